/*
 * Maps the question navigation footer into ten slots. Nine views are passed to
 * ContentFooterBinding: five buttons, two text views, a separator view and the back/next
 * LinearLayout. The root ConstraintLayout is kept here, and the constructor ends in
 * invalidateAll().
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

/**
 * Footer binding with no variables and no observed children. Its dirty flag only ever holds the
 * initial bit, so executeBindings() has nothing to push to the views.
 */
public final class QuestionNavigationBinding extends ContentFooterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids fill slots 1 to 9. Slot 0, the root, has no entry.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    /**
     * Starts at -1 (all bits set), then the constructor's invalidateAll() narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.button_save_next, 1);
        viewIdMap.put(R.id.button_save_mark_for_review, 2);
        viewIdMap.put(R.id.button_clear_response, 3);
        viewIdMap.put(R.id.button_mark_for_review_next, 4);
        viewIdMap.put(R.id.back_next_button_container, 5);
        viewIdMap.put(R.id.tv_back_button, 6);
        viewIdMap.put(R.id.separator_view, 7);
        viewIdMap.put(R.id.tv_next_button, 8);
        viewIdMap.put(R.id.button_submit, 9);
    }

    public QuestionNavigationBinding(DataBindingComponent bindingComponent, View root) {
        // 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, viewIdMap));
    }

    private QuestionNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ContentFooterBinding: container (5), clear response (3), mark for
        // review and next (4), save and mark for review (2), save and next (1), submit (9),
        // separator (7), back (6), next (8).
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[5], (android.widget.Button) bindings[3], (android.widget.Button) bindings[4], (android.widget.Button) bindings[2], (android.widget.Button) bindings[1], (android.widget.Button) bindings[9], (android.view.View) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set, and executeBindings() clears it.
            mDirtyFlags = 0x1L;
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
        // False only once executeBindings() has cleared the single bit.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers set no data on this binding.
        return false;
    }
}
