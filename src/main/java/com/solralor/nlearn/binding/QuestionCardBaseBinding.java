/*
 * Gives typed access to an exam list card: an embedded date binding, a dropdown image, and texts
 * for name, status, duration, marks, questions and grouping. One ExamItemResponse feeds the card
 * through setQuestion.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.solralor.datamanager.exam.ExamItemResponse;

/**
 * Base of the item_active_single_paper binding: its views and variables.
 */
public abstract class QuestionCardBaseBinding extends ViewDataBinding {
    public final DateBindingBase dateBinding;
    public final ImageView dropdown;
    public final TextView durationText;
    public final TextView groupByText;
    public final TextView statusText;
    public final TextView examNameText;
    public final TextView marksText;
    public final TextView questionsText;

    /**
     * Kept protected so the concrete binding can read the ExamItemResponse when it fills the
     * texts.
     */
    protected ExamItemResponse question;

    protected QuestionCardBaseBinding(Object _bindingComponent, View _root, DateBindingBase dateBinding, ImageView dropdown, TextView durationText, TextView groupByText, TextView statusText, TextView examNameText, TextView marksText, TextView questionsText) {
        // One observed local field, matching the embedded dateBinding. The question variable is
        // not counted.
        super(_bindingComponent, _root, 1);
        this.dateBinding = dateBinding;
        this.dropdown = dropdown;
        this.durationText = durationText;
        this.groupByText = groupByText;
        this.statusText = statusText;
        this.examNameText = examNameText;
        this.marksText = marksText;
        this.questionsText = questionsText;
    }

    public abstract void setQuestion(ExamItemResponse question);
}
