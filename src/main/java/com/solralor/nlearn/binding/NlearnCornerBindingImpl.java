/*
 * Finds the corner screen's views by id and passes them to the base class, but binds no data to
 * them. The constructor fills a ten-slot array, then invalidateAll sets bit 0x2 and schedules a
 * pass. executeBindings only clears the flags, so the views keep whatever the layout or other code
 * gives them.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.home.homefrag.nlearncorner.viewmodel.NlearnCornerViewModel;

public final class NlearnCornerBindingImpl extends NlearnCornerBinding {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  /**
   * The root, taken from slot 0 of the mapped array.
   */
  private final ConstraintLayout mboundView0;

  private long dirtyFlags = -1;

  static {
    includes = null;
    // Nine ids map to slots 1 to 9 and slot 0 holds the root, which is why mapBindings is asked
    // for ten slots.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.solralor.nlearn.R.id.no_more_data_layout_container, 1);
    viewsWithIds.put(com.solralor.nlearn.R.id.toolbar_layout, 2);
    viewsWithIds.put(com.solralor.nlearn.R.id.toolbar_back_button_iv, 3);
    viewsWithIds.put(com.solralor.nlearn.R.id.toolbar_title_text_tv, 4);
    viewsWithIds.put(com.solralor.nlearn.R.id.toolbar_title_logo_iv, 5);
    viewsWithIds.put(com.solralor.nlearn.R.id.vertical_guideline_left, 6);
    viewsWithIds.put(com.solralor.nlearn.R.id.vertical_guideline_right, 7);
    viewsWithIds.put(com.solralor.nlearn.R.id.category_list_rv, 8);
    viewsWithIds.put(com.solralor.nlearn.R.id.category_data_list_rv, 9);
  }

  public NlearnCornerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  private NlearnCornerBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order here differs from field order: categoryDataList is slot 9 and categoryList is
    // slot 8, so the two lists must not be swapped.
    super(
        bindingComponent, root, ((androidx.recyclerview.widget.RecyclerView) bindings[9]),
        ((androidx.recyclerview.widget.RecyclerView) bindings[8]),
        ((View) bindings[1]), ((android.widget.ImageView) bindings[3]),
        ((android.widget.RelativeLayout) bindings[2]),
        ((android.widget.ImageView) bindings[5]),
        ((android.widget.TextView) bindings[4]),
        ((androidx.constraintlayout.widget.Guideline) bindings[6]),
        ((androidx.constraintlayout.widget.Guideline) bindings[7]));
    this.mboundView0 = ((ConstraintLayout) bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x2 is the only bit this class ever sets, because it has no variable or field bits.
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true only from construction or from an invalidateAll call until the next
      // executeBindings clears the flags.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * executeBindings() reads nothing from the view model, so storing it needs no dirty bit or rebind.
   */
  @Override
  public void setViewModel(NlearnCornerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields or LiveData are registered, so this method never marks bindings dirty.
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
    // Every id is rejected, so the view model can only be supplied by calling setViewModel
    // directly.
    return false;
  }
}
