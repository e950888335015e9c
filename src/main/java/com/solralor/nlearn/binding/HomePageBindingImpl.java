/*
 * Wires a home page root ConstraintLayout, a dashboard FrameLayout and an included toolbar layout,
 * and declares no variables of its own. The constructor maps the views into a three-slot array,
 * then calls invalidateAll to mark a full rebind here and in the toolbar. A change in the child
 * sets bit 0x1 and a full invalidation sets 0x2. executeBindings only clears these bits and runs
 * the toolbar's pending bindings.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class HomePageBindingImpl extends HomePageBinding {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  private final ConstraintLayout mboundView0;

  private long dirtyFlags = -1;

  static {
    includes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0 is the root, which includes toolbar_home_page; that layout's binding is stored in
    // slot 1.
    includes.setIncludes(
        0, new String[] {"toolbar_home_page"},
        new int[] {1},
        new int[] { com.solralor.nlearn.R.layout.toolbar_home_page });
    viewsWithIds = new SparseIntArray();
    // The dashboard container is found by id rather than by binding tag, and it lands in slot 2.
    viewsWithIds.put(com.solralor.nlearn.R.id.dashBoardContainer, 2);
  }

  public HomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private HomePageBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent, root, ((android.widget.FrameLayout) bindings[2]),
        ((com.solralor.nlearn.binding.ToolbarTabsBinding) bindings[1]));
    this.mboundView0 = ((ConstraintLayout) bindings[0]);
    // Clears the binding tag that mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes the next pass rebuild the toolbar fully, not only this
    // layout.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // A pending child counts as pending here, so callers that wait on hasPendingBindings also see
    // the toolbar's work.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets LiveData observed inside the toolbar binding follow the same
    // lifecycle.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    case 0:
      return onChangeToolbar(fieldId);
    }
    return false;
  }

  // field id 0 means that every property of the included binding changed
  private boolean onChangeToolbar(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Runs the toolbar's own pending bindings in the same pass as this one.
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This binding has no layout variables, so it rejects every variable id.
    return false;
  }
}
