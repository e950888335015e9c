/*
 * Abstract holder for the test timer layout: it keeps the header TextViews, guideline, timer view,
 * root ConstraintLayout and the included SyncAnswerBaseBinding, plus the TestEngineViewModel
 * variable that subclasses set through setTestEngine. The constructor registers the included
 * binding as a child, so its rebinds run through this one.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.utils.view.TimerTextView;
import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineViewModel;

public abstract class TestTimerBindingBase extends ViewDataBinding {
    public final TextView examNameView;
    public final TextView emptyStateView;
    public final Guideline guideline;
    public final TextView admissionNumberView;
    public final ConstraintLayout rootLayout;
    public final TextView studentNameView;
    public final SyncAnswerBaseBinding syncLayout;
    public final TextView timeRemainingView;
    public final TextView questionPaperView;
    public final TimerTextView timerView;
    protected TestEngineViewModel mTestEngine;

    protected TestTimerBindingBase(Object obj, View view, TextView examNameView, Guideline guideline, ConstraintLayout rootLayout, TextView emptyStateView, TextView questionPaperView, TextView admissionNumberView, TextView studentNameView, SyncAnswerBaseBinding syncLayout, TextView timeRemainingView, TimerTextView timerView) {
        // Two local observable slots: TestTimerBinding uses slot 0 for test engine changes and
        // slot 1 for the view model's isEmptyFlag.
        super(obj, view, 2);
        this.examNameView = examNameView;
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.emptyStateView = emptyStateView;
        this.questionPaperView = questionPaperView;
        this.admissionNumberView = admissionNumberView;
        this.studentNameView = studentNameView;
        this.syncLayout = syncLayout;
        // Must follow the field assignment, since it registers the stored syncLayout.
        setContainedBinding(this.syncLayout);
        this.timeRemainingView = timeRemainingView;
        this.timerView = timerView;
    }

    public abstract void setTestEngine(TestEngineViewModel testEngine);
}
