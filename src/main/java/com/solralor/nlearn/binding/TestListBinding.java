/*
 * Abstract binding for a list of test categories inside a custom swipe-to-refresh view. It holds
 * four TestTypeData items, one each for the mock, multi-chapter, previous-year and scheduled card
 * bindings, and an ExamCategoriesViewModel, each set through an abstract setter. The constructor
 * stores the handles and registers all four included bindings as contained bindings.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.attempted.dao.TestTypeData;
import com.solralor.nlearn.view.custom.CustomSwipeToRefresh;
import com.solralor.nlearn.view.home.testfrag.examcategory.ExamCategoriesViewModel;

public abstract class TestListBinding extends ViewDataBinding {

    /**
     * The subclass hands each item to its matching included card.
     */
    protected TestTypeData previousYearTestItem;
    protected TestTypeData mockTestItem;
    protected TestTypeData multiChapterTestItem;
    protected TestTypeData scheduledTestItem;
    protected ExamCategoriesViewModel viewModel;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final MockTestBindingBase mockTestLayout;

    public final MultiChapterTestBindingBase multiChapterTestLayout;

    public final PreviousYearTestBinding previousYearTestLayout;

    public final ScheduledTestBaseBinding scheduledTestLayout;

    public final CustomSwipeToRefresh swipeRefresh;


    protected TestListBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , MockTestBindingBase mockTestLayout
        , MultiChapterTestBindingBase multiChapterTestLayout
        , PreviousYearTestBinding previousYearTestLayout
        , ScheduledTestBaseBinding scheduledTestLayout
        , CustomSwipeToRefresh swipeRefresh
        ) {
        // Four observable local fields are reserved, and the subclass routes one to each included
        // card.
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.mockTestLayout = mockTestLayout;
        setContainedBinding(this.mockTestLayout);
        this.multiChapterTestLayout = multiChapterTestLayout;
        setContainedBinding(this.multiChapterTestLayout);
        this.previousYearTestLayout = previousYearTestLayout;
        setContainedBinding(this.previousYearTestLayout);
        this.scheduledTestLayout = scheduledTestLayout;
        setContainedBinding(this.scheduledTestLayout);
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setPreviousYearTestItem(TestTypeData previousYearTestItem);

    public abstract void setMockTestItem(TestTypeData mockTestItem);

    public abstract void setMultiChapterTestItem(TestTypeData multiChapterTestItem);

    public abstract void setScheduledTestItem(TestTypeData scheduledTestItem);

    public abstract void setViewModel(ExamCategoriesViewModel viewModel);
}
