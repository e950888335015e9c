/*
 * Declares view references and two variables, showNoData and a PerformanceReport, for a test
 * report screen with a toolbar, labelled sections of image views, text views and dividers, three
 * RecyclerViews and a no-data message. TestReportBindingImpl does the wiring; this constructor
 * only stores the views in the order given and passes 0 observable fields, so changes reach the
 * views through the two abstract setters.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.datamanager.response.report.PerformanceReport;

@SuppressWarnings("unused")
public abstract class TestReportBinding extends ViewDataBinding {
    public final View accuracyDivider;
    public final ImageView accuracyEmojiIv;
    public final TextView accuracyOfflineTv;
    public final TextView accuracyOnlineTv;
    public final RecyclerView accuracyRv;
    public final TextView accuracyTitleTv;
    /**
     * Of the text views, only allTestsTv, onlineTestsOverviewTv, allTestsSummaryTv,
     * offlineOnlineTv and totalTestsTv are written by TestReportBindingImpl's executeBindings();
     * the rest are not written there.
     */
    public final TextView allTestsTv;
    public final TextView dataNotAvailableTv;
    public final View estAvgPercentageDivider;
    public final ImageView estAvgPercentageEmojiIv;
    public final RecyclerView estAvgPercentageRv;
    public final TextView estAvgPercentageTitleTv;
    public final View estAvgRankDivider;
    public final ImageView estAvgRankEmojiIv;
    public final RecyclerView estAvgRankRv;
    public final TextView estAvgRankTitleTv;
    /**
     * Shown when showNoData is true; the implementation hides its scroll view at the same moment.
     */
    public final LinearLayout contentLayout;
    public final TextView onlineTestsOverviewTv;
    public final ImageView speedEmojiIv;
    public final TextView speedTitleTv;
    public final TextView allTestsSummaryTv;
    public final TextView toolbarAdmissionNoTv;
    @SuppressWarnings("unused")
    public final ImageView toolbarBackButtonIv;
    public final ConstraintLayout toolbarLayout;
    public final TextView toolbarReportErrorTv;
    /**
     * Shows both test counts in one string, built by the implementation.
     */
    public final TextView offlineOnlineTv;
    public final View totalTestTakenDivider;
    public final ImageView totalTestTakenEmojiIv;
    public final TextView totalTestTakenHintTv;
    public final TextView totalTestTakenMainTitleTv;
    public final TextView totalTestsTv;
    /**
     * Null until set; the implementation reads null as false, hiding contentLayout and showing the
     * scroll view.
     */
    protected Boolean showNoData;
    /**
     * Null until set; the implementation then shows "-" for each missing value and "0 Offline 0
     * Online " for the counts.
     */
    protected PerformanceReport performanceReport;

    /**
     * Views arrive by position, and many neighbouring parameters share a type, so this list and
     * TestReportBindingImpl's argument list must change together; a mismatch still compiles but
     * binds the wrong view.
     */
    protected TestReportBinding(Object _bindingComponent, View _root, View accuracyDivider, ImageView accuracyEmojiIv, TextView accuracyOfflineTv, TextView accuracyOnlineTv, RecyclerView accuracyRv, TextView accuracyTitleTv, TextView allTestsTv, TextView dataNotAvailableTv, View estAvgPercentageDivider, ImageView estAvgPercentageEmojiIv, RecyclerView estAvgPercentageRv, TextView estAvgPercentageTitleTv, View estAvgRankDivider, ImageView estAvgRankEmojiIv, RecyclerView estAvgRankRv, TextView estAvgRankTitleTv, LinearLayout contentLayout, TextView onlineTestsOverviewTv, ImageView speedEmojiIv, TextView speedTitleTv, TextView allTestsSummaryTv, TextView toolbarAdmissionNoTv, ImageView toolbarBackButtonIv, ConstraintLayout toolbarLayout, TextView toolbarReportErrorTv, TextView offlineOnlineTv, View totalTestTakenDivider, ImageView totalTestTakenEmojiIv, TextView totalTestTakenHintTv, TextView totalTestTakenMainTitleTv, TextView totalTestsTv) {
        super(_bindingComponent, _root, 0);
        this.accuracyDivider = accuracyDivider;
        this.accuracyEmojiIv = accuracyEmojiIv;
        this.accuracyOfflineTv = accuracyOfflineTv;
        this.accuracyOnlineTv = accuracyOnlineTv;
        this.accuracyRv = accuracyRv;
        this.accuracyTitleTv = accuracyTitleTv;
        this.allTestsTv = allTestsTv;
        this.dataNotAvailableTv = dataNotAvailableTv;
        this.estAvgPercentageDivider = estAvgPercentageDivider;
        this.estAvgPercentageEmojiIv = estAvgPercentageEmojiIv;
        this.estAvgPercentageRv = estAvgPercentageRv;
        this.estAvgPercentageTitleTv = estAvgPercentageTitleTv;
        this.estAvgRankDivider = estAvgRankDivider;
        this.estAvgRankEmojiIv = estAvgRankEmojiIv;
        this.estAvgRankRv = estAvgRankRv;
        this.estAvgRankTitleTv = estAvgRankTitleTv;
        this.contentLayout = contentLayout;
        this.onlineTestsOverviewTv = onlineTestsOverviewTv;
        this.speedEmojiIv = speedEmojiIv;
        this.speedTitleTv = speedTitleTv;
        this.allTestsSummaryTv = allTestsSummaryTv;
        this.toolbarAdmissionNoTv = toolbarAdmissionNoTv;
        this.toolbarBackButtonIv = toolbarBackButtonIv;
        this.toolbarLayout = toolbarLayout;
        this.toolbarReportErrorTv = toolbarReportErrorTv;
        this.offlineOnlineTv = offlineOnlineTv;
        this.totalTestTakenDivider = totalTestTakenDivider;
        this.totalTestTakenEmojiIv = totalTestTakenEmojiIv;
        this.totalTestTakenHintTv = totalTestTakenHintTv;
        this.totalTestTakenMainTitleTv = totalTestTakenMainTitleTv;
        this.totalTestsTv = totalTestsTv;
    }

    /**
     * Changing it reruns only the visibility part of the pass.
     */
    public abstract void setShowNoData(Boolean showNoData);

    /**
     * Changing it reruns only the five text updates, not the visibilities.
     */
    public abstract void setPerformanceReport(PerformanceReport performanceReport);
}
