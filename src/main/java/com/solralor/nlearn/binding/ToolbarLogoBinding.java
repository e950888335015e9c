/*
 * Base binding that exposes a toolbar and its logo image as public final fields, with no variables
 * and no observed fields.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLogoBinding extends ViewDataBinding {
  public final ImageView logo;

  public final Toolbar toolbar;

  protected ToolbarLogoBinding(Object _bindingComponent, View _root,
      ImageView logo, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.logo = logo;
    this.toolbar = toolbar;
  }
}
