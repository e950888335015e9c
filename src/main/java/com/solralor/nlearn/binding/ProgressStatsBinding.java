/*
 * Abstract base for a stats row bound to a SubjectResult. It holds final references to the row's
 * text views, progress bar, barrier, border view and guidelines, which a subclass constructor
 * passes in from its mapped view array. It also holds the item field that the subclass's setItem()
 * stores and its executeBindings() reads.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.analysis.SubjectResult;

abstract public class ProgressStatsBinding extends ViewDataBinding {
    protected ProgressStatsBinding(
            Object bindingComponent, View root, TextView allIndiaRankTitle, TextView scoreValue, Barrier barrier, View bottomBorder, TextView rankValue, TextView totalValue, TextView ratioValue, TextView percentileTitle, TextView progressLabel, ProgressBar progressBar, TextView sectionRankTitle, TextView timeValue, TextView timeTitle, TextView percentileValue, Guideline verticalLeftGuideline, Guideline verticalRightGuideline) {
        // The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.allIndiaRankTitle = allIndiaRankTitle;
        this.scoreValue = scoreValue;
        this.barrier = barrier;
        this.bottomBorder = bottomBorder;
        this.rankValue = rankValue;
        this.totalValue = totalValue;
        this.ratioValue = ratioValue;
        this.percentileTitle = percentileTitle;
        this.progressLabel = progressLabel;
        this.progressBar = progressBar;
        this.sectionRankTitle = sectionRankTitle;
        this.timeValue = timeValue;
        this.timeTitle = timeTitle;
        this.percentileValue = percentileValue;
        this.verticalLeftGuideline = verticalLeftGuideline;
        this.verticalRightGuideline = verticalRightGuideline;
    }

    public final TextView allIndiaRankTitle;

    public final TextView scoreValue;

    public final Barrier barrier;

    public final View bottomBorder;

    public final TextView rankValue;

    public final TextView totalValue;

    public final TextView ratioValue;

    public final TextView percentileTitle;

    public final TextView progressLabel;

    public final ProgressBar progressBar;

    public final TextView sectionRankTitle;

    public final TextView timeValue;

    public final TextView timeTitle;

    public final TextView percentileValue;

    public final Guideline verticalLeftGuideline;

    public final Guideline verticalRightGuideline;

    /**
     * In RankStatsBinding this stores the item, marks it dirty and schedules a rebind; the views
     * are written only when the bindings execute.
     */
    public abstract void setItem(SubjectResult item);

    /**
     * May be null; RankStatsBinding then shows zeros.
     */
    protected SubjectResult item;
}
