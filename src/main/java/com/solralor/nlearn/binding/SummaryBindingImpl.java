/*
 * Binds a SectionData into a summary row of seven TextViews under a ConstraintLayout root.
 * setScore stores the data, sets dirty bit 0x1 and requests a rebind. executeBindings then copies
 * seven getter results from the data into the seven views whenever bit 0x1 or the invalidate bit
 * 0x2 is pending. Views and the stored field are declared in ScoreBinding.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.report.SectionData;

public final class SummaryBindingImpl extends ScoreBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public SummaryBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 8 views are collected: the root at index 0 and seven TextViews at indices 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SummaryBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slots are handed to ScoreBinding in the order 6, 3, 5, 4, 7, 2, 1. That order must
        // match the parameter order of ScoreBinding's constructor, or views receive the wrong
        // text.
        super(bindingComponent, root,  (TextView) bindings[6],  (TextView) bindings[3],  (TextView) bindings[5],  (TextView) bindings[4],  (TextView) bindings[7],  (TextView) bindings[2],  (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.titleTv.setTag(null);
        this.valueTv.setTag(null);
        this.labelTv.setTag(null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.hintTv.setTag(null);
        this.rankTv.setTag(null);
        this.totalTv.setTag(null);
        this.percentTv.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate bit. 2 & 0x3 = 2, so the first pass fills all seven views, with
            // null text while no data is set.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setScore(final SectionData score) {
        this.mScore = score;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Variable id 126 is also the only id accepted by setVariable.
        this.notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String summaryTitle = null;
        String correctCount = null;
        String notAnsweredCount = null;
        String wrongCount = null;
        String score = null;
        String errorCount = null;
        String time= null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SectionData mScore = this.mScore;
        // The views receive, in order, the section name, answered count, mark-for-review count,
        // answered-and-marked count, not-answered count, not-visited count and total question
        // count. These go to titleTv, valueTv, labelTv, hintTv, rankTv, totalTv and percentTv.
        if ((dirtyFlags & 0x3L) != 0x0L && mScore != null) {
            summaryTitle = mScore.getSectionName();

            correctCount = mScore.getAnsweredCount();

            notAnsweredCount = mScore.getMarkForReviewCount();

            wrongCount = mScore.getAnsweredAndMarkReviewCount();

            score = mScore.getNotAnsweredCount();

            errorCount = mScore.getNotVisitedCount();

            time = mScore.getTotalQuesCount();
        }
        // All seven views are set together. With null data every one is cleared, so no view keeps
        // a previous section's value.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleTv, summaryTitle);
            TextViewBindingAdapter.setText(this.valueTv, correctCount);
            TextViewBindingAdapter.setText(this.labelTv, notAnsweredCount);
            TextViewBindingAdapter.setText(this.hintTv, wrongCount);
            TextViewBindingAdapter.setText(this.rankTv, score);
            TextViewBindingAdapter.setText(this.totalTv, errorCount);
            TextViewBindingAdapter.setText(this.percentTv, time);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (126 == variableId) {
            setScore((SectionData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
