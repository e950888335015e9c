/*
 * Abstract binding for a practice setup card. It holds handles to a content layout, an empty
 * placeholder layout, a difficulty spinner, a start button, two text views and a guideline, plus a
 * protected empty flag. The subclass uses that flag to choose which of the two layouts is shown.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class PracticeSetupBinding extends ViewDataBinding {

    /**
     * The subclass reads this on each bind pass, and it stays false until setEmpty is called.
     */
    protected boolean empty;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;

    public final androidx.constraintlayout.widget.Guideline horizontalGuideline;

    public final android.widget.Spinner difficultySpinner;

    public final android.widget.TextView selectDifficultyTv;

    public final Button startExerciseButton;

    public final android.widget.TextView titleTv;


    protected PracticeSetupBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , androidx.constraintlayout.widget.Guideline horizontalGuideline
        , android.widget.Spinner difficultySpinner
        , android.widget.TextView selectDifficultyTv
        , Button startExerciseButton
        , android.widget.TextView titleTv
        ) {
        // Zero observable local fields, so nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.horizontalGuideline = horizontalGuideline;
        this.difficultySpinner = difficultySpinner;
        this.selectDifficultyTv = selectDifficultyTv;
        this.startExerciseButton = startExerciseButton;
        this.titleTv = titleTv;
    }
    // Marks the screen as empty, which shows the placeholder layout
    public abstract void setEmpty();
}
