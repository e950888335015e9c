/*
 * Base binding for a layout holding one RecyclerView, with no observed fields, a protected
 * selected flag for subclasses and an abstract refresh hook.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected boolean selected;

  protected RecyclerBinding2(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  public abstract void refresh();
}
