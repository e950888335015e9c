/*
 * Finds the views of an exam-result row by id and passes them to ExamResultItemBindingBase. No
 * variable or observable is bound, so a rebind does nothing beyond clearing its single dirty bit.
 * setVariable rejects every id and onFieldChange ignores every change.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;

public final class ExamResultItemBindingImpl extends ExamResultItemBindingBase {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each row view id to its slot in the array that mapBindings fills. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_date_tv, 1);
        sViewsWithIds.put(R.id.subject_tv, 2);
        sViewsWithIds.put(R.id.score_tv, 3);
        sViewsWithIds.put(R.id.time_spent_tv, 4);
        sViewsWithIds.put(R.id.question_status_layout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ExamResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExamResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order: status layout (5), recycler (6),
        // score (3), subject (2), date (1) and time spent (4).
        super(bindingComponent, root, (LinearLayout) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 only marks work as pending for hasPendingBindings(); executeBindings() clears
            // it without binding anything.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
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
