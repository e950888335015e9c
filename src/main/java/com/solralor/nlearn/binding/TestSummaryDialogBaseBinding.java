/*
 * Stores typed references to the test summary dialog's views: two spacer views, a button, title
 * and message texts, two guidelines, and recycler views for sections and questions. A protected
 * DownloadQuestionPaperViewModel presenter is set through the abstract setPresenter, which a
 * subclass implements. The constructor keeps the views and declares zero observable fields.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.view.home.testfrag.testengine.questionpaper.viewmodel.DownloadQuestionPaperViewModel;

public abstract class TestSummaryDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final View bottomView;
    @NonNull
    public final Button dialogButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View topView;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final RecyclerView questionsRecyclerView;
    @NonNull
    public final RecyclerView sectionsRecyclerView;
    /**
     * Not final, so setPresenter can replace it; code that reads it at click time must allow for
     * null.
     */
    protected DownloadQuestionPaperViewModel presenter;
    public final TextView messageText;

    protected TestSummaryDialogBaseBinding(Object bindingComponent, View root, View bottomView, Button dialogButton,
                                           TextView titleText, View topView, Guideline leftGuideline, Guideline rightGuideline,
                                           RecyclerView questionsRecyclerView, RecyclerView sectionsRecyclerView, TextView messageText) {
        // With zero observable fields, changes reach the binding only through setPresenter.
        super(bindingComponent, root, 0);
        this.bottomView = bottomView;
        this.dialogButton = dialogButton;
        this.titleText = titleText;
        this.topView = topView;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.questionsRecyclerView = questionsRecyclerView;
        this.sectionsRecyclerView = sectionsRecyclerView;
        this.messageText = messageText;
    }

    public abstract void setPresenter(@Nullable DownloadQuestionPaperViewModel presenter);
}
