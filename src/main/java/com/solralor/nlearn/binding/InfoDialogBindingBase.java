/*
 * Holds the dialog's two text views and its icon as public final fields that callers read and set
 * content on; the subclass supplies them from the inflated layout.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoDialogBindingBase extends ViewDataBinding {

    public final TextView titleTv;
    public final TextView descriptionTv;
    public final ImageView titleIcon;

    protected InfoDialogBindingBase(Object bindingComponent, View view, TextView titleTv, TextView descriptionTv, ImageView titleIcon) {
        super(bindingComponent, view, 0);
        this.titleTv = titleTv;
        this.descriptionTv = descriptionTv;
        this.titleIcon = titleIcon;
    }
}
