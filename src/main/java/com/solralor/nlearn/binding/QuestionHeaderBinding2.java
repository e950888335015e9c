/*
 * Abstract holder for the question header layout's nine views and its ExamTest variable.
 * Subclasses pass the views into this constructor in its parameter order and implement setData to
 * store the test in mData and refresh the views; QuestionBinding writes only four of them.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.model3.ExamTest;

public abstract class QuestionHeaderBinding2 extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView durationView;
    public final TextView examDurationView;
    protected ExamTest mData;
    public final TextView marksView;
    public final TextView maxMarksView;
    public final ImageView logoView;
    public final TextView questionTextView;
    public final TextView testNameView;
    public final TextView totalQuestionsView;

    protected QuestionHeaderBinding2(Object obj, View view, ImageView backButton, TextView examDurationView, TextView durationView, TextView testNameView, ImageView logoView, TextView marksView, TextView maxMarksView, TextView questionTextView, TextView totalQuestionsView) {
        // The 0 is the count of observable fields this binding tracks locally; the ExamTest is
        // read once per pass, not observed.
        super(obj, view, 0);
        this.backButton = backButton;
        this.examDurationView = examDurationView;
        this.durationView = durationView;
        this.testNameView = testNameView;
        this.logoView = logoView;
        this.marksView = marksView;
        this.maxMarksView = maxMarksView;
        this.questionTextView = questionTextView;
        this.totalQuestionsView = totalQuestionsView;
    }

    public abstract void setData(ExamTest data);
}
