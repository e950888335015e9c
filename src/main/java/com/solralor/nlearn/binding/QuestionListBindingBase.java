/*
 * Abstract holder for a question list layout: a title row with an icon, subtitle and count, a
 * RecyclerView for the questions, and an included DateBindingBase. mQuestions holds the
 * ExamItemResponse for subclasses to read, and they implement setQuestions.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.datamanager.exam.ExamItemResponse;

public abstract class QuestionListBindingBase extends ViewDataBinding {
    public final DateBindingBase dateBinding;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView questionsRecyclerView;
    public final TextView countView;
    public final TextView titleView;
    public final TextView subtitleView;
    protected ExamItemResponse mQuestions;

    protected QuestionListBindingBase(Object obj, View view, DateBindingBase dateBinding, ConstraintLayout rootLayout, ImageView iconView, TextView titleView, TextView subtitleView, TextView countView, RecyclerView questionsRecyclerView) {
        // One local observable slot is reserved for a subclass to register through.
        super(obj, view, 1);
        this.dateBinding = dateBinding;
        // Registers the included date layout as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.dateBinding);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.questionsRecyclerView = questionsRecyclerView;
    }

    public abstract void setQuestions(ExamItemResponse questions);
}
