/*
 * Declares the views of the test review screen and the MultiChapterTestViewModel variable a
 * subclass binds to them. The views are labels and value texts for the chosen subject, chapter,
 * chapter index and format, plus a barrier, guidelines and a submit button.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel;

public abstract class TestReviewBinding extends ViewDataBinding {

    public final Barrier barrier;
    public final TextView chaptersLabelTv;
    public final TextView selectedChapterIndexTv;
    public final TextView durationLabelTv;
    public final TextView selectedFormatTv;
    public final Guideline guidelineHorizontalBottom;
    public final Guideline guidelineHorizontalTop;
    public final Guideline guidelineVerticalEnd;
    public final Guideline guidelineVerticalStart;
    public final TextView reviewTv;
    public final TextView selectedFormatLabelTv;
    public final TextView selectedChapterTv;
    public final TextView selectedSubjectLabelTv;
    public final TextView selectedSubjectTv;
    public final Button submitButton;
    /**
     * setViewModel accepts null, so a subclass has to handle null here.
     */
    @Nullable
    protected MultiChapterTestViewModel viewModel;

    /**
     * Parameters are matched by position, so a subclass must pass each view in exactly this order;
     * swapping two TextViews would still compile but show text in the wrong place.
     */
    protected TestReviewBinding(final Object _bindingComponent, final View _root, final Barrier barrier, final TextView chaptersLabelTv
            , final TextView selectedChapterIndexTv , final TextView durationLabelTv, final TextView selectedFormatTv
            , final Guideline guidelineHorizontalBottom, final Guideline guidelineHorizontalTop, final Guideline guidelineVerticalEnd
            , final Guideline guidelineVerticalStart, final TextView reviewTv
            , final TextView selectedFormatLabelTv, final TextView selectedChapterTv, final TextView selectedSubjectLabelTv
            , final TextView selectedSubjectTv , final Button submitButton) {
        // The 2 gives one observable slot for each LiveData the subclass watches: slot 0 for the
        // selected subject and slot 1 for the selected chapter index. A third watched value needs
        // this raised to 3.
        super(_bindingComponent, _root, 2);
        this.barrier = barrier;
        this.chaptersLabelTv = chaptersLabelTv;
        this.selectedChapterIndexTv = selectedChapterIndexTv;
        this.durationLabelTv = durationLabelTv;
        this.selectedFormatTv = selectedFormatTv;
        this.guidelineHorizontalBottom = guidelineHorizontalBottom;
        this.guidelineHorizontalTop = guidelineHorizontalTop;
        this.guidelineVerticalEnd = guidelineVerticalEnd;
        this.guidelineVerticalStart = guidelineVerticalStart;
        this.reviewTv = reviewTv;
        this.selectedFormatLabelTv = selectedFormatLabelTv;
        this.selectedChapterTv = selectedChapterTv;
        this.selectedSubjectLabelTv = selectedSubjectLabelTv;
        this.selectedSubjectTv = selectedSubjectTv;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable MultiChapterTestViewModel ViewModel);

}
