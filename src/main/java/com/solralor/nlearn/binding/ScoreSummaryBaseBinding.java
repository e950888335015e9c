/*
 * Gives typed access to a result header: label texts for questions, attempted, correct and
 * incorrect answers, each with its own count text; time-taken and total-score texts; and a divider
 * view on a vertical guideline. One OverallResult feeds the header through setSummary.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;
import com.solralor.datamanager.exam.feedback.OverallResult;

/**
 * Base of the exam_result_header_item binding: its views and variables.
 */
public abstract class ScoreSummaryBaseBinding extends ViewDataBinding {
    public final TextView attemptedTv;
    public final TextView correctTv;
    public final Guideline guidelineVertical;
    public final TextView incorrectTv;
    public final TextView questionTv;
    /**
     * Each count has its own TextView, separate from its label (attemptedTv beside
     * attemptedCountText, and so on), so the two can be changed independently.
     */
    public final TextView attemptedCountText;
    public final TextView correctCountText;
    public final TextView incorrectCountText;
    public final TextView subjectTimeTakenTv;
    public final TextView questionCountText;
    public final TextView timeTakenTv;
    public final TextView totalScoreTextTv;
    public final TextView scoreText;
    public final View verticalView;

    protected OverallResult summary;

    protected ScoreSummaryBaseBinding(Object _bindingComponent, View _root, TextView attemptedTv, TextView correctTv, Guideline guidelineVertical, TextView incorrectTv, TextView questionTv, TextView attemptedCountText, TextView correctCountText, TextView incorrectCountText, TextView subjectTimeTakenTv, TextView questionCountText, TextView timeTakenTv, TextView totalScoreTextTv, TextView scoreText, View verticalView) {
        // 0 even though setSummary exists, because a plain variable like summary is not an
        // observed local field. Among these bindings, only an embedded binding raises this count.
        super(_bindingComponent, _root, 0);
        this.attemptedTv = attemptedTv;
        this.correctTv = correctTv;
        this.guidelineVertical = guidelineVertical;
        this.incorrectTv = incorrectTv;
        this.questionTv = questionTv;
        this.attemptedCountText = attemptedCountText;
        this.correctCountText = correctCountText;
        this.incorrectCountText = incorrectCountText;
        this.subjectTimeTakenTv = subjectTimeTakenTv;
        this.questionCountText = questionCountText;
        this.timeTakenTv = timeTakenTv;
        this.totalScoreTextTv = totalScoreTextTv;
        this.scoreText = scoreText;
        this.verticalView = verticalView;
    }

    public abstract void setSummary(OverallResult summary);
}
