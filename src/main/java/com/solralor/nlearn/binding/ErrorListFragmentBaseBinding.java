/*
 * Declares the view references and the two bindable variables used by the error list fragment's
 * layout binding. The constructor only stores the views it is handed. ErrorListFragmentBinding
 * decides which view fills each parameter from its binding array, and it implements the two
 * setters.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.solralor.nlearn.view.home.testfrag.errorlist.fragment.viewmodel.ErrorListFragmentViewModel;
import com.solralor.nlearn.view.home.testfrag.errorlist.model.ErrorListFlags;

public abstract class ErrorListFragmentBaseBinding extends androidx.databinding.ViewDataBinding {
    protected ErrorListFragmentBaseBinding(Object _bindingComponent, View _root
        , ImageView backIcon
        , RelativeLayout firstOptionContainer
        , TextView firstOptionText
        , RecyclerView errorRecyclerView
        , View headerGradientView
        , ConstraintLayout headerContainer
        , ImageView headerIcon
        , TextView headerText
        , RelativeLayout quickFilterContainer
        , RelativeLayout subjectOptionContainer
        , ImageView subjectIcon
        , TextView subjectText
        , ConstraintLayout dropdownContainer
        , TextInputLayout subjectInputLayout
        , AutoCompleteTextView subjectDropdown
        , TextInputLayout filterInputLayout
        , AutoCompleteTextView filterDropdown
        , ImageView filterIcon
        , TextView filterText
        , RelativeLayout attemptedOption
        , TextView attemptedText
        , RelativeLayout correctOption
        , ImageView correctIcon
        , ImageView wrongIcon
        , RelativeLayout wrongOption
        , TextView wrongText
        , Guideline verticalGuideline
        , Guideline verticalGuidelineRight
        , Guideline verticalGuidelineLeft
        ) {
        // The third argument reserves one local observer slot. ErrorListFragmentBinding uses slot
        // 0 to watch the view model's multiChapterEvent LiveData, so a subclass that registers
        // more slots needs a larger count.
        super(_bindingComponent, _root, 1);
        // Parameters are matched by position, not by name: the subclass passes its cast views in
        // exactly this sequence, so inserting or reordering a parameter shifts every later view.
        this.backIcon = backIcon;
        this.firstOptionContainer = firstOptionContainer;
        this.firstOptionText = firstOptionText;
        this.errorRecyclerView = errorRecyclerView;
        this.headerGradientView = headerGradientView;
        this.headerContainer = headerContainer;
        this.headerIcon = headerIcon;
        this.headerText = headerText;
        this.quickFilterContainer = quickFilterContainer;
        this.subjectOptionContainer = subjectOptionContainer;
        this.subjectIcon = subjectIcon;
        this.subjectText = subjectText;
        this.dropdownContainer = dropdownContainer;
        this.subjectInputLayout = subjectInputLayout;
        this.subjectDropdown = subjectDropdown;
        this.filterInputLayout = filterInputLayout;
        this.filterDropdown = filterDropdown;
        this.filterIcon = filterIcon;
        this.filterText = filterText;
        this.attemptedOption = attemptedOption;
        this.attemptedText = attemptedText;
        this.correctOption = correctOption;
        this.correctIcon = correctIcon;
        this.wrongIcon = wrongIcon;
        this.wrongOption = wrongOption;
        this.wrongText = wrongText;
        this.verticalGuideline = verticalGuideline;
        this.verticalGuidelineRight = verticalGuidelineRight;
        this.verticalGuidelineLeft = verticalGuidelineLeft;
    }
    // fields
    public final ImageView backIcon;
    /**
     * The fields are public and final, so callers read views directly and the references never
     * change after construction.
     */
    public final RelativeLayout firstOptionContainer;
    public final TextView firstOptionText;
    public final RecyclerView errorRecyclerView;
    public final View headerGradientView;
    public final ConstraintLayout headerContainer;
    public final ImageView headerIcon;
    public final TextView headerText;
    public final RelativeLayout quickFilterContainer;
    public final RelativeLayout subjectOptionContainer;
    public final ImageView subjectIcon;
    public final TextView subjectText;
    /**
     * Names here do not always match the resource ids behind them. In ErrorListFragmentBinding,
     * dropdownContainer is the view with id quick_filter_button_container, while
     * quickFilterContainer is a tagged view from slot 8.
     */
    public final ConstraintLayout dropdownContainer;
    public final TextInputLayout subjectInputLayout;
    public final AutoCompleteTextView subjectDropdown;
    public final TextInputLayout filterInputLayout;
    public final AutoCompleteTextView filterDropdown;
    public final ImageView filterIcon;
    public final TextView filterText;
    public final RelativeLayout attemptedOption;
    public final TextView attemptedText;
    public final RelativeLayout correctOption;
    public final ImageView correctIcon;
    public final ImageView wrongIcon;
    public final RelativeLayout wrongOption;
    public final TextView wrongText;
    /**
     * In ErrorListFragmentBinding, verticalGuidelineRight receives the view with id
     * vertical_guideline_left, and verticalGuidelineLeft receives the one with id
     * vertical_guideline_right.
     */
    public final Guideline verticalGuideline;
    public final Guideline verticalGuidelineRight;
    public final Guideline verticalGuidelineLeft;
    // variables
    protected ErrorListFlags mErrorItemModel;
    /**
     * mErrorItemModel supplies the flags that drive icon visibility and arrow state;
     * mErrorListModel supplies multiChapterEvent and the sort actions. Either may be null: the
     * subclass then falls back to defaults and ignores clicks.
     */
    protected ErrorListFragmentViewModel mErrorListModel;
    /**
     * In ErrorListFragmentBinding, each setter stores the value, sets its own dirty bit (0x2 or
     * 0x4), notifies property 61 or 111, and schedules a rebind.
     */
    public abstract void setErrorItemModel(ErrorListFlags ErrorItemModel);
    public abstract void setErrorListModel(ErrorListFragmentViewModel ErrorListModel);

}
