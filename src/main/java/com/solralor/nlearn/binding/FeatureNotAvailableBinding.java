/*
 * Binds a layout that contains only an included feature-not-available layout and has no variables
 * of its own. Its methods pass invalidation, pending checks, the lifecycle owner and execution
 * through to the included binding. Its single dirty bit, 0x1, stands for a full invalidation.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.nlearn.R;
import com.solralor.nlearn.base.binding.AbstractFeatureNotAvailableBinding;

public final class FeatureNotAvailableBinding extends ContentBaseBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;
    static {
        includes = new IncludedLayouts(2);
        // The root in slot 0 holds an include whose binding fills slot 1. Because viewIdMap is
        // null, no view is looked up by id.
        includes.setIncludes(0,
        new String[] {"layout_feature_not_available"},
        new int[] {1},
        new int[] {R.layout.layout_feature_not_available});

        viewIdMap = null;
    }

    private final AbstractFeatureNotAvailableBinding featureNotAvailable;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public FeatureNotAvailableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private FeatureNotAvailableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.featureNotAvailable = (AbstractFeatureNotAvailableBinding) bindings[1];
        // Links the child so that its rebind requests go through this binding instead of being
        // scheduled on their own.
        setContainedBinding(this.featureNotAvailable);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The child is invalidated too, because it is executed only from this binding's pass.
        featureNotAvailable.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child counts as pending here.
        if (featureNotAvailable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        featureNotAvailable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Always runs the child's pending bindings, since this layout itself has nothing to
        // update.
        executeBindingsOn(featureNotAvailable);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base declares no local fields, so nothing ever reaches this method as a field
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
