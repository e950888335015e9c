/*
 * Holds the views of an exam summary screen as public final fields, along with a protected
 * continueEnabled flag that a subclass turns into view state. The constructor receives every view
 * already resolved. It passes zero observable local fields to ViewDataBinding, so no field
 * observation ever triggers a refresh here.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExamSummaryBaseBinding extends ViewDataBinding {

    public final Barrier barrier;
    public final Button continueLaterButton;
    public final View headerItem;
    public final RecyclerView examSummaryList;
    public final TextView examSummaryText;
    public final Guideline guideline;
    public final Button noButton;
    public final TextView sureToSubmitText;
    /**
     * ExamSummaryBinding writes this in setContinueEnabled and reads it at the start of
     * executeBindings, so the views reflect the value as of the last binding pass.
     */
    protected boolean continueEnabled;
    public final Button yesButton;

    protected ExamSummaryBaseBinding(Object _bindingComponent, View _root,
            Barrier barrier, Button continueLaterButton, View headerItem, RecyclerView examSummaryList,
            TextView examSummaryText, Guideline guideline, Button noButton, TextView sureToSubmitText,
            Button yesButton) {
        super(_bindingComponent, _root, 0);
        this.barrier = barrier;
        this.continueLaterButton = continueLaterButton;
        this.headerItem = headerItem;
        this.examSummaryList = examSummaryList;
        this.examSummaryText = examSummaryText;
        this.guideline = guideline;
        this.noButton = noButton;
        this.sureToSubmitText = sureToSubmitText;
        this.yesButton = yesButton;
    }

    public abstract void setContinueEnabled(boolean continueEnabled);

}
