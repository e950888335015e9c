/*
 * A concrete subclass passes in the report-card views and implements setListener to take a
 * HomeViewModel. Four items (motivation, practice report, test report and topic analysis) each
 * have a title text, a description text and an arrow image. The three guidelines are
 * ConstraintLayout positioning helpers that draw nothing. Every view is a final public field, so
 * callers use the same views for the binding's whole life.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;
import com.solralor.nlearn.view.home.homefrag.viewmodel.HomeViewModel;

/**
 * Base of the dashboard_report_card_layout binding: its views and variables.
 */
public abstract class DashboardReportCardBinding extends ViewDataBinding {
    public final View borderPracticeReportCard;
    public final View borderTestReportCard;
    public final View borderTopicAnalysis;
    /**
     * Guidelines are invisible anchors; the fields let code read or move those anchor positions.
     */
    public final Guideline guidelineHorizontalBottom;
    public final Guideline guidelineHorizontalTop;
    public final Guideline guidelineVerticalMid;
    public final TextView motivationTextDescriptionTv;
    public final TextView motivationTextTv;
    public final TextView reportCardPracticeDescriptionTv;
    public final TextView reportCardPracticeTv;
    public final ConstraintLayout testCard;
    public final TextView reportCardTestDescriptionTv;
    public final TextView reportCardTestTv;
    public final ImageView rightArrowMotivation;
    public final ImageView rightArrowReportCardPractice;
    public final ImageView rightArrowReportCardTest;
    public final ImageView rightArrowTopicAnalysis;
    public final TextView topicAnalysisTestDescriptionTv;
    public final TextView topicAnalysisTextTv;

    /**
     * The setter is named setListener, but the field is viewModel. Nothing in this base writes it,
     * so it stays null until the subclass's setter does.
     */
    protected HomeViewModel viewModel;

    protected DashboardReportCardBinding(Object _bindingComponent, View _root, View borderPracticeReportCard, View borderTestReportCard, View borderTopicAnalysis, Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop, Guideline guidelineVerticalMid, TextView motivationTextDescriptionTv, TextView motivationTextTv, TextView reportCardPracticeDescriptionTv, TextView reportCardPracticeTv, ConstraintLayout testCard, TextView reportCardTestDescriptionTv, TextView reportCardTestTv, ImageView rightArrowMotivation, ImageView rightArrowReportCardPractice, ImageView rightArrowReportCardTest, ImageView rightArrowTopicAnalysis, TextView topicAnalysisTestDescriptionTv, TextView topicAnalysisTextTv) {
        // The 0 is the count of observed fields, so this base registers no change listeners on the
        // HomeViewModel.
        super(_bindingComponent, _root, 0);
        this.borderPracticeReportCard = borderPracticeReportCard;
        this.borderTestReportCard = borderTestReportCard;
        this.borderTopicAnalysis = borderTopicAnalysis;
        this.guidelineHorizontalBottom = guidelineHorizontalBottom;
        this.guidelineHorizontalTop = guidelineHorizontalTop;
        this.guidelineVerticalMid = guidelineVerticalMid;
        this.motivationTextDescriptionTv = motivationTextDescriptionTv;
        this.motivationTextTv = motivationTextTv;
        this.reportCardPracticeDescriptionTv = reportCardPracticeDescriptionTv;
        this.reportCardPracticeTv = reportCardPracticeTv;
        this.testCard = testCard;
        this.reportCardTestDescriptionTv = reportCardTestDescriptionTv;
        this.reportCardTestTv = reportCardTestTv;
        this.rightArrowMotivation = rightArrowMotivation;
        this.rightArrowReportCardPractice = rightArrowReportCardPractice;
        this.rightArrowReportCardTest = rightArrowReportCardTest;
        this.rightArrowTopicAnalysis = rightArrowTopicAnalysis;
        this.topicAnalysisTestDescriptionTv = topicAnalysisTestDescriptionTv;
        this.topicAnalysisTextTv = topicAnalysisTextTv;
    }

    public abstract void setListener(HomeViewModel listener);
}
