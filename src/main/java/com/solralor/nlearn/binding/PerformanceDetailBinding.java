/*
 * Declares the views and bindable inputs of a performance detail section: the analysis data, a
 * section title and a show-analysis switch. The constructor only stores the views. Subclasses
 * provide the three setters.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.datamanager.analysis.OverallAnalysis;
import com.solralor.nlearn.utils.view.DonutChart;

public abstract class PerformanceDetailBinding extends ViewDataBinding {

    /**
     * These three inputs are protected and have no getters here. They reach the views only through
     * a subclass's setters and binding pass.
     */
    @Bindable
    protected OverallAnalysis mPerformanceData;

    @Bindable
    protected String mSectionTitle;

    @Bindable
    protected boolean mShowAnalysis;
    @NonNull
    public final DonutChart donutChart;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView scoreTv;
    @NonNull
    public final RecyclerView detailsRv;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView examTypeRv;
    @NonNull
    public final TextView emptyStateTv;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelTv;
    protected PerformanceDetailBinding(Object _bindingComponent, View _root,
            DonutChart donutChart, ImageView arrowImage,
            TextView scoreTv,
            RecyclerView detailsRv, Guideline guidelineStart,
            Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom,
            Guideline guidelineCenter,
            ProgressBar progressBar,
            RecyclerView examTypeRv, TextView emptyStateTv, View dividerView, ImageView iconImage,
            TextView labelTv) {
        // The 0 means this binding observes no fields. Changes inside an OverallAnalysis object
        // therefore show only after setPerformanceData is called again.
        super(_bindingComponent, _root,  0);
        this.donutChart = donutChart;
        this.arrowImage = arrowImage;
        this.scoreTv = scoreTv;
        this.detailsRv = detailsRv;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.progressBar = progressBar;
        this.examTypeRv = examTypeRv;
        this.emptyStateTv = emptyStateTv;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.labelTv = labelTv;
    }

    /**
     * A subclass must store each value and schedule a rebind. Null is allowed for the data and the
     * title.
     */
    public abstract void setPerformanceData(@Nullable OverallAnalysis performanceData);
    public abstract void setSectionTitle(@Nullable String sectionTitle);
    public abstract void setShowAnalysis(boolean showAnalysis);
}
