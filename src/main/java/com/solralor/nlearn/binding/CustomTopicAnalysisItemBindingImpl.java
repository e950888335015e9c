/*
 * Binds the CustomTopicAnalysisItem layout, which has no variables. mapBindings finds the root
 * ConstraintLayout and the item view. The private constructor hands the item to the base class and
 * marks everything dirty. executeBindings only resets the dirty flag, because no view receives
 * data. The dirtyFlags field is the only state the methods share, and it is guarded by the
 * instance lock.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import com.solralor.nlearn.R;

public final class CustomTopicAnalysisItemBindingImpl extends CustomTopicAnalysisItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the item view's id to slot 1, which is the index the private constructor casts to
        // CustomTopicAnalysisItem.
        sViewsWithIds.put(R.id.customTopicAnalysisItem, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public CustomTopicAnalysisItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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

    private CustomTopicAnalysisItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.solralor.nlearn.view.home.performance.topicanalysis.CustomTopicAnalysisItem) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // no observable fields to track
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
