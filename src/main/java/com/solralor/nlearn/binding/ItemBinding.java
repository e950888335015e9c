/*
 * Binds a filter option row by writing the option's display name into the title text. Construction
 * maps three slots and calls invalidateAll. setItem stores the option, sets a dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock before writing
 * the text. Variable id 80 reaches setItem through setVariable.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.performance.FilterOption;
import com.solralor.nlearn.R;

public final class ItemBinding extends ItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the bottom border is found by id, in slot 2. Slot 0 is the root and slot 1 the
        // title text, both found by binding tag.
        sViewsWithIds.put(R.id.bottom_border, 2);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks an item change and 0x4 a full refresh. Starting at -1 keeps every bit set
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ItemBinding.sIncludes, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (View) bindings[2],
                (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setItem(FilterOption item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDisplayName = null;
        FilterOption item = this.item;

        // The 0x5 mask covers both an item change and a full refresh. A null item leaves the name
        // null, and that null is passed to the title instead of keeping the previous item's name.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.DisplayName
                itemDisplayName = item.getDisplayName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemDisplayName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setItem((FilterOption) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
