/*
 * Binds an AnalysisDetail into a card layout whose only bound child is the title TextView.
 * setCardItem records the detail, sets dirty bit 0x1 and asks for a rebind. executeBindings runs
 * afterwards and, when bit 0x1 or the invalidate bit 0x2 is pending, writes getAnalysisDetails()
 * into the title. Dirty flags are always read and written under the instance lock.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.analysis.AnalysisDetail;

public final class CardBindingImpl extends CardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public CardBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The 2 is the number of views mapBindings collects: index 0 is the ConstraintLayout root
        // and index 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, CardBindingImpl.sIncludes, sViewsWithIds));
    }

    private CardBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,  (TextView) bindings[1]);
        // This value is replaced by 2 in invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.cardTitle.setTag(null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the bit above the single item bit 0x1. For example, 2 & 0x3 = 2, which is
            // non-zero, so the title is rebound.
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
    public void setCardItem(final AnalysisDetail cardItem) {
        this.cardItem = cardItem;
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
            // The snapshot is taken and reset together, so a setCardItem call arriving while
            // binding runs sets a fresh bit for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AnalysisDetail mCardItem = this.cardItem;
        String analysisDetails = null;
        // A null detail leaves analysisDetails null, and the title is then cleared to null rather
        // than skipped.
        if ((mDirtyFlags & 0x3L) != 0x0L && mCardItem != null) {
            analysisDetails = mCardItem.getAnalysisDetails();
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.cardTitle, analysisDetails);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for variable id 20. The cast assumes the value is an AnalysisDetail or
        // null.
        if (20 == variableId) {
            setCardItem((AnalysisDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
