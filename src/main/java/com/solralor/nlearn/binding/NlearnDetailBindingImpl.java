/*
 * Maps a detail page's root, page view and back button into a three-slot array and passes them to
 * the base binding. The constructor ends with invalidateAll, so hasPendingBindings stays true
 * until the first executeBindings pass.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * A single dirty bit, 0x1, marks a full rebind. With no data bound, executeBindings() only clears it.
 */
public final class NlearnDetailBindingImpl extends NlearnDetailBinding {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  private final ConstraintLayout mboundView0;

  private long dirtyFlags = -1;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // The page view goes to slot 1 and the back button to slot 2, matching the order in which the
    // constructor passes them up.
    viewsWithIds.put(com.solralor.nlearn.R.id.nlearn_detail_page_view, 1);
    viewsWithIds.put(com.solralor.nlearn.R.id.toolbar_back_button_iv, 2);
  }

  public NlearnDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private NlearnDetailBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent, root, ((android.widget.RelativeLayout) bindings[1]),
        ((android.widget.ImageView) bindings[2]));
    this.mboundView0 = ((ConstraintLayout) bindings[0]);
    // Clears the binding tag left on the root by mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This binding has no layout variables, so it rejects every id.
    return false;
  }
}
