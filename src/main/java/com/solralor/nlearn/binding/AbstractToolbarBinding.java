/*
 * Holds a toolbar with a back icon and a title text for layouts that bind no variables; the views
 * are fixed at construction and nothing is observed.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

//-------------------- auto generated Binding class -----------------------//

public abstract class AbstractToolbarBinding extends ViewDataBinding {


    public final Toolbar toolbar;
    public final ImageView backIcon;
    public final TextView titleText;

    protected AbstractToolbarBinding(Object component, View root, Toolbar toolbar, ImageView backIcon, TextView titleText) {
        // Zero observable slots, since no LiveData or observable field is ever registered.
        super(component, root, 0);
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.titleText = titleText;
    }

}
