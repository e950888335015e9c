/*
 * Holds the attempted-view screen's views: subject, score and time texts, a question-status row
 * and a list. With no variables, code fills each view.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_view_attempted binding: its views.
 */
public abstract class ExamResultItemBindingBase extends ViewDataBinding {
    public final LinearLayout questionStatusLayout;
    /**
     * Shows no rows until an adapter is attached.
     */
    public final RecyclerView recyclerView;
    public final TextView scoreTv;
    public final TextView subjectTv;
    public final TextView timeDateTv;
    public final TextView timeSpentTv;

    protected ExamResultItemBindingBase(Object _bindingComponent, View _root, LinearLayout questionStatusLayout, RecyclerView recyclerView, TextView scoreTv, TextView subjectTv, TextView timeDateTv, TextView timeSpentTv) {
        // Passes 0 observed fields, as there are no variables to watch.
        super(_bindingComponent, _root, 0);
        this.questionStatusLayout = questionStatusLayout;
        this.recyclerView = recyclerView;
        this.scoreTv = scoreTv;
        this.subjectTv = subjectTv;
        this.timeDateTv = timeDateTv;
        this.timeSpentTv = timeSpentTv;
    }
}
