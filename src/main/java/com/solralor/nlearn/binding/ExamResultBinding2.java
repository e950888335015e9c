/*
 * Gives typed access to an exam-result layout's guideline, side-menu list, result list and submit
 * button. It also stores the ExamResultViewModel, whose setter a subclass implements.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.view.viewmodel.ExamResultViewModel;

public abstract class ExamResultBinding2 extends ViewDataBinding {

    public final Guideline guideline;
    public final RecyclerView leftMenuRecyclerView;
    public final RecyclerView recyclerView;
    public final Button submitButton;

    protected ExamResultViewModel viewModel;

    protected ExamResultBinding2(Object bindingComponent, View root, Guideline guideline, RecyclerView leftMenuRecyclerView, RecyclerView recyclerView, Button submitButton) {
        // One observable slot, which ExamResultBindingImpl2 uses for the view model's
        // results-visible LiveData.
        super(bindingComponent, root, 1);
        this.guideline = guideline;
        this.leftMenuRecyclerView = leftMenuRecyclerView;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(ExamResultViewModel viewModel);
}
