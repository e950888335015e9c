/*
 * Gives typed access to an overall-result panel: a GaugeView; score, rank, rank-change and percent
 * texts; a topic-analysis link made of two images and a text; and an embedded
 * SectionRankBindingBase. Eight guidelines place them all. One ExamResult variable feeds the panel
 * through setSectionRank. The embedded section binding is a separate binding object held here, so
 * callers can reach its views directly.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.solralor.nlearn.utils.view.GaugeView;

import androidx.databinding.ViewDataBinding;
import com.solralor.datamanager.performance.ExamResult;

/**
 * Base of the overall_score_layout binding: its views and variables.
 */
public abstract class OverallRankLayout extends ViewDataBinding {
    public final ConstraintLayout airRankLayout;
    public final TextView airRankLabel;
    public final View borderView;
    public final GaugeView gaugeView;
    public final TextView summaryText;
    /**
     * This is an included layout's binding, not a view. It is the reason the super call counts one
     * observed local field instead of zero.
     */
    public final SectionRankBindingBase sectionRankBinding;
    public final Guideline overallScoreBottomGuideline;
    public final Guideline overallScoreLeftGuideline;
    public final Guideline overallScoreRightGuideline;
    public final Guideline overallScoreTopGuideline;
    public final TextView overallScoreTv;
    public final TextView rankValueText;
    public final ImageView rankChangeIv;
    public final TextView rankChangeTextTv;
    public final TextView rankChangeTv;
    public final TextView percentText;
    public final ImageView topicViewAnalysisArrowIv;
    public final ImageView topicViewAnalysisIv;
    public final TextView totalAttemptedText;
    public final Guideline verticalBottomGuideline;
    public final Guideline verticalGuideline;
    public final TextView viewTopicAnalysisTextTv;

    /**
     * The only ExamResult slot in this class, and the type that setSectionRank takes. The field
     * and the setter have different names, so search for both when tracing where a result reaches
     * the views.
     */
    protected ExamResult examResult;

    protected OverallRankLayout(Object _bindingComponent, View _root, ConstraintLayout airRankLayout, TextView airRankLabel, View borderView, GaugeView gaugeView, TextView summaryText, SectionRankBindingBase sectionRankBinding, Guideline overallScoreBottomGuideline, Guideline overallScoreLeftGuideline, Guideline overallScoreRightGuideline, Guideline overallScoreTopGuideline, TextView overallScoreTv, TextView rankValueText, ImageView rankChangeIv, TextView rankChangeTextTv, TextView rankChangeTv, TextView percentText, ImageView topicViewAnalysisArrowIv, ImageView topicViewAnalysisIv, TextView totalAttemptedText, Guideline verticalBottomGuideline, Guideline verticalGuideline, TextView viewTopicAnalysisTextTv) {
        super(_bindingComponent, _root, 1);
        this.airRankLayout = airRankLayout;
        this.airRankLabel = airRankLabel;
        this.borderView = borderView;
        this.gaugeView = gaugeView;
        this.summaryText = summaryText;
        this.sectionRankBinding = sectionRankBinding;
        this.overallScoreBottomGuideline = overallScoreBottomGuideline;
        this.overallScoreLeftGuideline = overallScoreLeftGuideline;
        this.overallScoreRightGuideline = overallScoreRightGuideline;
        this.overallScoreTopGuideline = overallScoreTopGuideline;
        this.overallScoreTv = overallScoreTv;
        this.rankValueText = rankValueText;
        this.rankChangeIv = rankChangeIv;
        this.rankChangeTextTv = rankChangeTextTv;
        this.rankChangeTv = rankChangeTv;
        this.percentText = percentText;
        this.topicViewAnalysisArrowIv = topicViewAnalysisArrowIv;
        this.topicViewAnalysisIv = topicViewAnalysisIv;
        this.totalAttemptedText = totalAttemptedText;
        this.verticalBottomGuideline = verticalBottomGuideline;
        this.verticalGuideline = verticalGuideline;
        this.viewTopicAnalysisTextTv = viewTopicAnalysisTextTv;
    }

    /**
     * The concrete binding implements this. Despite its name, it takes an ExamResult, the same
     * type as the examResult field.
     */
    public abstract void setSectionRank(ExamResult sectionRank);
}
