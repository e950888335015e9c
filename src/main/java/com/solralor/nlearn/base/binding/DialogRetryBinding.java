/*
 * Binds the retry dialog layout: it maps the root, title, message and retry button views and
 * pushes the title and message strings into their TextViews. Each setter records a dirty bit and
 * requests a rebind. executeBindings later takes a snapshot of the bits under a lock and updates
 * only the views whose own bit or the invalidate-all bit is set.
 */
package com.solralor.nlearn.base.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.base.PropertyIds;
import com.solralor.nlearn.R;

public final class DialogRetryBinding extends AbstractDialogRetryBinding {


  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the retry button is looked up by id, in slot 3; the constructor reads the root from
    // slot 0, the title from slot 1 and the message from slot 2.
    sViewsWithIds.put(R.id.retryButton, 3);
  }

  // views
  private final LinearLayout rootLayout;

  private final TextView titleView;

  private final TextView messageView;

  private long mDirtyFlags = -1;

  public DialogRetryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogRetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[3]);

    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    titleView = (TextView) bindings[1];
    titleView.setTag(null);
    messageView = (TextView) bindings[2];
    messageView.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 means rebind everything; 0x1 marks a new title and 0x2 a new message.
      mDirtyFlags = 0x4;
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
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(PropertyIds.TITLE);
    super.requestRebind();
  }
  @Override
  public void setMessage(String Message) {
    this.message = Message;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(PropertyIds.MESSAGE);
    super.requestRebind();
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;

    // Reading and clearing the flags in one locked step means a setter called while the views
    // update sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    java.lang.String titleView0 = title;
    java.lang.String messageView0 = message;

    // Mask 0x5 is the title bit plus the invalidate-all bit. After only setTitle the flags are
    // 0x1, so the title is set, while the message test (0x1 & 0x6) is 0 and is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleView0);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageView0);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
