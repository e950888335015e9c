/*
 * Binds the logout dialog layout by mapping its root, title, cancel and logout views into four
 * slots and handing the three TextViews to the base class. With no variables, its dirty flag only
 * tracks a pending pass.
 */
package com.solralor.nlearn.base.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

public final class LogoutDialogBinding extends AbstractLogoutDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot order differs from the constructor's argument order: slot 2 becomes the cancel button,
    // slot 3 the logout button and slot 1 the title view.
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.cancel_button_tv, 2);
    sViewsWithIds.put(R.id.logout_button_tv, 3);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts all ones, so bindings count as pending until invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1;

  public LogoutDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LogoutDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]);

    rootLayout = (ConstraintLayout) bindings[0];
    // The root's own tag is cleared before setRootTag ties this binding to it.
    rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // A pass only clears the flag, because no view takes data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
