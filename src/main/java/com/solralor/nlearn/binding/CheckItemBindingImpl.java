/*
 * Binds a label, a checked state and a click listener into a row made of a LinearLayout root, a
 * CheckBox and a TextView. Each setter stores its value, sets its own dirty bit (0x1 label, 0x2
 * checked, 0x4 listener) and requests a rebind. executeBindings then updates only the views whose
 * bit, or the invalidate bit 0x8, is pending. This lets a single setter change touch just one
 * view.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckItemBindingImpl extends CheckItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final CheckBox checkBox;
    private final TextView labelView;
    private long mDirtyFlags;

    public CheckItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings gathers three views: the LinearLayout root at 0, the CheckBox at 1 and the
        // label TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, CheckItemBindingImpl.sIncludes, sViewsWithIds));
    }

    private CheckItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        (this.checkBox = (CheckBox) bindings[1]).setTag(null);
        (this.labelView = (TextView) bindings[2]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 0x8, which lies in every mask used in executeBindings, so a full invalidate
            // rebinds all three views.
            this.mDirtyFlags = 8L;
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
    public void setLabel(final String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setChecked(final boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String label = this.label;
        final boolean checked = this.checked;
        final View.OnClickListener clickListener = this.clickListener;

        // 0xC is listener bit 0x4 plus invalidate bit 0x8. For example, after only setChecked the
        // flags are 0x2: 0x2 & 0xC = 0, so this step is skipped.
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            // The listener is attached to the whole row root, not to the CheckBox, so a tap
            // anywhere on the row reaches it.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            // 0xA is checked bit 0x2 plus 0x8. After setChecked alone, 0x2 & 0xA = 2, so only this
            // update runs.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            // 0x9 is label bit 0x1 plus 0x8, so the label text changes only after setLabel or a
            // full invalidate.
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (110 == variableId) {
            setLabel((String) variable);
        } else if (102 == variableId) {
            // The cast unboxes a Boolean, so passing null for id 102 throws a
            // NullPointerException.
            setChecked((boolean) variable);
        } else if (24 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
