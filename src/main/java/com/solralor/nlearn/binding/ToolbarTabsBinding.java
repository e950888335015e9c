/*
 * Base binding for a toolbar with tabs. It exposes the logo, a CustomSpinner, the student name
 * text and the TabLayout as public final fields, and the 0 passed to the superclass means it
 * observes no fields.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.solralor.nlearn.utils.CustomSpinner;

public abstract class ToolbarTabsBinding extends ViewDataBinding {
  public final ImageView logo;

  public final CustomSpinner spinner;

  public final TextView studentName;

  public final TabLayout tabLayout;

  protected ToolbarTabsBinding(Object _bindingComponent, View _root,
      ImageView logo, CustomSpinner spinner, TextView studentName, TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.logo = logo;
    this.spinner = spinner;
    this.studentName = studentName;
    this.tabLayout = tabLayout;
  }
}
