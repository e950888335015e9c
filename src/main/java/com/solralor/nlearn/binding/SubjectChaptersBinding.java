/*
 * Declares the views of a screen with separate subject and chapter lists, a title, a subtitle and
 * a next button. It also holds a MultiChapterTestViewModel variable whose setter a subclass must
 * implement.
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

public abstract class SubjectChaptersBinding extends ViewDataBinding {

    public final RecyclerView subjectRecyclerView;
    public final RecyclerView chapterRecyclerView;
    public final Guideline guidelineVerticalStart;
    public final Guideline guidelineVerticalEnd;
    public final Guideline guidelineHorizontalTop;
    public final Guideline guidelineHorizontalBottom;
    public final Button nextButton;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Null until setViewModel runs, and null again if it is given null, so anything reading it
     * must check first.
     */
    @Nullable
    protected MultiChapterTestViewModel viewModel;

    protected SubjectChaptersBinding(final Object _bindingComponent, final View _root, final RecyclerView subjectRecyclerView
            , final RecyclerView chapterRecyclerView , final Guideline guidelineVerticalStart, final Guideline guidelineVerticalEnd
            , final Guideline guidelineHorizontalTop, final Guideline guidelineHorizontalBottom
            , final Button nextButton, final TextView titleText, final TextView subtitleText) {
        // The 1 reserves a single observable slot, so a subclass can watch one value at a time
        // under local id 0. Watching a second value needs this count raised.
        super(_bindingComponent, _root, 1);
        this.subjectRecyclerView = subjectRecyclerView;
        this.chapterRecyclerView = chapterRecyclerView;
        this.guidelineVerticalStart = guidelineVerticalStart;
        this.guidelineVerticalEnd = guidelineVerticalEnd;
        this.guidelineHorizontalTop = guidelineHorizontalTop;
        this.guidelineHorizontalBottom = guidelineHorizontalBottom;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable MultiChapterTestViewModel ViewModel);

}
