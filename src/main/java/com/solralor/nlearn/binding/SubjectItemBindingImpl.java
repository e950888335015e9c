/*
 * Binds a subject section. setTitle sets bit 0x1, setCount sets bit 0x2 and invalidateAll sets bit
 * 0x4, and each is followed by a rebind request. executeBindings copies and clears the bits, then
 * updates only the views whose bits are set. titleView is updated under mask 0x5, and countView
 * under mask 0x6 with the count followed by " Videos". The RecyclerView is located by id and only
 * exposed, not written here.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import com.solralor.nlearn.R;

public final class SubjectItemBindingImpl extends SubjectItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView found by this id lands in slot 3; slot 0 is the root, and slots 1 and 2
        // are titleView and countView.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long dirtyFlags = -1L;

    public SubjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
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

    private SubjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Makes the first pass write both views, using a null title and count 0 if nothing was
        // set.
        invalidateAll();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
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

        int count = this.count;
        java.lang.String countVideosCount = null;

        // Example: setCount(12) alone leaves dirtyFlags at 0x2. 0x2 & 0x6 is nonzero and 0x2 & 0x5
        // is zero, so countView becomes "12 Videos" and titleView is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // An unset count still renders as "0 Videos" on the first pass, because
            // invalidateAll's bit 0x4 is in this mask.
            countVideosCount = count + " Videos";
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countVideosCount);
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
        if (106 == variableId) {
            setTitle((String) variable);
        } else if (79 == variableId) {
            // Casting Object to int unboxes an Integer, so a null value throws
            // NullPointerException and any other type throws ClassCastException.
            setCount((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
