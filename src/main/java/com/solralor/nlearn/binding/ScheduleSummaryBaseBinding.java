/*
 * Gives typed access to an exam list item: an embedded calendar binding, a dropdown image, and
 * texts for name, duration, expiry, total marks, questions and status. One ExamItemResponse feeds
 * the item through setItem.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.solralor.datamanager.exam.ExamItemResponse;

/**
 * Base of the item_missed_examlist binding: its views and variables.
 */
public abstract class ScheduleSummaryBaseBinding extends ViewDataBinding {
    /**
     * This has the same DateBindingBase type as the dateBinding in QuestionCardBaseBinding, so
     * code written against that type can fill the date on both items.
     */
    public final com.solralor.nlearn.binding.DateBindingBase layoutCalendar;
    public final ImageView dropdown;
    public final TextView durationText;
    public final TextView examNameText;
    public final TextView expiryText;
    public final TextView totalMarksText;
    public final TextView questionsText;
    public final TextView statusText;

    protected ExamItemResponse mItem;

    protected ScheduleSummaryBaseBinding(Object _bindingComponent, View _root, com.solralor.nlearn.binding.DateBindingBase layoutCalendar, ImageView dropdown, TextView durationText, TextView examNameText, TextView expiryText, TextView totalMarksText, TextView questionsText, TextView statusText) {
        // Counts the embedded layoutCalendar as its one observed local field.
        super(_bindingComponent, _root, 1);
        this.layoutCalendar = layoutCalendar;
        this.dropdown = dropdown;
        this.durationText = durationText;
        this.examNameText = examNameText;
        this.expiryText = expiryText;
        this.totalMarksText = totalMarksText;
        this.questionsText = questionsText;
        this.statusText = statusText;
    }

    public abstract void setItem(ExamItemResponse item);
}
