/*
 * Holds a layout with a root ConstraintLayout and a FrameLayout container, which are found by
 * mapBindings and passed to FrameBinding. No data variables exist, so setVariable rejects every id
 * and executeBindings just clears the dirty flag. Construction marks the binding dirty through
 * invalidateAll, so one pass runs after inflation.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import com.solralor.nlearn.R;

public final class ExerciseFullScreenBindingImpl extends FrameBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the container found by this id into bindings[1], which the private constructor
        // casts to FrameLayout; slot 0 is the root.
        sViewsWithIds.put(R.id.exercise_full_screen_container, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long dirtyFlags = -1L;

    public ExerciseFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 sizes the array that mapBindings returns: the root plus the container.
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

    private ExerciseFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here; the container, located by id, keeps its tag.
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
