/*
 * A subclass passes in the feedback-summary views and implements setLoading. Two RecyclerView
 * lists each have a title and an image, and four guidelines position the views but draw nothing.
 * The only variable is a boolean flag, so the lists' rows come from adapters set on the
 * RecyclerViews, not from this binding.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the feedback_summary_layout binding: its views and variables.
 */
public abstract class FeedbackSummaryBindingBase extends ViewDataBinding {
    public final Guideline feedbackSummaryBottomGuideline;
    public final Guideline feedbackSummaryLeftGuideline;
    public final Guideline feedbackSummaryRightGuideline;
    public final ImageView greatJobImage;
    public final ImageView notSoWellImage;
    public final Guideline feedbackSummaryTopGuideline;
    public final TextView feedbackSummaryTxt;
    public final RecyclerView greatJobRecyclerView;
    public final TextView greatJobTitle;
    public final RecyclerView notSoWellRecyclerView;
    public final TextView notSoWellTitle;

    /**
     * A primitive boolean, so it is false rather than null until it is set.
     */
    protected boolean loading;

    protected FeedbackSummaryBindingBase(Object _bindingComponent, View _root, Guideline feedbackSummaryBottomGuideline, Guideline feedbackSummaryLeftGuideline, Guideline feedbackSummaryRightGuideline, ImageView greatJobImage, ImageView notSoWellImage, Guideline feedbackSummaryTopGuideline, TextView feedbackSummaryTxt, RecyclerView greatJobRecyclerView, TextView greatJobTitle, RecyclerView notSoWellRecyclerView, TextView notSoWellTitle) {
        // Passes 0 observed fields; the flag is a plain value, not an observable, so nothing in it
        // is watched.
        super(_bindingComponent, _root, 0);
        this.feedbackSummaryBottomGuideline = feedbackSummaryBottomGuideline;
        this.feedbackSummaryLeftGuideline = feedbackSummaryLeftGuideline;
        this.feedbackSummaryRightGuideline = feedbackSummaryRightGuideline;
        this.greatJobImage = greatJobImage;
        this.notSoWellImage = notSoWellImage;
        this.feedbackSummaryTopGuideline = feedbackSummaryTopGuideline;
        this.feedbackSummaryTxt = feedbackSummaryTxt;
        this.greatJobRecyclerView = greatJobRecyclerView;
        this.greatJobTitle = greatJobTitle;
        this.notSoWellRecyclerView = notSoWellRecyclerView;
        this.notSoWellTitle = notSoWellTitle;
    }

    public abstract void setLoading(boolean loading);
}
