/*
 * Base binding for the load-more row, holding the progress bar and text view a subclass hands
 * over, with no bindable variables and no observed fields.
 */
package com.solralor.nlearn.base.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoadMoreProgressBinding extends ViewDataBinding {

  public final ProgressBar progressbar;

  public final TextView txtView;


  protected AbstractLoadMoreProgressBinding(Object bindingComponent, View root,
      ProgressBar progressbar, TextView txtView) {
    super(bindingComponent, root, 0);
    this.progressbar = progressbar;
    this.txtView = txtView;
  }
}
