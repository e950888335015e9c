/*
 * Holds a detail page's RelativeLayout and its back button image. It declares no variables and, as
 * the zero passed to the base constructor shows, observes no local fields.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NlearnDetailBinding extends ViewDataBinding {

  public final RelativeLayout detailPageView;

  public final ImageView backButton;

  protected NlearnDetailBinding(Object _bindingComponent, View _root,
      RelativeLayout detailPageView, ImageView backButton) {
    super(_bindingComponent, _root, 0);
    this.detailPageView = detailPageView;
    this.backButton = backButton;
  }
}
