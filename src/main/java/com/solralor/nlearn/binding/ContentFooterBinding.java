/*
 * Holds the test-engine footer's buttons, a separator and the back and next texts for direct use.
 * It declares no variables, so nothing here supplies data, and callers work with the views
 * themselves.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the footer_testengine binding: its views.
 */
public abstract class ContentFooterBinding extends ViewDataBinding {
    public final LinearLayout backNextButtonContainer;
    public final Button buttonClearResponse;
    public final Button buttonMarkForReviewNext;
    public final Button buttonSaveMarkForReview;
    public final Button buttonSaveNext;
    public final Button buttonSubmit;
    /**
     * Typed as a plain View, so only View methods apply to it without a cast.
     */
    public final View separatorView;
    public final TextView tvBackButton;
    public final TextView tvNextButton;

    protected ContentFooterBinding(Object _bindingComponent, View _root, LinearLayout backNextButtonContainer, Button buttonClearResponse, Button buttonMarkForReviewNext, Button buttonSaveMarkForReview, Button buttonSaveNext, Button buttonSubmit, View separatorView, TextView tvBackButton, TextView tvNextButton) {
        // Passes 0 observed fields; with no variables there is nothing for the base to watch.
        super(_bindingComponent, _root, 0);
        this.backNextButtonContainer = backNextButtonContainer;
        this.buttonClearResponse = buttonClearResponse;
        this.buttonMarkForReviewNext = buttonMarkForReviewNext;
        this.buttonSaveMarkForReview = buttonSaveMarkForReview;
        this.buttonSaveNext = buttonSaveNext;
        this.buttonSubmit = buttonSubmit;
        this.separatorView = separatorView;
        this.tvBackButton = tvBackButton;
        this.tvNextButton = tvNextButton;
    }
}
