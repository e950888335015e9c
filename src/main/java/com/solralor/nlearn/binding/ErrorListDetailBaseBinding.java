/*
 * Supports a popup that shows one question's result. A subclass passes in the views and implements
 * two setters, one for the ErrorListResponse data and one for the ErrorListViewModel callback. The
 * included explanation layout arrives as its own QuestionExplanationBaseBinding, and its views are
 * reached through explanationLayout rather than through fields here. Label and value texts come in
 * pairs, such as topicTextLabel and topicText.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;
import com.solralor.datamanager.errorlist.ErrorListResponse;
import com.solralor.nlearn.view.home.testfrag.errorlist.dialog.ErrorListViewModel;

/**
 * Base of the errorlist_popup binding: its views and variables.
 */
public abstract class ErrorListDetailBaseBinding extends ViewDataBinding {
    public final TextView avgTimeText;
    public final TextView averageTimeText;
    public final ConstraintLayout chapterContainer;
    public final TextView chapterTextLabel;
    public final TextView chapterText;
    public final ImageView dialogCloseButtonIv;
    public final ConstraintLayout errorlistBasicinfoContainer;
    public final View errorlistBasicinfoUnderline;
    public final Guideline guidelineHorizontal;
    public final TextView answerStatusText;
    public final TextView questionNumberText;
    /**
     * A nested binding rather than a View, so its views are reached through its own fields.
     */
    public final com.solralor.nlearn.binding.QuestionExplanationBaseBinding explanationLayout;
    public final TextView recommendedTimeTextLabel;
    public final TextView recommendedTimeText;
    public final ConstraintLayout topicContainer;
    public final TextView topicTextLabel;
    public final TextView topicText;
    public final TextView youScoredText;
    public final TextView scoreText;
    public final TextView yourTimeTextLabel;
    public final TextView yourTimeText;

    /**
     * Both variables carry the m prefix while their setters drop it. Neither is written in this
     * base, so both stay null until the subclass setters run.
     */
    protected ErrorListResponse mQuestionDetail;
    protected ErrorListViewModel mCallback;

    protected ErrorListDetailBaseBinding(Object _bindingComponent, View _root, TextView avgTimeText, TextView averageTimeText, ConstraintLayout chapterContainer, TextView chapterTextLabel, TextView chapterText, ImageView dialogCloseButtonIv, ConstraintLayout errorlistBasicinfoContainer, View errorlistBasicinfoUnderline, Guideline guidelineHorizontal, TextView answerStatusText, TextView questionNumberText, com.solralor.nlearn.binding.QuestionExplanationBaseBinding explanationLayout, TextView recommendedTimeTextLabel, TextView recommendedTimeText, ConstraintLayout topicContainer, TextView topicTextLabel, TextView topicText, TextView youScoredText, TextView scoreText, TextView yourTimeTextLabel, TextView yourTimeText) {
        // Passes 0 observed fields, so the base registers no listeners on the response or on the
        // view model.
        super(_bindingComponent, _root, 0);
        this.avgTimeText = avgTimeText;
        this.averageTimeText = averageTimeText;
        this.chapterContainer = chapterContainer;
        this.chapterTextLabel = chapterTextLabel;
        this.chapterText = chapterText;
        this.dialogCloseButtonIv = dialogCloseButtonIv;
        this.errorlistBasicinfoContainer = errorlistBasicinfoContainer;
        this.errorlistBasicinfoUnderline = errorlistBasicinfoUnderline;
        this.guidelineHorizontal = guidelineHorizontal;
        this.answerStatusText = answerStatusText;
        this.questionNumberText = questionNumberText;
        this.explanationLayout = explanationLayout;
        this.recommendedTimeTextLabel = recommendedTimeTextLabel;
        this.recommendedTimeText = recommendedTimeText;
        this.topicContainer = topicContainer;
        this.topicTextLabel = topicTextLabel;
        this.topicText = topicText;
        this.youScoredText = youScoredText;
        this.scoreText = scoreText;
        this.yourTimeTextLabel = yourTimeTextLabel;
        this.yourTimeText = yourTimeText;
    }

    public abstract void setQuestionDetail(ErrorListResponse questionDetail);

    public abstract void setCallback(ErrorListViewModel callback);
}
