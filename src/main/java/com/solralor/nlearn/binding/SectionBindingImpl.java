/*
 * Binds a NameValuePair into a row with two TextViews under a ConstraintLayout root.
 * setSectionItem stores the pair, sets dirty bit 0x1 and requests a rebind. When bit 0x1 or the
 * invalidate bit 0x2 is pending, executeBindings writes the pair's value into the title and its
 * name into the subtitle.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.response.report.NameValuePair;

public final class SectionBindingImpl extends SectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public SectionBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Three views are collected: the root at 0, the subtitle at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SectionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 becomes titleView and slot 1 becomes subtitleView, matching the base
        // constructor's order of title first, then subtitle.
        super(bindingComponent, root,  (TextView) bindings[2],  (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask used in executeBindings, so a full invalidate
            // rewrites both lines.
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
    public void setSectionItem(final NameValuePair sectionItem) {
        this.sectionItem = sectionItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NameValuePair sectionItem = this.sectionItem;
        String value = null;
        String name = null;
        // Both strings come from the same pair in one pass. A null pair leaves both null, which
        // clears both lines.
        if ((mDirtyFlags & 0x3L) != 0x0L && sectionItem != null) {
            value = sectionItem.getValue();
            name = sectionItem.getName();
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // The title shows getValue() and the subtitle shows getName(). For example, a pair
            // with name "Score" and value "42" shows "42" above "Score".
            TextViewBindingAdapter.setText(this.titleView, value);
            TextViewBindingAdapter.setText(this.subtitleView, name);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (157 == variableId) {
            setSectionItem((NameValuePair) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
