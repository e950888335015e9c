/*
 * Declares the views and variables of a performance row layout: seven view references fixed at
 * construction, an ExamResult to display and an ExamHistorySelectionListener for selection
 * callbacks. The setters are abstract, so the concrete binding decides how each value reaches the
 * views.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import com.solralor.datamanager.performance.ExamResult;
import com.solralor.nlearn.view.home.performance.listeners.ExamHistorySelectionListener;

public abstract class PerformanceBaseBinding extends androidx.databinding.ViewDataBinding {
    protected PerformanceBaseBinding(Object _bindingComponent, View _root
        , TextView subjectNameText
        , View dividerView
        , TextView scoreText
        , TextView averageText
        , TextView timeText
        , TextView recommendedText
        , TextView percentileText
        ) {
        // Zero observer slots are reserved, so no LiveData or observable field can be registered
        // through this base.
        super(_bindingComponent, _root, 0);
        this.subjectNameText = subjectNameText;
        this.dividerView = dividerView;
        this.scoreText = scoreText;
        this.averageText = averageText;
        this.timeText = timeText;
        this.recommendedText = recommendedText;
        this.percentileText = percentileText;
    }
    // fields
    public final TextView subjectNameText;
    public final android.view.View dividerView;
    public final TextView scoreText;
    public final TextView averageText;
    public final TextView timeText;
    public final TextView recommendedText;
    public final TextView percentileText;
    // variables
    protected ExamResult mPerformanceViewModel;
    protected ExamHistorySelectionListener mPerformanceCallback;
    /**
     * Storing the value, marking it dirty and rebinding are all left to the concrete binding. The
     * fields are protected so that binding can read them during its pass.
     */
    public abstract void setPerformanceViewModel(ExamResult PerformanceViewModel);
    public abstract void setPerformanceCallback(ExamHistorySelectionListener PerformanceCallback);

}
