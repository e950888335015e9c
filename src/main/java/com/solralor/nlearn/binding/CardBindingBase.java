/*
 * Declares the shape shared by card bindings: five TextView references fixed at construction, plus
 * the ScheduledTestResponse item, HomeViewModel and dirty flag that subclasses keep. Subclasses
 * supply setItem, setViewModel and markDirty, and update views through the ViewDataBinding rebind
 * cycle.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.response.ScheduledTestResponse;
import com.solralor.nlearn.view.home.homefrag.viewmodel.HomeViewModel;

public abstract class CardBindingBase extends ViewDataBinding {
  // views
  public final TextView description;
  public final TextView actionButton;
  public final TextView statusLabel;
  public final TextView subtitle;
  public final TextView footer;
  // variables
  protected ScheduledTestResponse item;
  protected HomeViewModel viewModel;
  protected boolean dirty;

  protected CardBindingBase(Object _bindingComponent, View _root, TextView description
    , TextView actionButton
    , TextView statusLabel
    , TextView subtitle
    , TextView footer
    ) {
    // The last argument is ViewDataBinding's local observed-field count, so subclasses get one
    // observed slot, index 0.
    super(_bindingComponent, _root, 1);
    this.description = description;
    this.actionButton = actionButton;
    this.statusLabel = statusLabel;
    this.subtitle = subtitle;
    this.footer = footer;
  }

  abstract public void setItem(ScheduledTestResponse item);

  abstract public void setViewModel(HomeViewModel viewModel);

  abstract public void markDirty();


}
