/*
 * Abstract binding for a subject selection screen. It holds handles to four guidelines, a continue
 * button, a recycler view and a prompt text view, plus a protected MultiChapterTestViewModel. The
 * constructor stores each handle, and the subclass decides how the view model drives the continue
 * button.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel;

public abstract class SubjectSelectionBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setViewModel and read during bind passes and clicks.
     */
    protected MultiChapterTestViewModel viewModel;

    public final Guideline horizontalBottomGuideline;

    public final Guideline horizontalTopGuideline;

    public final Guideline verticalEndGuideline;

    public final Guideline verticalStartGuideline;

    public final Button continueButton;

    public final RecyclerView recyclerView;

    public final TextView selectSubjectTv;


    protected SubjectSelectionBinding(Object _bindingComponent, View _root
        , Guideline guidelineHorizontalBottom
        , Guideline guidelineHorizontalTop
        , Guideline guidelineVerticalEnd
        , Guideline guidelineVerticalStart
        , Button continueButton
        , RecyclerView recyclerview
        , TextView selectSubjectTv
        ) {
        // One observable local field is reserved, and the subclass uses it for the view model's
        // selected-subject LiveData.
        super(_bindingComponent, _root, 1);
        this.horizontalBottomGuideline = guidelineHorizontalBottom;
        this.horizontalTopGuideline = guidelineHorizontalTop;
        this.verticalEndGuideline = guidelineVerticalEnd;
        this.verticalStartGuideline = guidelineVerticalStart;
        this.continueButton = continueButton;
        this.recyclerView = recyclerview;
        this.selectSubjectTv = selectSubjectTv;
    }
    public abstract void setViewModel(MultiChapterTestViewModel viewModel);
}
