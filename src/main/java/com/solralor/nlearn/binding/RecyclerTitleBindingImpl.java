/*
 * Binds a LinearLayout that holds a title TextView and a RecyclerView. setTitle stores the string
 * and sets bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the bits, then
 * sets titleView's text if either bit was set. The RecyclerView is only looked up and exposed;
 * nothing here writes to it.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import com.solralor.nlearn.R;

public final class RecyclerTitleBindingImpl extends RecyclerTitleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView found by this id goes into slot 2; slots 0 and 1 are the root and
        // titleView.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private long dirtyFlags = -1L;

    public RecyclerTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private RecyclerTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and titleView tags are cleared; the RecyclerView was found by id.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 146 is also the one that setVariable routes to setTitle.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // Example: setTitle("Maths") leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so
        // titleView shows Maths. A null title is passed to setText as is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    // no observable fields to track
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (146 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
