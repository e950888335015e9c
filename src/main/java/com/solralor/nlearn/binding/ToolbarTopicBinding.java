/*
 * Base binding for the topic toolbar. It exposes the toolbar, a back button image and two text
 * views as public final fields, and it observes no fields.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTopicBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView analysisText;

  public final Toolbar toolbar;

  public final TextView analysisDate;

  /**
   * Arguments arrive in toolbar, back button, text, date order, which differs from the order the
   * fields are declared in.
   */
  protected ToolbarTopicBinding(Object _bindingComponent, View _root,
      Toolbar toolbar, ImageView backButton, TextView analysisText, TextView analysisDate) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.analysisText = analysisText;
    this.analysisDate = analysisDate;
  }
}
