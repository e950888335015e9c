/*
 * Binds one test-type card to a TestTypeData view model, showing completed over total tests as
 * text and the rounded percentage on a progress bar. setViewModel stores the model, sets bit 0x1,
 * notifies property 112 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the flags under the monitor, then rewrites the score text and progress when
 * either bit was set. setVariable routes id 112 to setViewModel, so both entry points have the
 * same effect.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.attempted.dao.TestTypeData;
import com.solralor.nlearn.R;

public final class MockTestBinding extends MockTestBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 (root, progress bar, score text) are not listed here; mapBindings finds
        // them by the binding tags in the layout, and the constructor then clears those tags.
        sViewsWithIds.put(R.id.takeMockTestBtn, 3);
        sViewsWithIds.put(R.id.mockTestTaken, 4);
        sViewsWithIds.put(R.id.mockTestTitle, 5);
    }
    public MockTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MockTestBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[1]
            , (Button) bindings[3]
            );
        this.scoreText.setTag(null);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setViewModel(TestTypeData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    // Field-change hook; this layout observes no fields.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }
    @Override
    protected final void executeBindings() {
        // The flags are copied and reset in one synchronized block. A setViewModel call that
        // arrives while the views are being written sets a fresh bit and triggers another pass, so
        // the change is not lost.
        long dirtyFlags = 0;
        int progress = 0;
        java.lang.String scoreText1 = null;
        int chapterCompleted = 0;
        int chapterCount = 0;
        float percentageCompleted = 0.0F;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0x0L;
            }
        TestTypeData viewModel = mViewModel;
        if((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all three values at 0, giving the text "0/0" and progress 0.
                if (viewModel != null) {
                    percentageCompleted = viewModel.getPercentageCompleted();
                    chapterCount = viewModel.getTotalTests();
                    chapterCompleted = viewModel.getCompletedTests();
                }
                // Example: 3 of 10 tests completed at 42.6 percent gives progress 43 and the text
                // "3/10". Math.round on a float returns an int, rounding halves up.
                progress = Math.round(percentageCompleted);
                scoreText1 = ((("" + chapterCompleted)) + "/") + chapterCount;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, scoreText1);
            this.progressBar.setProgress(progress);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (112 == variableId) {
            setViewModel((TestTypeData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
