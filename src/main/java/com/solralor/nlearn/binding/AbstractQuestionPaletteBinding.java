/*
 * A concrete subclass passes in each view found in the inflated layout and implements setViewModel
 * to write TestSectionInfo values into those views. The view fields are final, so a binding keeps
 * the same views for its whole life, and callers reach them directly. Each status shown has its
 * own pair of fields, a count text and a label text.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.solralor.nlearn.view.home.testfrag.testengine.TestSectionInfo;

/**
 * Base of the test_engine_stats_layout binding: its views and variables.
 */
public abstract class AbstractQuestionPaletteBinding extends ViewDataBinding {
    public final TextView answeredCountText;
    public final TextView answeredMarkedForReviewCountText;
    public final TextView answeredMarkedForReviewTextTv;
    public final TextView answeredTextTv;
    public final TextView markedForReviewCountText;
    public final TextView markedForReviewTextTv;
    public final TextView notAnsweredCountText;
    public final TextView notAnsweredTextTv;
    public final TextView notVisitedCountText;
    public final TextView notVisitedTextTv;
    public final RecyclerView questionNumberRv;

    /**
     * Null until assigned; nothing in this base writes it, so the subclass's setter has to.
     */
    protected TestSectionInfo viewModel;

    protected AbstractQuestionPaletteBinding(Object _bindingComponent, View _root, TextView answeredCountText, TextView answeredMarkedForReviewCountText, TextView answeredMarkedForReviewTextTv, TextView answeredTextTv, TextView markedForReviewCountText, TextView markedForReviewTextTv, TextView notAnsweredCountText, TextView notAnsweredTextTv, TextView notVisitedCountText, TextView notVisitedTextTv, RecyclerView questionNumberRv) {
        // The last argument is the number of observed fields, here 0, so the base watches nothing
        // inside the variable for changes.
        super(_bindingComponent, _root, 0);
        this.answeredCountText = answeredCountText;
        this.answeredMarkedForReviewCountText = answeredMarkedForReviewCountText;
        this.answeredMarkedForReviewTextTv = answeredMarkedForReviewTextTv;
        this.answeredTextTv = answeredTextTv;
        this.markedForReviewCountText = markedForReviewCountText;
        this.markedForReviewTextTv = markedForReviewTextTv;
        this.notAnsweredCountText = notAnsweredCountText;
        this.notAnsweredTextTv = notAnsweredTextTv;
        this.notVisitedCountText = notVisitedCountText;
        this.notVisitedTextTv = notVisitedTextTv;
        this.questionNumberRv = questionNumberRv;
    }

    /**
     * The only data entry point this base declares; a new TestSectionInfo must be passed in again
     * for the base to see it.
     */
    public abstract void setViewModel(TestSectionInfo viewModel);
}
