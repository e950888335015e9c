/*
 * Holds the views of an exam result screen: a title bar with logo, title and taken-on text, layout
 * guidelines, and four included layouts exposed as their own binding objects. A concrete subclass
 * fills these fields from mapped views and renders the ExamResult passed to setViewModel.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.performance.ExamResult;

//-------------------- auto generated Binding class -----------------------//

public abstract class AbstractResultScoreBinding extends ViewDataBinding {


    public final ConstraintLayout overallScoreContainer;
    public final FeedbackSummaryBindingBase overallScoreBinding;
    public final Guideline topGuideline;
    public final OverallRankLayout subjectWiseBinding;
    public final PerformanceDetailBinding feedbackSummaryBinding;
    public final SubjectResultsBinding questionAnalysisBinding;
    public final ImageView logoImage;
    public final ConstraintLayout titleContainer;
    public final TextView takenOnText;
    public final TextView titleText;
    public final ConstraintLayout bottomContainer;
    public final Guideline firstPanelGuideline;
    public final Guideline secondPanelGuideline;

    /**
     * Read at the start of each binding pass in the subclass to fill the title and taken-on texts;
     * it may be null.
     */
    protected ExamResult viewModel;

    protected AbstractResultScoreBinding(Object component, View root, ConstraintLayout overallScoreContainer, FeedbackSummaryBindingBase overallScoreBinding, Guideline topGuideline, OverallRankLayout subjectWiseBinding, PerformanceDetailBinding feedbackSummaryBinding, SubjectResultsBinding questionAnalysisBinding, ImageView logoImage, ConstraintLayout titleContainer, TextView takenOnText, TextView titleText, ConstraintLayout topPanel, Guideline topPanelFirstGuidline, Guideline topPanelSecondGuidline) {
        // The 4 reserves four observable slots, local ids 0 to 3, whose change handlers live in
        // the subclass.
        super(component, root, 4);
        this.overallScoreContainer = overallScoreContainer;
        // setContainedBinding makes this binding the container of the included binding, so parent
        // and child are rebound together; each of the four included bindings goes through it.
        this.overallScoreBinding = overallScoreBinding; setContainedBinding(this.overallScoreBinding);
        this.topGuideline = topGuideline;
        this.subjectWiseBinding = subjectWiseBinding; setContainedBinding(this.subjectWiseBinding);
        this.feedbackSummaryBinding = feedbackSummaryBinding; setContainedBinding(this.feedbackSummaryBinding);
        this.questionAnalysisBinding = questionAnalysisBinding; setContainedBinding(this.questionAnalysisBinding);
        this.logoImage = logoImage;
        this.titleContainer = titleContainer;
        this.takenOnText = takenOnText;
        this.titleText = titleText;
        // The parameter named topPanel is stored in bottomContainer, and the two topPanel
        // guidelines go into firstPanelGuideline and secondPanelGuideline.
        this.bottomContainer = topPanel;
        this.firstPanelGuideline = topPanelFirstGuidline;
        this.secondPanelGuideline = topPanelSecondGuidline;
    }
    public abstract void setViewModel(ExamResult viewModel);

}
