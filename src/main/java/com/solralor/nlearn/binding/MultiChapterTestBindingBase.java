/*
 * Holds the multi-chapter test card's views and its TestTypeData model, with zero observable local
 * fields registered.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.attempted.dao.TestTypeData;

public abstract class MultiChapterTestBindingBase extends ViewDataBinding {
    public final TextView totalTestsText;
    public final TextView multiChapterTestTaken;
    public final TextView multiChapterTestTitle;
    public final ConstraintLayout rootLayout;
    public final View progress;
    public final Button takeMultiChapterTestButton;
    /**
     * Set by the subclass's setViewModel and read in its executeBindings. It may be null, in which
     * case the count shows as 0.
     */
    protected TestTypeData mViewModel;

    /**
     * Constructor parameter names differ from the fields: numberText fills totalTestsText,
     * titleText fills multiChapterTestTitle, parentCard fills rootLayout and
     * takeMultiChapterTestBtn fills takeMultiChapterTestButton.
     */
    protected MultiChapterTestBindingBase(Object bindingComponent, View root, TextView numberText
        , TextView multiChapterTestTaken
            , TextView titleText, ConstraintLayout parentCard
            , View progress
            , Button takeMultiChapterTestBtn
        ) {
        super(bindingComponent, root, 0);
        this.totalTestsText = numberText;
        this.multiChapterTestTaken = multiChapterTestTaken;
        this.multiChapterTestTitle = titleText;
        this.rootLayout = parentCard;
        this.progress = progress;
        this.takeMultiChapterTestButton = takeMultiChapterTestBtn;
    }
    public abstract void setViewModel(TestTypeData viewModel);
}
