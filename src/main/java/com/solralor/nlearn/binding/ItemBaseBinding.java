/*
 * Declares a row with a bottom border and a title text, plus a protected FilterOption that a
 * subclass stores and renders through setItem.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.performance.FilterOption;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public final View bottomBorder;
    public final TextView titleText;
    protected FilterOption item;

    protected ItemBaseBinding(Object _bindingComponent, View _root, View bottomBorder, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.bottomBorder = bottomBorder;
        this.titleText = titleText;
    }

    public abstract void setItem(FilterOption item);

}
