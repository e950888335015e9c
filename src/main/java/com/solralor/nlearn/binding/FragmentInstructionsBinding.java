/*
 * Holds the views of an instructions screen (a start and a resume button, three step labels, and
 * subject, chapter and duration prompts) plus a MultiChapterTestViewModel variable that the
 * concrete subclass binds to them. The constructor receives views that were already found and
 * stores each one in a public final field, so callers reach a view by its field instead of looking
 * it up. The view model arrives later, through setViewModel.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel;

/**
 * Base of the fragment_instructions binding: its views and variables.
 */
public abstract class FragmentInstructionsBinding extends ViewDataBinding {
    public final Button startButton;
    public final TextView createTestInstructionsTv;
    public final Guideline guidelineHorizontalBottom;
    public final Guideline guidelineTop;
    public final Guideline guidelineVerticalMiddle;
    public final Guideline guidelineVerticalStart;
    public final TextView instructionsTv;
    public final TextView selectChapterTv;
    public final TextView selectDurationTv;
    public final TextView selectSubjectTv;
    public final TextView step1Tv;
    public final TextView step2Tv;
    public final TextView step3Tv;
    public final Button resumeButton;
    public final TextView viewAttemptedTestsTv;

    /**
     * Kept protected so the concrete subclass can read the view model when it writes values into
     * the views. The constructor here leaves it null.
     */
    protected MultiChapterTestViewModel viewModel;

    protected FragmentInstructionsBinding(Object _bindingComponent, View _root, Button startButton, TextView createTestInstructionsTv, Guideline guidelineHorizontalBottom, Guideline guidelineTop, Guideline guidelineVerticalMiddle, Guideline guidelineVerticalStart, TextView instructionsTv, TextView selectChapterTv, TextView selectDurationTv, TextView selectSubjectTv, TextView step1Tv, TextView step2Tv, TextView step3Tv, Button resumeButton, TextView viewAttemptedTestsTv) {
        // The 0 passed to ViewDataBinding is the count of observed local fields. The bindings that
        // embed another binding pass 1 instead.
        super(_bindingComponent, _root, 0);
        this.startButton = startButton;
        this.createTestInstructionsTv = createTestInstructionsTv;
        this.guidelineHorizontalBottom = guidelineHorizontalBottom;
        this.guidelineTop = guidelineTop;
        this.guidelineVerticalMiddle = guidelineVerticalMiddle;
        this.guidelineVerticalStart = guidelineVerticalStart;
        this.instructionsTv = instructionsTv;
        this.selectChapterTv = selectChapterTv;
        this.selectDurationTv = selectDurationTv;
        this.selectSubjectTv = selectSubjectTv;
        this.step1Tv = step1Tv;
        this.step2Tv = step2Tv;
        this.step3Tv = step3Tv;
        this.resumeButton = resumeButton;
        this.viewAttemptedTestsTv = viewAttemptedTestsTv;
    }

    /**
     * The concrete binding implements this and decides how the given view model reaches the views.
     * This base class only declares the slot.
     */
    public abstract void setViewModel(MultiChapterTestViewModel viewModel);
}
