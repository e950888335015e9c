/*
 * Holds the view references of a forgot-password layout for data binding. A concrete subclass
 * finds the views and passes them to the protected constructor, which stores them in public final
 * fields and links the included toolbar binding as a child.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.utils.view.CustomEditText;

public abstract class ForgotPasswordBaseBinding2 extends ViewDataBinding {
  public final Button continueButton;

  public final CustomEditText confirmPasswordEdit;

  public final ConstraintLayout forgotPasswordContainer;

  public final CustomEditText newPasswordEdit;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ToolbarForgotPasswordBinding toolbar;

  protected ForgotPasswordBaseBinding2(Object _bindingComponent, View _root,
      CustomEditText confirmPasswordEdit, Button continueButton,
      ConstraintLayout forgotPasswordContainer, CustomEditText newPasswordEdit,
      TextView subtitleText, TextView titleText, ToolbarForgotPasswordBinding toolbar) {
    // The 1 is the number of locally observed fields; the subclass's onFieldChange handles only
    // local field 0, which is the toolbar.
    super(_bindingComponent, _root, 1);
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.continueButton = continueButton;
    this.forgotPasswordContainer = forgotPasswordContainer;
    this.newPasswordEdit = newPasswordEdit;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding, which the subclass relies on when
    // it forwards invalidateAll, the lifecycle owner and executeBindingsOn to the toolbar.
    setContainedBinding(this.toolbar);
  }
}
