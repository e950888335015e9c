/*
 * Declares the abstract binding for the question-and-answer screen. Public fields expose the two
 * scroll areas, the MathJax view, the navigation buttons and an included explanation binding.
 * Protected fields hold the variables a subclass binds into those views. QuestionAnswerBinding
 * below implements the setters and the dirty-flag logic that decides which views are refreshed on
 * each pass.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.optiontype.mathjax.MathJaxView;
import com.solralor.nlearn.view.home.practice.topics.state.AnswerState;
import com.solralor.nlearn.view.home.practice.topics.viewmodel.QuestionViewModel;

public abstract class QuestionAnswerBaseBinding extends ViewDataBinding {
    public final ScrollView questionScroll;
    public final ScrollView explanationScroll;
    public final TextView countSubTopicTitle;
    public final MathJaxView mathJaxView;
    public final ImageView closeButton;
    public final TextView nextButton;
    public final TextView previousButton;
    public final QuestionExplanationBaseBinding explanationCommon;
    public final TextView skipButton;
    public final TextView subtitleLabel;
    public final TextView answerButton;
    protected Integer correctCount;
    protected Integer totalCount;
    protected boolean showHint;
    protected AnswerState answerState;
    protected String title;
    protected boolean showExplanation;
    protected String countLabel;
    /**
     * The subclass reads this during binding and passes it on to the included binding, but no
     * setter for it is declared here.
     */
    protected Integer questionNumber;
    protected QuestionViewModel question;
    protected String explanation;

    protected QuestionAnswerBaseBinding(Object bindingComponent, View root, ScrollView questionScroll, ScrollView explanationScroll, TextView countSubTopicTitle, MathJaxView mathJaxView, ImageView closeButton, TextView nextButton, TextView previousButton, QuestionExplanationBaseBinding explanationCommon, TextView skipButton, TextView subtitleLabel, TextView answerButton) {
        // The 4 reserves four observable local fields with ids 0 to 3. The subclass's
        // onFieldChange dispatches on these ids, and its live data registrations use them.
        super(bindingComponent, root, 4);
        this.questionScroll = questionScroll;
        this.explanationScroll = explanationScroll;
        this.countSubTopicTitle = countSubTopicTitle;
        this.mathJaxView = mathJaxView;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.explanationCommon = explanationCommon;
        // Marks the included explanation binding as contained in this one, so data binding drives
        // its rebinding from this parent rather than scheduling it on its own.
        this.setContainedBinding(this.explanationCommon);
        this.skipButton = skipButton;
        this.subtitleLabel = subtitleLabel;
        this.answerButton = answerButton;
    }

    public abstract void setCorrectCount(Integer correctCount);

    public abstract void setTotalCount(Integer totalCount);

    public abstract void setShowHint(boolean showHint);

    public abstract void setAnswerState(AnswerState answerState);

    public abstract void setTitle(String title);

    public abstract void setShowExplanation(boolean showExplanation);

    public abstract void setCountLabel(String countLabel);

    public abstract void setQuestion(QuestionViewModel question);

    public abstract void setExplanation(String explanation);
}
