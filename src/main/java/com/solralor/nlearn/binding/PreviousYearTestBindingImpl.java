/*
 * Binds a TestTypeData to a previous-year-test card. The text shows completed tests over total
 * tests, and the progress bar shows the rounded completion percentage. setViewModel stores the
 * value, marks bit 0x1 and schedules a rebind. invalidateAll marks bit 0x2. executeBindings
 * redraws both views when either bit is set.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.attempted.dao.TestTypeData;
import com.solralor.nlearn.R;

public final class PreviousYearTestBindingImpl extends PreviousYearTestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The array has 6 slots. Slot 0 is the root, and slots 1 and 2 are the progress bar and
        // score text, which the constructor untags. Slots 3 to 5 are found by id.
        sViewsWithIds.put(R.id.takePreviousYearTestBtn, 3);
        sViewsWithIds.put(R.id.previousYearTestTaken, 4);
        sViewsWithIds.put(R.id.previousTestTitle, 5);
    }
    // General
    private long mDirtyFlags = -1L;
    public PreviousYearTestBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6 slots from the root's view tree. The private constructor then
        // casts them in the superclass's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PreviousYearTestBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.Button) bindings[3]);
        // initialize views
        this.previousTestScoreTv.setTag(null);
        // The root here is also a field of the superclass, so its tag is cleared through that
        // field.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // initialize view data, listeners and inverse listeners
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 lies in the 0x3 mask, so the next pass redraws both
            // views even if no view model was set.
            mDirtyFlags = 0x2L;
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
        return false;
    }
    @Override
    public void setViewModel(@Nullable TestTypeData viewModel) {
        // The field is stored before the bit is set, so a pass that sees bit 0x1 reads the new
        // value. The id 149 passed to notifyPropertyChanged is the same id setVariable accepts.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Properties
        float viewModelPercentageCompleted = 0.0f;
        // Others
        java.lang.String concatOfViewModelCompletedTestsAndTotalTests = null;

        TestTypeData viewModel = mViewModel;
        int viewModelPercentageCompletedInt = 0;
        int viewModelTotalTests = 0;
        int viewModelCompletedTests = 0;
        java.lang.String concatOfViewModelCompletedTestsAndTotalTestsViewModelCompletedTests = null;


        // Mask 0x3 covers a new view model (0x1) and a full invalidation (0x2). Both need the same
        // recomputation.
        if ((dirtyFlags & 0x3L) != 0) {
            // Block
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelCompletedTests = viewModel.getCompletedTests();
                    viewModelPercentageCompleted = viewModel.getPercentageCompleted();
                    viewModelTotalTests = viewModel.getTotalTests();
                }
            }

            // The text is built as completed, then a slash, then total. For example, 3 completed
            // of 10 gives "3/10". With a null view model, both counts stay 0 and the text is
            // "0/0".
            concatOfViewModelCompletedTestsAndTotalTestsViewModelCompletedTests = viewModelCompletedTests + "/";
            // Math.round on a float gives the nearest int, with halves rounded up. For example,
            // 33.4f gives 33 and 33.5f gives 34.
            viewModelPercentageCompletedInt = Math.round(viewModelPercentageCompleted);


            concatOfViewModelCompletedTestsAndTotalTests = concatOfViewModelCompletedTestsAndTotalTestsViewModelCompletedTests + viewModelTotalTests;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written in the same pass, from the same snapshot of the view model,
            // so the text and the bar always show the same TestTypeData.
            TextViewBindingAdapter.setText(this.previousTestScoreTv, concatOfViewModelCompletedTestsAndTotalTests);
            this.progressBar.setProgress(viewModelPercentageCompletedInt);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 149 is accepted. Null clears the view model. An object of the wrong type throws
        // ClassCastException. Any other id returns false and stores nothing.
        if (149 == variableId) {
            setViewModel((TestTypeData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
