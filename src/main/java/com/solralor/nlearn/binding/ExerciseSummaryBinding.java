/*
 * Abstract binding for an exercise summary screen. It exposes typed handles to its views and keeps
 * a protected view model that a subclass sets and reads. The constructor stores each handle and
 * registers the included result layout with setContainedBinding, which ties that layout to this
 * binding.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.home.practice.historyAndExercise.history.TopicOrChapterHistoryViewModel;

public abstract class ExerciseSummaryBinding extends ViewDataBinding {

    protected TopicOrChapterHistoryViewModel viewModel;

    public final ExerciseResultBaseBinding summaryLayout;

    public final Button startButton;

    public final Guideline horizontalGuideline;

    public final Button seeQuestionButton;

    public final View shadingView;


    protected ExerciseSummaryBinding(Object _bindingComponent, View _root
        , ExerciseResultBaseBinding summaryLayout
        , Button startButton
        , Guideline guidelineHorizontal
        , Button seeQuestionButton
        , View shaddingView
        ) {
        // The 1 passed up is the number of observable local fields, and the subclass handles local
        // field 0.
        super(_bindingComponent, _root, 1);
        this.summaryLayout = summaryLayout;
        setContainedBinding(this.summaryLayout);
        this.startButton = startButton;
        this.horizontalGuideline = guidelineHorizontal;
        this.seeQuestionButton = seeQuestionButton;
        this.shadingView = shaddingView;
    }
    public abstract void setViewModel(TopicOrChapterHistoryViewModel viewModel);
}
