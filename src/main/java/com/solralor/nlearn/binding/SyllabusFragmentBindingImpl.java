/*
 * Binds the syllabus fragment layout, which includes a header layout with its own binding, to a
 * SyllabusViewModel. Its only binding work of its own is attaching one click listener to the
 * action button; a click reads the current view model and calls refreshProgress on it.
 * Invalidation, pending checks, the lifecycle owner and executeBindings are each passed on to the
 * header binding, so the header is kept in step with this one.
 */
package com.solralor.nlearn.binding;

import android.view.View;

public final class SyllabusFragmentBindingImpl extends SyllabusFragmentBinding implements com.solralor.nlearn.listener.PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include at slot 2 inside the root (slot 0), inflated from
        // header_instruction. The 7 is the slot count and matches the one given to mapBindings
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            7);
        sIncludes.setIncludes(
            0, new String[] {"header_instruction"}, new int[] {2}, new int[] {com.solralor.nlearn.R.layout.header_instruction});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solralor.nlearn.R.id.syllabusText, 3);
        sViewsWithIds.put(com.solralor.nlearn.R.id.guideline, 4);
        sViewsWithIds.put(com.solralor.nlearn.R.id.recyclerView, 5);
        sViewsWithIds.put(com.solralor.nlearn.R.id.syllabusRecyclerView, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit set of bindings that still have to be executed
    private long dirtyFlags = -1L;

    // control group for clicks
    private final android.view.View.OnClickListener callback;

    public SyllabusFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 1 is the action button, 2 the header binding, and 3 to 6 the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyllabusFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.solralor.nlearn.binding.QuestionHeaderBinding2) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.solralor.nlearn.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Also invalidates the header, so both are rebound on the next pass.
                dirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own bits are
        // clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setSyllabus(com.solralor.nlearn.view.home.testfrag.test_series.syllabus.viewmodel.SyllabusViewModel Syllabus) {
        this.mSyllabus = Syllabus;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new view model changes no view. Clicks
            // still use it, because they read mSyllabus when they happen.
            dirtyFlags |= 0x2L;
        }
        // 93 is the same id that setVariable routes to setSyllabus.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData bound inside the header is observed with the same
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Bits: 0x1 is a change in observed slot 0, 0x2 a new view model and 0x4 full
        // invalidation. Only 0x4 leads to any work here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(callback);
        }
        // Runs after this binding's own work, so the header's pending bindings are applied in the
        // same pass.
        executeBindingsOn(header);
    }

    @Override
    public final void onPositionClicked(int _callbackArg_0) {
        com.solralor.nlearn.view.home.testfrag.test_series.syllabus.viewmodel.SyllabusViewModel syllabus = mSyllabus;
        boolean syllabusJavaLangObjectNull = false;

        syllabusJavaLangObjectNull = (syllabus) != (null);
        // A null view model makes the tap do nothing.
        if (syllabusJavaLangObjectNull) {


            syllabus.refreshProgress();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (93 == variableId) {
            setSyllabus((com.solralor.nlearn.view.home.testfrag.test_series.syllabus.viewmodel.SyllabusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
