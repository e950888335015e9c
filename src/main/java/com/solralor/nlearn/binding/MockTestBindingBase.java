/*
 * Holds the mock-test card's views and its TestTypeData model for subclasses to bind; zero
 * observable local fields are registered.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.attempted.dao.TestTypeData;

public abstract class MockTestBindingBase extends ViewDataBinding {
    public final TextView scoreText;
    public final TextView mockTestTaken;
    public final TextView mockTestTitle;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final Button takeMockTestButton;
    /**
     * Written by the subclass's setViewModel and read by its executeBindings.
     */
    protected TestTypeData mViewModel;

    /**
     * Parameter names differ from the fields they fill: titleText goes to mockTestTitle,
     * parentCard to rootLayout and takeMockTestBtn to takeMockTestButton. Callers must pass
     * arguments in parameter order.
     */
    protected MockTestBindingBase(Object bindingComponent, View root, TextView scoreText
        , TextView mockTestTaken
            , TextView titleText, ConstraintLayout parentCard
            , ProgressBar progressBar
            , Button takeMockTestBtn
        ) {
        super(bindingComponent, root, 0);
        this.scoreText = scoreText;
        this.mockTestTaken = mockTestTaken;
        this.mockTestTitle = titleText;
        this.rootLayout = parentCard;
        this.progressBar = progressBar;
        this.takeMockTestButton = takeMockTestBtn;
    }
    public abstract void setViewModel(TestTypeData viewModel);

}
