/*
 * Holds a home page layout's frame container and an included toolbar binding. It links the toolbar
 * binding to this one so that this binding drives the toolbar's rebinding.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HomePageBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final ToolbarTabsBinding toolbarBinding;

  protected HomePageBinding(Object _bindingComponent, View _root,
      FrameLayout container, ToolbarTabsBinding toolbarBinding) {
    // Reserves one observed local field, slot 0, which HomePageBindingImpl maps to toolbar changes
    // in onFieldChange.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.toolbarBinding = toolbarBinding;
    setContainedBinding(this.toolbarBinding);
  }
}
