/*
 * Binds the load-more progress row: three slots hold the root, the progress bar and the text view.
 * No variables are bound, so the dirty flag only records that a pass is pending.
 */
package com.solralor.nlearn.base.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

public final class LoadMoreProgressBinding extends AbstractLoadMoreProgressBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressbar, 1);
    sViewsWithIds.put(R.id.txtView, 2);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public LoadMoreProgressBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots are used: 0 for the root, and 1 and 2 for the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LoadMoreProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ProgressBar) bindings[1]
        , (TextView) bindings[2]);

    rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag ties this binding to it.
    rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit in use; any nonzero value, including the starting -1, counts as a
      // pending pass.
      mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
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
    // Clearing the flag is the whole pass, since no view takes data here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
