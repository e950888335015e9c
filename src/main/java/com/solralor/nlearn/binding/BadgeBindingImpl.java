/*
 * Binds an AnalysisRecord into a layout made of a ConstraintLayout root and one TextView.
 * setBadgeItem stores the record, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * reads and clears the dirty flags under the lock. If bit 0x1 or the full-invalidate bit 0x2 is
 * set, it writes the record's analysis details into the text view. No observable fields are
 * tracked, so onFieldChange always returns false.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.analysis.AnalysisRecord;

public final class BadgeBindingImpl extends BadgeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public BadgeBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects the layout's two views into an array, with the root at index 0 and
        // the badge text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, BadgeBindingImpl.sViewsWithIds));
    }

    private BadgeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,  (TextView) bindings[1]);
        // invalidateAll below replaces this with 2, so the first bind always runs. If no record is
        // set yet, the text is set to null.
        this.mDirtyFlags = -1L;
        this.badgeText.setTag(null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks everything stale. It falls inside the 0x3 mask tested in
            // executeBindings, so a full rebind always rewrites the text.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setBadgeItem(final AnalysisRecord badgeItem) {
        this.badgeItem = badgeItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter on another thread
            // cannot lose its bit between the read and the reset.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AnalysisRecord badgeItem = this.badgeItem;
        String analysisDetails = null;
        if ((mDirtyFlags & 0x3L) != 0x0L && badgeItem != null) {
            analysisDetails = badgeItem.getAnalysisDetails();
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.badgeText, analysisDetails);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is handled here. Any other id returns false, so a generic caller can
        // tell the value was not applied.
        if (20 == variableId) {
            setBadgeItem((AnalysisRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
