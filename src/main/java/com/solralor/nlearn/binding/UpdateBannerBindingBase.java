/*
 * Holds the banner's visible flag and its three text views. The primitive flag starts false until
 * a subclass's setVisible stores a value, and the views are fixed at construction.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UpdateBannerBindingBase extends ViewDataBinding {

    protected boolean visible;
    public final TextView laterTv;
    public final TextView titleTv;
    public final TextView updateButtonTv;

    protected UpdateBannerBindingBase(Object bindingComponent, View view, TextView laterTv, TextView titleTv, TextView updateButtonTv) {
        super(bindingComponent, view, 0);
        this.laterTv = laterTv;
        this.titleTv = titleTv;
        this.updateButtonTv = updateButtonTv;
    }

    public abstract void setVisible(boolean visible);
}
