/*
 * Holds one title text view and the string that a subclass shows in it, with setTitle left
 * abstract.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public final TextView titleText;
    protected String mTitle;

    protected TitleBinding(Object _bindingComponent, View _root
        , TextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }
    public abstract void setTitle(String Title);
}
