/*
 * Wires the topic analysis layout, which includes a toolbar layout with its own binding, without
 * binding any values of its own: the views are only located and exposed. Its dirty bits are kept
 * only so pending state can be reported. All real binding work goes to the toolbar binding through
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
 */
package com.solralor.nlearn.binding;

import android.view.View;

public final class TopicAnalysisBindingImpl extends TopicAnalysisBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 14 slots: the root at 0, the included toolbar at 1 (inflated from
        // toolbar_topic_analysis inside the root), and the 12 views mapped by id at 2 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            14);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_topic_analysis"}, new int[] {1}, new int[] {com.solralor.nlearn.R.layout.toolbar_topic_analysis});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solralor.nlearn.R.id.header_top_gradient_view, 2);
        sViewsWithIds.put(com.solralor.nlearn.R.id.fixedTextContainer, 3);
        sViewsWithIds.put(com.solralor.nlearn.R.id.guideline, 4);
        sViewsWithIds.put(com.solralor.nlearn.R.id.topicNameText, 5);
        sViewsWithIds.put(com.solralor.nlearn.R.id.levelText, 6);
        sViewsWithIds.put(com.solralor.nlearn.R.id.noOfQuestionText, 7);
        sViewsWithIds.put(com.solralor.nlearn.R.id.correctText, 8);
        sViewsWithIds.put(com.solralor.nlearn.R.id.allIndiaCorrectText, 9);
        sViewsWithIds.put(com.solralor.nlearn.R.id.topperAvgText, 10);
        sViewsWithIds.put(com.solralor.nlearn.R.id.nextStepText, 11);
        sViewsWithIds.put(com.solralor.nlearn.R.id.recyclerview, 12);
        sViewsWithIds.put(com.solralor.nlearn.R.id.header_bottom_gradient_view, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit set of bindings that still have to be executed
    private long dirtyFlags = -1L;

    public TopicAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TopicAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot its id was given in sViewsWithIds; for example,
        // topicNameText is slot 5 and the toolbar binding is slot 1.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.solralor.nlearn.binding.ToolbarTopicBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since every other view is located through sViewsWithIds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is a toolbar field change and 0x2 full invalidation. Invalidating here
                // also invalidates the toolbar, so both rebind on the next pass.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own bits
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData bound in the toolbar layout is observed with the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 only leads to a rebind; executeBindings does nothing with the
                    // bit beyond clearing it.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // No local copy of the bits is kept, because no view of this layout depends on them.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The toolbar's own pending bindings run as part of this pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
