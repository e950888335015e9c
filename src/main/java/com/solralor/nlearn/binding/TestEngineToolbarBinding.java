/*
 * Declares the views of a feedback toolbar and the FeedbackViewModel that drives them, and leaves
 * the setter and binding logic to the implementation.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.view.home.testfrag.testengine.feedback.FeedbackViewModel;

public abstract class TestEngineToolbarBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final RecyclerView feedbackRecyclerView;
    public final Button proceedButton;
    public final LinearLayout toolbarLayout;
    public final TextView toolbarTitle;

    /**
     * Read both during binding and when a click arrives. It may be null, which the implementation
     * treats as not submitted.
     */
    protected FeedbackViewModel viewModel;

    protected TestEngineToolbarBinding(Object bindingComponent, View root, ImageView closeButton, RecyclerView feedbackRecyclerView,
                                       Button proceedButton, LinearLayout toolbarLayout, TextView toolbarTitle) {
        // Reserves one observed local field; the implementation uses slot 0 for the view model's
        // submitted LiveData.
        super(bindingComponent, root, 1);

        this.closeButton = closeButton;

        this.feedbackRecyclerView = feedbackRecyclerView;

        this.proceedButton = proceedButton;

        this.toolbarLayout = toolbarLayout;

        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(FeedbackViewModel viewModel);
}
