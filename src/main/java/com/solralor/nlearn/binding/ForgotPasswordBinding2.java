/*
 * Holds the forgot-password screen's views, with the included toolbar as its own
 * AbstractToolbarBinding. No variables are declared, so code fills the texts and works with the
 * email and mobile containers itself.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the forgot_password_fragment binding: its views.
 */
public abstract class ForgotPasswordBinding2 extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final TextView contactAdminText;
    public final TextView dontAccessText;
    public final LinearLayout emailContainer;
    public final ConstraintLayout forgotpasswordContainer;
    public final TextView forgotpasswordRecoveryTxt;
    public final TextView forgotpasswordSubtitle;
    public final TextView forgotpasswordTitleTxt;
    /**
     * A ConstraintLayout positioning helper that draws nothing.
     */
    public final Guideline guideline;
    public final LinearLayout mobileContainer;
    public final ConstraintLayout titleLayout;
    /**
     * A nested binding rather than a View, so the toolbar's views are reached through its own
     * fields.
     */
    public final AbstractToolbarBinding toolbarBinding;

    protected ForgotPasswordBinding2(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, TextView contactAdminText, TextView dontAccessText, LinearLayout emailContainer, ConstraintLayout forgotpasswordContainer, TextView forgotpasswordRecoveryTxt, TextView forgotpasswordSubtitle, TextView forgotpasswordTitleTxt, Guideline guideline, LinearLayout mobileContainer, ConstraintLayout titleLayout, AbstractToolbarBinding toolbarBinding) {
        // Passes 0 observed fields, since this layout declares no variables.
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.contactAdminText = contactAdminText;
        this.dontAccessText = dontAccessText;
        this.emailContainer = emailContainer;
        this.forgotpasswordContainer = forgotpasswordContainer;
        this.forgotpasswordRecoveryTxt = forgotpasswordRecoveryTxt;
        this.forgotpasswordSubtitle = forgotpasswordSubtitle;
        this.forgotpasswordTitleTxt = forgotpasswordTitleTxt;
        this.guideline = guideline;
        this.mobileContainer = mobileContainer;
        this.titleLayout = titleLayout;
        this.toolbarBinding = toolbarBinding;
    }
}
