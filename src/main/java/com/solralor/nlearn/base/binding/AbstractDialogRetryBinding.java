/*
 * Base binding for the retry dialog that exposes the retry button and holds the title and message
 * values. The concrete subclass stores and binds those values in its setters.
 */
package com.solralor.nlearn.base.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogRetryBinding extends ViewDataBinding {

  public final TextView retryButton;

  protected String title;

  protected String message;

  protected AbstractDialogRetryBinding(Object bindingComponent, View root, TextView retryButton) {
    super(bindingComponent, root, 0);
    this.retryButton = retryButton;
  }

  public abstract void setTitle(String title);

  public abstract void setMessage(String message);

}
