/*
 * Holds the one RecyclerView reference for a data-binding layout; it is passed in by a concrete
 * subclass, and no fields are observed (count 0).
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected RecyclerBaseBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
