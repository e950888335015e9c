/*
 * A subclass passes in the exercise-summary views and implements two setters, one for the question
 * String and one for the ExerciseResult stats. Each figure (accuracy, correct, skipped, speed,
 * wrong) has one view ending in TextTv and one ending in Text, and accuracy and speed also have an
 * icon. The four guidelines only position views and draw nothing.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;
import com.solralor.datamanager.exercise.ExerciseResult;

/**
 * Base of the layout_exercise_summary_common binding: its views and variables.
 */
public abstract class ExerciseResultBaseBinding extends ViewDataBinding {
    public final ImageView accuracyIv;
    public final TextView accuracyTextTv;
    public final TextView accuracyText;
    public final View borderView;
    public final TextView correctTextTv;
    public final TextView correctText;
    public final Guideline guidelineHorizontalBottom;
    public final Guideline guidelineHorizontalTop;
    public final Guideline guidelineVerticalLeft;
    public final Guideline guidelineVerticalRight;
    public final TextView questionTv;
    public final TextView skippedTextTv;
    public final TextView skippedText;
    public final ImageView speedIv;
    public final TextView speedTextTv;
    public final TextView speedText;
    public final TextView statsTextTv;
    public final TextView questionText;
    public final TextView wrongTextTv;
    public final TextView wrongText;

    /**
     * Null until a subclass setter writes it; this base never does.
     */
    protected String question;
    /**
     * Likewise null until a subclass setter stores an ExerciseResult.
     */
    protected ExerciseResult stats;

    protected ExerciseResultBaseBinding(Object _bindingComponent, View _root, ImageView accuracyIv, TextView accuracyTextTv, TextView accuracyText, View borderView, TextView correctTextTv, TextView correctText, Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop, Guideline guidelineVerticalLeft, Guideline guidelineVerticalRight, TextView questionTv, TextView skippedTextTv, TextView skippedText, ImageView speedIv, TextView speedTextTv, TextView speedText, TextView statsTextTv, TextView questionText, TextView wrongTextTv, TextView wrongText) {
        // Passes 0 observed fields, so this base watches neither the String nor the ExerciseResult
        // for changes.
        super(_bindingComponent, _root, 0);
        this.accuracyIv = accuracyIv;
        this.accuracyTextTv = accuracyTextTv;
        this.accuracyText = accuracyText;
        this.borderView = borderView;
        this.correctTextTv = correctTextTv;
        this.correctText = correctText;
        this.guidelineHorizontalBottom = guidelineHorizontalBottom;
        this.guidelineHorizontalTop = guidelineHorizontalTop;
        this.guidelineVerticalLeft = guidelineVerticalLeft;
        this.guidelineVerticalRight = guidelineVerticalRight;
        this.questionTv = questionTv;
        this.skippedTextTv = skippedTextTv;
        this.skippedText = skippedText;
        this.speedIv = speedIv;
        this.speedTextTv = speedTextTv;
        this.speedText = speedText;
        this.statsTextTv = statsTextTv;
        this.questionText = questionText;
        this.wrongTextTv = wrongTextTv;
        this.wrongText = wrongText;
    }

    public abstract void setQuestion(String question);

    public abstract void setStats(ExerciseResult stats);
}
