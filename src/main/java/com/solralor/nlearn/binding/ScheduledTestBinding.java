/*
 * Concrete binding for the scheduled-test card. setSummary stores the summary, sets bit 1 and
 * requests a rebind. executeBindings then turns the summary into a rounded progress value and a
 * completed-over-total label. Only the progress bar and the progress text are bound; the title,
 * taken label and button are located by id for callers to use.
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

public final class ScheduledTestBinding extends ScheduledTestBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 2 (root, progress bar and progress text) are found by binding tag, and the
        // remaining three views are found by id into slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.takeScheduledTestBtn, 3);
        sViewsWithIds.put(R.id.scheduledTestTaken, 4);
        sViewsWithIds.put(R.id.scheduledTestTitle, 5);
    }

    private long mDirtyFlags;

    public ScheduledTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScheduledTestBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (ProgressBar) views[1], (TextView) views[2], (TextView) views[4], (TextView) views[5], (ConstraintLayout) views[0], (Button) views[3]);
        this.mDirtyFlags = -1L;
        this.progressBar.setTag((Object) null);
        this.progressText.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 means full invalidation, and bit 1 means the summary changed.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void setSummary(TestTypeData summary) {
        this.summary = summary;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String progressLabel = null;
        TestTypeData summary = this.summary;
        float progress = 0.0F;
        int progressValue = 0;
        // Mask 3 catches either a summary change or a full invalidation.
        long summaryDirty = dirtyFlags & 3L;
        if (summaryDirty != 0L) {
            int completedCount = 0;
            int totalCount;
            if (summary != null) {
                completedCount = summary.getCompletedTests();
                progress = summary.getPercentageCompleted();
                totalCount = summary.getTotalTests();
            } else {
                totalCount = 0;
            }

            // label is "completed/total"; without a summary it reads "0/0"
            String countPrefix = completedCount + "/";
            // Example: a summary with 3 completed out of 10 total and a percentage of 29.6 sets
            // the bar to 30 through Math.round and the label to 3/10.
            progressValue = Math.round(progress);
            progressLabel = countPrefix + totalCount;
        }

        if (summaryDirty != 0L) {
            // The bar receives a whole number, and the label goes through the adapter, which skips
            // text that has not changed.
            this.progressBar.setProgress(progressValue);
            TextViewBindingAdapter.setText(this.progressText, progressLabel);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 125 is the id that setSummary notifies; any other id returns false.
        if (125 == variableId) {
            setSummary((TestTypeData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
