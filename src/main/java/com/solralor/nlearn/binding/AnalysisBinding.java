/*
 * Binds the analysis layout without any variables: the constructor maps the inflated views into a
 * four-slot array, hands slots 1 to 3 to the base class and schedules one binding pass. Because
 * executeBindings only clears the dirty flags, the pass does no view work; the flags exist so
 * hasPendingBindings reports a pending pass until it runs.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

public final class AnalysisBinding extends AnalysisBaseBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Maps layout ids to array slots for mapBindings; slot 0 is the root, so the three text
        // views occupy slots 1 to 3.
        VIEW_IDS.put(R.id.circleBackground, 1);
        VIEW_IDS.put(R.id.overAllAnalysisNumber, 2);
        VIEW_IDS.put(R.id.text, 3);
    }

    /**
     * Starts at -1 (all bits set) so a pass is pending from construction; bit 1 is the only flag
     * this class sets afterwards.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public AnalysisBinding(DataBindingComponent bindingComponent, View view_) {
        this(bindingComponent, view_, mapBindings(bindingComponent, view_, 4, INCLUDES, VIEW_IDS));
    }

    private AnalysisBinding(DataBindingComponent bindingComponent, View view_, Object[] bindings) {
        super(bindingComponent, view_,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view_);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
