/*
 * Holds the password-reset-success views and the ToolbarLogoBinding child as public final fields
 * for callers.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordResetSuccessBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public final ConstraintLayout containerLayout;
    public final ImageView logoImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ToolbarLogoBinding toolbarBinding;

    protected PasswordResetSuccessBindingBase(final Object o, final View view, final TextView titleText, final Button actionButton, final ConstraintLayout containerLayout, final TextView subtitleText, final ImageView logoImage, final ToolbarLogoBinding toolbarBinding) {
        // The 1 registers one observed local field, the toolbar, which the subclass handles as
        // localFieldId 0.
        super(o, view, 1);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        // The field is assigned first, so getBuildSdkInt() receives the same instance that toolbarBinding
        // holds.
        this.setContainedBinding(this.toolbarBinding = toolbarBinding);
    }
}
