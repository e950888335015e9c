/*
 * Base binding for the logout dialog, holding the cancel button, logout button and title view
 * exactly as a subclass passes them; it declares no variables and observes no fields.
 */
package com.solralor.nlearn.base.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLogoutDialogBinding extends ViewDataBinding {

  public final TextView cancelButton;

  public final TextView logoutButton;

  public final TextView titleView;


  protected AbstractLogoutDialogBinding(Object bindingComponent, View root, TextView cancelButton,
      TextView logoutButton, TextView titleView) {
    super(bindingComponent, root, 0);
    this.cancelButton = cancelButton;
    this.logoutButton = logoutButton;
    this.titleView = titleView;
  }
}
