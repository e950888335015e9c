/*
 * Declares the view holder for the exercise detail screen. It keeps the root's child views, two
 * guidelines and four included layout bindings, and leaves the four variable setters to
 * ExerciseDetailBindingImpl, which decides how the variables drive those children. Each included
 * binding is registered with setContainedBinding so that the parent's rebind and lifecycle calls
 * can reach it.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ExerciseDetailBinding extends ViewDataBinding {
    public final QuestionExplanationBaseBinding explanationLayout;
    public final Guideline bottomGuideline;
    public final NoQuestionsBindingBase bottomLayout;
    public final View noQuestionView;
    public final QuestionHeaderBinding topLayout;
    public final Guideline topGuideline;
    /**
     * Backing values for the four setters; the implementation reads them in executeBindings.
     */
    protected Integer mFirstPosition;
    protected Integer mSecondPosition;
    protected Integer mThirdPosition;
    protected boolean mIsLast;
    public final TopicStatsBaseBinding questionLayout;
    public final ScrollView scrollView;

    protected ExerciseDetailBinding(Object obj, View view, Guideline bottomGuideline, TopicStatsBaseBinding questionLayout, QuestionHeaderBinding topLayout, NoQuestionsBindingBase bottomLayout, QuestionExplanationBaseBinding explanationLayout, ScrollView scrollView, View view2, Guideline topGuideline) {
        // The count of 4 is the number of local field ids the binding observes;
        // ExerciseDetailBindingImpl.onFieldChange handles ids 0 to 3.
        super(obj, view, 4);
        this.bottomGuideline = bottomGuideline;
        this.questionLayout = questionLayout;
        setContainedBinding(questionLayout);
        this.topLayout = topLayout;
        setContainedBinding(topLayout);
        this.bottomLayout = bottomLayout;
        setContainedBinding(bottomLayout);
        this.explanationLayout = explanationLayout;
        setContainedBinding(explanationLayout);
        this.scrollView = scrollView;
        this.noQuestionView = view2;
        this.topGuideline = topGuideline;
    }

    public abstract void setFirstPosition(Integer num);

    public abstract void setIsLast(boolean z);

    public abstract void setSecondPosition(Integer num);

    public abstract void setThirdPosition(Integer num);
}
