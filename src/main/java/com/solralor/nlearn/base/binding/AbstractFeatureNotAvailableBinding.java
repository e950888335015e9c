/*
 * Base binding for the feature-not-available layout, exposing the close button, description text
 * and title image that a subclass passes in. The zero given to the superclass means no observable
 * fields are tracked.
 */
package com.solralor.nlearn.base.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFeatureNotAvailableBinding extends ViewDataBinding {

  public final TextView closeButton;

  public final TextView description;

  public final ImageView titleImage;


  protected AbstractFeatureNotAvailableBinding(Object bindingComponent, View root, TextView closeButton, TextView description, ImageView titleImage) {
    super(bindingComponent, root, 0);
    this.closeButton = closeButton;
    this.description = description;
    this.titleImage = titleImage;
  }
}
