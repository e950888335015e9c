/*
 * Binds a load-more row that has no variables. It only finds the ConstraintLayout root and the
 * TextView and manages the dirty flag the base class polls. invalidateAll marks the binding
 * pending, and executeBindings just clears the flag. setVariable rejects every id.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

public final class LoadMoreBindingImpl extends LoadMoreBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The static block maps R.id.load_more_tv to slot 1. mapBindings therefore finds the TextView
     * by its id rather than by a binding tag, which is why only the root's tag is cleared in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.load_more_tv, 1);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public LoadMoreBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private LoadMoreBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view,  (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, one bit is enough to mark the binding as pending.
            this.mDirtyFlags = 1L;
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
    protected void executeBindings() {
        // Nothing is bound to any view. Clearing the flag just makes hasPendingBindings return
        // false after a pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call returns false.
        return false;
    }
}
