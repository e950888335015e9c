/*
 * Abstract binding for a results screen. It holds four guidelines, a progress bar and a
 * RecyclerView, plus one boolean variable, loading, whose setter each concrete subclass
 * implements.
 */
package com.solralor.nlearn.binding;

import android.view.View;

public abstract class SubjectResultsBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    public final androidx.constraintlayout.widget.Guideline leftGuideline;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.Guideline rightGuideline;
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    /**
     * Kept here so subclasses can read it while binding.
     */
    protected boolean loading;

    protected SubjectResultsBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.Guideline bottomGuideline
        , androidx.constraintlayout.widget.Guideline leftGuideline
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.Guideline rightGuideline
        , androidx.constraintlayout.widget.Guideline topGuideline
    ) {
        // No observable fields, so the base class watches nothing.
        super(_bindingComponent, _root, 0);
        this.bottomGuideline = bottomGuideline;
        this.leftGuideline = leftGuideline;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
    }
    public abstract void setLoading(boolean Loading);

}
