/*
 * Fills the overall score card from an ExamResult. setSectionRank, or setVariable with id 83,
 * stores the result and marks bit 0x2. invalidateAll marks 0x4, and a change reported by the
 * included section-rank layout marks 0x1. When 0x2 or 0x4 is set, executeBindings derives the
 * rank, summary, percent and attempted texts, passes the same ExamResult into the include, and
 * then runs the include's pending bindings. Invalidation, the pending check and the lifecycle
 * owner are forwarded to the include so parent and child stay in step.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.datamanager.performance.ExamResult;
import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.bindings.ViewBindings;
import com.solralor.nlearn.utils.view.GaugeView;

public final class OverallScoreBinding extends OverallRankLayout {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final CardView cardView;
    private final ConstraintLayout rootLayout;
    @Override
    public void setSectionRank(final ExamResult examResult) {
        this.examResult = examResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public OverallScoreBinding(final DataBindingComponent bindingComponent, final View root) {
        // 24 slots: the card at 0, the inner layout at 1, tagged views 2–6, the include at 7, and
        // ID-mapped views 8–23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private OverallScoreBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[16], (TextView) bindings[4], (View) bindings[17],
            (GaugeView) bindings[15], (TextView) bindings[3], (SectionRankBindingBase) bindings[7],
            (Guideline) bindings[10], (Guideline) bindings[8], (Guideline) bindings[11], (Guideline) bindings[9],
            (TextView) bindings[14], (TextView) bindings[5], (ImageView) bindings[21], (TextView) bindings[23],
            (TextView) bindings[22], (TextView) bindings[2], (ImageView) bindings[20], (ImageView) bindings[18],
            (TextView) bindings[6], (Guideline) bindings[13], (Guideline) bindings[12], (TextView) bindings[19]);
        // These five text views receive bound values, so their lookup tags are cleared once
        // mapBindings has found them.
        this.airRankLabel.setTag(null);
        this.summaryText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.rankValueText.setTag(null);
        this.percentText.setTag(null);
        this.totalAttemptedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also falls inside the 0x6 mask used in executeBindings. A full invalidate
                // therefore recomputes every exam-result text as well as setting the AIR rank
                // label.
                mDirtyFlags = 0x4L;
        }
        sectionRankBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as pending here, since the final step of
        // executeBindings runs it.
        if (sectionRankBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so lifecycle-aware data inside the include follows this card.
        sectionRankBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int mLocalFieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included section-rank binding. The third argument is the
                // field id that the include reported.
                return onOverallLayoutChange(mLocalFieldId);
        }
        return false;
    }
    private boolean onOverallLayoutChange(int mLocalFieldId) {
        // Only field id 0, a whole-object change, marks this binding dirty.
        if (mLocalFieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Bit 0x1 lies outside both masks tested in executeBindings. It causes a pass that
                // only runs the include's bindings and leaves the score texts untouched.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamResult examResult = this.examResult;
        String totalAttempted = null;
        // Non-zero when the result changed (0x2) or on a full invalidate (0x4).
        long examResultDirty = dirtyFlags & 0x6L;
        float scorePercent;
        String rank;
        String summary;
        if (examResultDirty != 0) {
            int obtainedMarks = 0;
            int airRank;
            int maxMarks;
            // With a null result, marks, rank and percent all stay 0, so the summary reads "0 out
            // of 0 marks" and the rank reads "0".
            if (examResult != null) {
                maxMarks = examResult.getMaxMarks();
                airRank = examResult.getAirRank();
                totalAttempted = examResult.getTotalAttemptedStudents();
                obtainedMarks = examResult.getScore();
                scorePercent = examResult.getPercScore();
            } else {
                airRank = 0;
                maxMarks = 0;
                scorePercent = 0.0f;
            }
            // Example: maxMarks 100, getScore 72, getAirRank 15 and getTotalAttemptedStudents
            // "2400" give rank "15", totalAttempted "/2400" and summary "72 out of 100 marks".
            rank = String.valueOf(airRank);
            totalAttempted = "/".concat(String.valueOf(totalAttempted));
            summary = obtainedMarks + " out of " + maxMarks + " marks";
        } else {
            rank = null;
            summary = null;
            scorePercent = 0.0f;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The label is constant, so it is written only on a full invalidate, not on every
            // result change.
            TextViewBindingAdapter.setText(this.airRankLabel, "AIR rank ");
        }
        if (examResultDirty != 0) {
            TextViewBindingAdapter.setText(this.summaryText, summary);
            // Passes the same result into the include. The include marks its own dirty bit, and
            // the executeBindingsOn call below then applies it in the same pass.
            this.sectionRankBinding.setSectionRank(examResult);
            TextViewBindingAdapter.setText(this.rankValueText, rank);
            ViewBindings.setPercentText(this.percentText, scorePercent);
            TextViewBindingAdapter.setText(this.totalAttemptedText, totalAttempted);
        }
        // Runs after the include has received new data, so the parent and child texts update
        // together.
        executeBindingsOn(this.sectionRankBinding);
    }
    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(24);
        // The include lives inside the view at index 1, and its binding lands at index 7, which
        // the constructor casts to SectionRankBindingBase.
        includes.setIncludes(1, new String[]{"over_all_score_rank_layout"}, new int[]{7},  new int[]{R.layout.over_all_score_rank_layout});
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.overall_score_left_guideline, 8);
        viewsWithIds.put(R.id.overall_score_top_guideline, 9);
        viewsWithIds.put(R.id.overall_score_bottom_guideline, 10);
        viewsWithIds.put(R.id.overall_score_right_guideline, 11);
        viewsWithIds.put(R.id.vertical_guideline, 12);
        viewsWithIds.put(R.id.verticalBottomGuideline, 13);
        viewsWithIds.put(R.id.overall_score_tv, 14);
        viewsWithIds.put(R.id.gauge_view, 15);
        viewsWithIds.put(R.id.air_rank_layout, 16);
        viewsWithIds.put(R.id.border_view, 17);
        viewsWithIds.put(R.id.topic_view_analysis_iv, 18);
        viewsWithIds.put(R.id.view_topic_analysis_text_tv, 19);
        viewsWithIds.put(R.id.topic_view_analysis_arrow_iv, 20);
        viewsWithIds.put(R.id.rank_change_iv, 21);
        viewsWithIds.put(R.id.rank_change_tv, 22);
        viewsWithIds.put(R.id.rank_change_text_tv, 23);
        // The static fields are assigned only after both tables are complete.
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 83 is accepted, cast to ExamResult. Any other id returns false.
        if (83 == variableId) {
            setSectionRank((ExamResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
