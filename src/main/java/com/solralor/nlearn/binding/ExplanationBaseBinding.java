/*
 * Declares the abstract data binding for an explanation layout. Its views are public final fields,
 * and the values it renders are protected fields. Each setter is left to a subclass, so the
 * subclass decides when and how the views refresh.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.utils.view.CustomWebview;
import com.solralor.nlearn.view.home.practice.topics.watch.WatchViewModel;

public abstract class ExplanationBaseBinding extends ViewDataBinding {
    public final TextView questionText;
    public final CustomWebview webView;
    public final ImageView icon;
    public final Guideline guideline;
    public final TextView titleText;
    public final TextView countText;
    public final TextView explanationText;
    public final LinearLayout container;
    /**
     * Counts are boxed Integers, so they stay null until a setter assigns them.
     */
    protected Integer correctCount;
    protected Integer totalCount;
    protected boolean showHint;
    protected WatchViewModel answerState;
    protected String title;
    protected boolean showExplanation;
    protected String hint;
    protected String explanation;

    protected ExplanationBaseBinding(Object bindingComponent, View root, TextView questionText, CustomWebview webView, ImageView icon, Guideline guideline, TextView titleText, TextView countText, TextView explanationText, LinearLayout container) {
        // The zero means this binding registers no observable local fields of its own, so every
        // update has to come through the setters.
        super(bindingComponent, root, 0);
        this.questionText = questionText;
        this.webView = webView;
        this.icon = icon;
        this.guideline = guideline;
        this.titleText = titleText;
        this.countText = countText;
        this.explanationText = explanationText;
        this.container = container;
    }

    public abstract void setAnswerState(WatchViewModel answerState);

    /**
     * This is the only getter here. It returns whatever the subclass setter last stored, or null
     * before setTotalCount has been called.
     */
    public final Integer getTotalCount() {
        return this.totalCount;
    }

    public abstract void setCorrectCount(Integer correctCount);

    public abstract void setTitle(String title);

    public abstract void setTotalCount(Integer totalCount);

    public abstract void setHint(String hint);

    public abstract void setShowExplanation(boolean showExplanation);

    public abstract void setShowHint(boolean showHint);

    public abstract void setExplanation(String explanation);
}
