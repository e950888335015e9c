/*
 * Shows one subject's result. setItem() stores a SubjectResult, ORs bit 0x1 and requests a rebind.
 * executeBindings() takes a snapshot of the bits, reads each getter once, unboxes nulls to zero
 * and writes all the views together. The constructor casts the mapped views into the base fields
 * in the base constructor's parameter order, clears their tags and calls invalidateAll(), so the
 * first pass fills the row even before setItem() is called.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.analysis.SubjectResult;
import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.bindings.ViewBindings;
import com.solralor.nlearn.utils.date.DateBindings;

/**
 * Dirty bits: 0x1 item, 0x2 full rebind. Every view depends on both, so executeBindings() tests only 0x3.
 */
final public class RankStatsBinding extends ProgressStatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids carry no binding expression, so mapBindings places them by id at fixed indices
        // 9 to 16, while indices 1 to 8 hold the views that are written.
        sViewsWithIds.put(R.id.vertical_left_guideline, 9);
        sViewsWithIds.put(R.id.vertical_right_guideline, 10);
        sViewsWithIds.put(R.id.allIndiaRankTitle, 11);
        sViewsWithIds.put(R.id.percentileTitle, 12);
        sViewsWithIds.put(R.id.sectionRankTitle, 13);
        sViewsWithIds.put(R.id.barrier1, 14);
        sViewsWithIds.put(R.id.timeTitle, 15);
        sViewsWithIds.put(R.id.bottom_border, 16);
    }

    private final ConstraintLayout constraintLayout;
    /**
     * Every bit is set at first; the constructor's invalidateAll() narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RankStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots, covering indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RankStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not the indices: index 11
        // becomes allIndiaRankTitle and index 5 becomes scoreValue.
        super(bindingComponent, root, (TextView) bindings[11]

                , (TextView) bindings[5]

                , (Barrier) bindings[14]

                , (View) bindings[16]

                , (TextView) bindings[3]

                , (TextView) bindings[2]

                , (TextView) bindings[1]

                , (TextView) bindings[12]

                , (TextView) bindings[6]

                , (ProgressBar) bindings[4]

                , (TextView) bindings[13]

                , (TextView) bindings[7]

                , (TextView) bindings[15]

                , (TextView) bindings[8]

                , (Guideline) bindings[9]

                , (Guideline) bindings[10]

        );
        // Only views written by executeBindings() have their tags cleared; the id-mapped views at
        // indices 9 to 16 keep theirs.
        this.scoreValue.setTag(null);
        this.rankValue.setTag(null);
        this.totalValue.setTag(null);
        this.ratioValue.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.progressLabel.setTag(null);
        this.progressBar.setTag(null);
        this.timeValue.setTag(null);
        this.percentileValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone suffices because every write in executeBindings() checks 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(SubjectResult Item) {
        // The OR is locked so that executeBindings(), which clears the bits under the same lock,
        // either sees this bit or leaves it for the next pass.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        long itemTime;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset to 0 on every pass, so a null item shows a zero time.
            itemTime = 0L;
            mDirtyFlags = 0;
        }
        SubjectResult item = this.item;
        Integer itemMarks = null;
        long dirtyFlagsAndX3 = dirtyFlags & 0x3L;
        String itemSubject;
        int itemMarksInt;
        double itemPercentageDouble;
        int itemTotalInt;
        String sectionRankText;
        String allTotalsText;
        String rankText;
        String marksOfTotalText;
        if (dirtyFlagsAndX3 != 0) {
            Integer itemSectionRank;
            Double itemPercentage;
            Double itemAllTotals;
            Integer itemRank;
            Integer itemTotal;
            if (item != null) {
                itemMarks = item.getScore();
                itemSectionRank = item.getSectionrank();
                itemTime = item.getTotaltime();
                itemSubject = item.getSubjectName();
                itemPercentage = item.getPercScore();
                itemAllTotals = item.getAllindiapercentile();
                itemRank = item.getAllindiarank();
                itemTotal = item.getMaxMarks();
            } else {
                itemTotal = null;
                itemSectionRank = null;
                itemSubject = null;
                itemPercentage = null;
                itemAllTotals = null;
                itemRank = null;
            }
            // safeUnbox maps each null wrapper to 0 or 0.0, so missing values show as numbers
            // rather than blank text.
            itemMarksInt = ViewDataBinding.safeUnbox(itemMarks);
            int itemSectionRankInt = ViewDataBinding.safeUnbox(itemSectionRank);
            itemPercentageDouble = ViewDataBinding.safeUnbox(itemPercentage);
            double itemAllTotalsDouble = ViewDataBinding.safeUnbox(itemAllTotals);
            int itemRankInt = ViewDataBinding.safeUnbox(itemRank);
            itemTotalInt = ViewDataBinding.safeUnbox(itemTotal);
            String marksText = String.valueOf(itemMarksInt);
            sectionRankText = String.valueOf(itemSectionRankInt);
            // String.valueOf(double) keeps the decimal: a percentile of 92.4 shows as 92.4, and a
            // null percentile shows as 0.0.
            allTotalsText = String.valueOf(itemAllTotalsDouble);
            rankText = String.valueOf(itemRankInt);
            // Example: a score of 42 with max marks of 60 gives (42/60); a null item gives (0/0).
            String totalText = String.valueOf(itemTotalInt);
            // "(marks/total)"
            marksOfTotalText = "(".concat(marksText) + "/" + totalText + ")";
        } else {
            // These defaults never reach the views, because the write block below tests the same
            // 0x3 mask.
            itemPercentageDouble = 0.0;
            sectionRankText = null;
            itemSubject = null;
            allTotalsText = null;
            rankText = null;
            marksOfTotalText = null;
            itemTotalInt = 0;
            itemMarksInt = 0;
        }
        if (dirtyFlagsAndX3 != 0) {
            // The views are filled by value, not by name: scoreValue gets the all-India rank,
            // rankValue the percentage score, totalValue the marks text and ratioValue the subject
            // name. progressLabel gets the all-India percentile, timeValue the section rank and
            // percentileValue the total time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreValue, rankText);
            ViewBindings.setPercentText(this.rankValue, itemPercentageDouble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalValue, marksOfTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratioValue, itemSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressLabel, allTotalsText);
            // The max is set before the progress so that the progress is not clamped against the
            // old max; with max 60 and progress 42 the bar is 70% full.
            this.progressBar.setMax(itemTotalInt);
            this.progressBar.setProgress(itemMarksInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeValue, sectionRankText);
            DateBindings.setMinutesSecondsText(this.percentileValue, itemTime);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int mask) {
        // No observable fields are tracked, so there is nothing to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This id matches the one setItem() notifies with; any other id returns false.
        if (90 == variableId) {
            setItem((SubjectResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
