/*
 * Holds the single FrameLayout of a container layout. The 0 passed to the superclass means it
 * observes no fields.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
  public final FrameLayout container;

  protected FrameContainerBinding(Object _bindingComponent, View _root,
      FrameLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
