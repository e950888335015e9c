/*
 * Wires the start and resume buttons of the multi-chapter test instructions screen to a
 * MultiChapterTestViewModel and binds no data to any view. The constructor builds two
 * PositionClickListener objects with ids 1 and 2, and the first executeBindings pass attaches
 * them. A click then reaches onPositionClicked, which switches on the id and calls fireStartTest
 * or fireResumeTest on the current model. setViewModel only stores the model and marks a bit that
 * no binding step tests.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel;

@SuppressWarnings("unchecked")
public final class MultiChapterTestInstructionsBindingImpl extends FragmentInstructionsBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instructions_tv, 3);
        sViewsWithIds.put(R.id.create_test_instructions_tv, 4);
        sViewsWithIds.put(R.id.step_1_tv, 5);
        sViewsWithIds.put(R.id.step_2_tv, 6);
        sViewsWithIds.put(R.id.step_3_tv, 7);
        sViewsWithIds.put(R.id.select_subject_tv, 8);
        sViewsWithIds.put(R.id.select_chapter_tv, 9);
        sViewsWithIds.put(R.id.select_duration_tv, 10);
        sViewsWithIds.put(R.id.view_attempted_tests_tv, 11);
        sViewsWithIds.put(R.id.guideline_vertical_start, 12);
        sViewsWithIds.put(R.id.guideline_top, 13);
        sViewsWithIds.put(R.id.guideline_vertical_middle, 14);
        // The listed ids fill slots 3 to 15; slots 1 and 2, the two buttons, are found by their
        // tags, which the constructor clears.
        sViewsWithIds.put(R.id.guideline_horizontal_bottom, 15);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener startClickListener;
    @Nullable
    private final View.OnClickListener resumeClickListener;

    public MultiChapterTestInstructionsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 16 slots: the root, two buttons and thirteen listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MultiChapterTestInstructionsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[11]
        );
        this.startButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resumeButton.setTag(null);
        setRootTag(root);
        // listeners
        startClickListener = new PositionClickListener(this, 1);
        resumeClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because executeBindings() tests only this bit. The
            // constructor calls this to force the first bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result is true from construction until the first pass clears the mask, and again
            // after any setter until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setViewModel(@Nullable final MultiChapterTestViewModel ViewModel) {
        // The model is read at click time, so executeBindings() does not need to test bit 0x1 to pick up a new
        // one.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // setViewModel sets only 0x1, so a model swap never reattaches the listeners; 0x2 comes
        // from invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.startButton.setOnClickListener(startClickListener);
            this.resumeButton.setOnClickListener(resumeClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public void onPositionClicked(final int position) {

        // Positions other than 1 and 2 match no case, so they do nothing.
        switch (position) {
            case 1: {
                // viewModel
                final MultiChapterTestViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = viewModel != null;

                // A click before setViewModel, or after it is given null, is ignored instead of
                // failing; the resume case below checks the same way.
                if (viewModelJavaLangObjectNull) {

                    viewModel.fireStartTest();
                }
                break;
            }
            case 2: {
                // viewModel
                final MultiChapterTestViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {

                    viewModel.fireResumeTest();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 111 matches the notifyPropertyChanged id in setViewModel. A value of another type
        // throws ClassCastException, and other ids return false.
        if (111 == variableId) {
            setViewModel((MultiChapterTestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
