/*
 * Declares the view references and the view-model variable for the chapter-selection layout. A
 * subclass implements setViewModel and decides which views react to the model.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel;

public abstract class ChapterSelectionBinding extends ViewDataBinding {

    public final Guideline guidelineHorizontalBottom;
    public final Guideline guidelineHorizontalTop;
    public final Guideline guidelineVerticalEnd;
    public final Guideline guidelineVerticalStart;
    public final Button nextButton;
    public final RecyclerView recyclerView;
    public final TextView selectChapterTv;
    /**
     * Written by setViewModel, which accepts null, so every reader must check it before use.
     */
    @Nullable
    protected MultiChapterTestViewModel viewModel;

    protected ChapterSelectionBinding(final Object _bindingComponent, final View _root, final Guideline guidelineHorizontalBottom
            , final Guideline guidelineHorizontalTop , final Guideline guidelineVerticalEnd, final Guideline guidelineVerticalStart
            , final Button nextButton, final RecyclerView recyclerView
            , final TextView selectChapterTv) {
        // The 1 reserves one observable slot; the subclass registers the model's
        // selectedChapterIndex LiveData in slot 0, so this count must grow if another observed
        // value is added.
        super(_bindingComponent, _root, 1);
        this.guidelineHorizontalBottom = guidelineHorizontalBottom;
        this.guidelineHorizontalTop = guidelineHorizontalTop;
        this.guidelineVerticalEnd = guidelineVerticalEnd;
        this.guidelineVerticalStart = guidelineVerticalStart;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.selectChapterTv = selectChapterTv;
    }

    public abstract void setViewModel(@Nullable MultiChapterTestViewModel ViewModel);

}
