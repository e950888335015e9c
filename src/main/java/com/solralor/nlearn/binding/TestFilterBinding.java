/*
 * Abstract binding for a test filter screen. It holds six included check-item bindings, a recycler
 * view and a dropdown inside a text input layout, plus a protected TopicWiseAnalysisViewModel. The
 * constructor stores each handle and registers each of the six includes with setContainedBinding,
 * which ties them to this binding. How the view model feeds these views is left to a subclass.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.solralor.nlearn.view.home.testfrag.alt.TopicWiseAnalysisViewModel;

public abstract class TestFilterBinding extends ViewDataBinding {

    /**
     * Filled through setViewModel, which a subclass implements.
     */
    protected TopicWiseAnalysisViewModel viewModel;

    public final CheckItemBinding firstFilter;

    public final CheckItemBinding secondFilter;

    public final CheckItemBinding thirdFilter;

    public final CheckItemBinding fourthFilter;

    public final CheckItemBinding fifthFilter;

    public final CheckItemBinding sixthFilter;

    public final RecyclerView recyclerView;

    public final TextInputLayout filterLayout;

    public final AutoCompleteTextView filterDropdown;


    protected TestFilterBinding(Object _bindingComponent, View _root
        , CheckItemBinding firstFilter
        , CheckItemBinding secondFilter
        , CheckItemBinding thirdFilter
        , CheckItemBinding fourthFilter
        , CheckItemBinding fifthFilter
        , CheckItemBinding sixthFilter
        , RecyclerView recyclerView
        , TextInputLayout filterLayout
        , AutoCompleteTextView filterDropdown
        ) {
        // Seven observable local fields are reserved for a subclass.
        super(_bindingComponent, _root, 7);
        this.firstFilter = firstFilter;
        setContainedBinding(this.firstFilter);
        this.secondFilter = secondFilter;
        setContainedBinding(this.secondFilter);
        this.thirdFilter = thirdFilter;
        setContainedBinding(this.thirdFilter);
        this.fourthFilter = fourthFilter;
        setContainedBinding(this.fourthFilter);
        this.fifthFilter = fifthFilter;
        setContainedBinding(this.fifthFilter);
        this.sixthFilter = sixthFilter;
        setContainedBinding(this.sixthFilter);
        this.recyclerView = recyclerView;
        this.filterLayout = filterLayout;
        this.filterDropdown = filterDropdown;
    }
    public abstract void setViewModel(TopicWiseAnalysisViewModel viewModel);
}
