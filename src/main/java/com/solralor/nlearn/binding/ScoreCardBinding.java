/*
 * Declares the views of a per-subject score card, namely twelve text views, an icon and a
 * guideline, together with the test result bound to them. A subclass sets the result through
 * setScoreCard and writes its values into the views.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.exam.feedback.TestResult;

public abstract class ScoreCardBinding extends ViewDataBinding {

    protected TestResult mScoreCard;

    public final TextView attemptedTv;

    public final TextView correctTv;

    public final Guideline guidelineVertical;

    public final TextView incorrectTv;

    public final TextView marksReceivedTv;

    public final TextView questionTv;

    public final TextView attemptedCountTv;

    public final TextView correctCountTv;

    public final ImageView iconIv;

    public final TextView incorrectCountTv;

    public final TextView subjectNameTv;

    public final TextView subjectTimeTakenTv;

    public final TextView totalQuestionsTv;

    public final TextView timeTakenTv;

    /**
     * The fourteen views arrive in a fixed positional order: the label views and guideline first,
     * then the counts, icon, name, time-taken label, total and time taken. A subclass must pass
     * them exactly as listed, because swapping two TextView arguments still compiles but fills the
     * wrong field.
     */
    protected ScoreCardBinding(Object component, View root, TextView attemptedTxtView, TextView correctTxtView, Guideline verticalGuideline, TextView incorrectTxtView, TextView marksReceivedTxtView, TextView questionTxtView, TextView attemptedCountTxtView, TextView correctCountTxtView, ImageView iconIvView, TextView incorrectCountTxtView, TextView subjectNameTxtView, TextView subjectTimeTakenTxtView, TextView totalQuestionsTxtView, TextView timeTakenTxtView) {
        super(component, root, 0);
        attemptedTv = attemptedTxtView;
        correctTv = correctTxtView;
        guidelineVertical = verticalGuideline;
        incorrectTv = incorrectTxtView;
        marksReceivedTv = marksReceivedTxtView;
        questionTv = questionTxtView;
        attemptedCountTv = attemptedCountTxtView;
        correctCountTv = correctCountTxtView;
        iconIv = iconIvView;
        incorrectCountTv = incorrectCountTxtView;
        subjectNameTv = subjectNameTxtView;
        subjectTimeTakenTv = subjectTimeTakenTxtView;
        totalQuestionsTv = totalQuestionsTxtView;
        timeTakenTv = timeTakenTxtView;
    }

    public abstract void setScoreCard(TestResult scoreCard);
}
