/*
 * Gives typed access to the forgot-password screen: an admission number input, a continue button,
 * a container, three text views and the binding of an included toolbar layout. Subclasses locate
 * these and pass them in. The base stores them and registers the toolbar binding as contained, so
 * the toolbar's changes flow up to this binding.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.utils.view.CustomEditText;

public abstract class ForgotPasswordBaseBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText admissionNoEditText;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final ConstraintLayout forgotPasswordContainer;
    @NonNull
    public final TextView forgotPasswordLabel;
    @NonNull
    public final TextView instructionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final AbstractToolbarBinding toolbarLayout;

    protected ForgotPasswordBaseBinding(Object bindingComponent, View root, CustomEditText admissionNoEditText, Button continueButton,
                                        ConstraintLayout forgotPasswordContainer, TextView forgotPasswordLabel, TextView instructionText,
                                        TextView hintText, AbstractToolbarBinding toolbarLayout) {
        // One observable local field is declared: the included toolbar binding, which the
        // subclass's onFieldChange handles as local field 0.
        super(bindingComponent, root, 1);
        this.admissionNoEditText = admissionNoEditText;
        this.continueButton = continueButton;
        this.forgotPasswordContainer = forgotPasswordContainer;
        this.forgotPasswordLabel = forgotPasswordLabel;
        this.instructionText = instructionText;
        this.hintText = hintText;
        this.toolbarLayout = toolbarLayout;
        // Makes the toolbar binding a child of this one, so changes it reports reach this
        // binding's onFieldChange.
        setContainedBinding(this.toolbarLayout);
    }
}
