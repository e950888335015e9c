/*
 * Holds the new-password views and the included toolbar binding as public final fields for
 * callers.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.utils.view.CustomEditText;

public abstract class NewPasswordBindingBase extends ViewDataBinding {
    public final CustomEditText confirmPasswordEditText;
    public final Button continueButton;
    public final CustomEditText newPasswordEditText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final AbstractToolbarBinding toolbarBinding;

    protected NewPasswordBindingBase(final Object o, final View view, final CustomEditText confirmPasswordEditText, final Button continueButton, final CustomEditText newPasswordEditText, final TextView subtitleText, final TextView titleText, final AbstractToolbarBinding toolbarBinding) {
        // The 1 gives ViewDataBinding one observed local field, the toolbar, which the subclass
        // handles as localFieldId 0. setContainedBinding() makes the toolbar a child of this
        // binding, so rebind requests from the toolbar go through this one.
        super(o, view, 1);
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.continueButton = continueButton;
        this.newPasswordEditText = newPasswordEditText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // Assigned before getBuildSdkInt() is called, so the field and the argument to getBuildSdkInt() are the same object.
        this.setContainedBinding(this.toolbarBinding = toolbarBinding);
    }
}
