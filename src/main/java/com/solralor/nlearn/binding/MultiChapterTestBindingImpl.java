/*
 * Binds a screen that has duration and exam format lists and a next button to a
 * MultiChapterTestViewModel. The view model's canSubmit LiveData is observed as local field 0.
 * Each bind pass reads it, registers it again and sets the next button's enabled state, and a
 * change to its value sets bit 0x1 so the next pass repeats that. The next button's listener is
 * built around this object as its callback, and onPositionClicked calls fireRetry on the current
 * view model. All dirty bits are set and cleared under synchronized(this).
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

public final class MultiChapterTestBindingImpl extends SubjectChaptersBinding implements com.solralor.nlearn.listener.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 2 to 9 are views found by id. Slot 0 is the root layout and slot 1 the next
        // button, both found by binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.select_duration_tv, 2);
        viewsWithIds.put(R.id.durationRecyclerView, 3);
        viewsWithIds.put(R.id.select_exam_format_tv, 4);
        viewsWithIds.put(R.id.examFormatRecyclerView, 5);
        viewsWithIds.put(R.id.guideline_vertical_start, 6);
        viewsWithIds.put(R.id.guideline_vertical_end, 7);
        viewsWithIds.put(R.id.guideline_horizontal_top, 8);
        viewsWithIds.put(R.id.guideline_horizontal_bottom, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickCallback;

    public MultiChapterTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private MultiChapterTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views by position, so each cast index must match its
        // parameter order: two recycler views, four guidelines, the next button and two text
        // views.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        clickCallback = new com.solralor.nlearn.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and it falls inside the 0x7 mask, so the first pass both
                // reads canSubmit and attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read canSubmit from the new view model without
            // attaching the listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    // Called when an observed field changes; local field 0 is viewModel.canSubmit
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is a change to the LiveData's value. It sets bit 0x1 and returns true so the base
     * class schedules a rebind.
     */
    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean javaLangBooleanViewModelCanSubmitGetValue = null;
        com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel viewModel = this.viewModel;
        boolean ViewModelCanSubmitGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSubmit = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canSubmit
                    ViewModelCanSubmit = viewModel.getCanSubmit();
                }
                // Registering on every pass moves observation to whatever LiveData the current
                // view model returns. Updates only arrive while a lifecycle owner is set on this
                // binding.
                updateLiveDataRegistration(0, ViewModelCanSubmit);

                if (ViewModelCanSubmit != null) {
                    // read viewModel.canSubmit.getValue()
                    javaLangBooleanViewModelCanSubmitGetValue = ViewModelCanSubmit.getValue();
                }

                // read safeUnbox(viewModel.canSubmit.getValue())
                ViewModelCanSubmitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanViewModelCanSubmitGetValue);
        }
        // A missing view model, a missing LiveData or a null value all unbox to false. For
        // example, canSubmit holding true enables the button, while null leaves it disabled.
        if ((dirtyFlags & 0x7L) != 0) {

            this.nextButton.setEnabled(ViewModelCanSubmitGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.nextButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onPositionClicked(int position) {
        // A local copy keeps the null check and the call on the same object.
        com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Clicks that come before a view model is set are dropped.
            viewModel.fireRetry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canSubmit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 111 is accepted, and it goes through setViewModel so the dirty bit and the
        // notification still happen.
        if (111 == variableId) {
            setViewModel((com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
