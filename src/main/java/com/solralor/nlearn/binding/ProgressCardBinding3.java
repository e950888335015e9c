/*
 * Declares the public views of a chapter progress card and the ChapterProgress it shows. A
 * subclass implements setProgressData to store the value and write the thumbnail, name, progress
 * bar and two count texts.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.content2.ChapterProgress;

public abstract class ProgressCardBinding3 extends ViewDataBinding {

    /**
     * Holds the last value given to setProgressData; the subclass reads it during binding.
     */
    protected ChapterProgress progressData;

    public final ImageView thumbnailView;

    public final TextView nameView;

    public final ProgressBar progressBar;

    public final TextView percentView;

    public final TextView countView;

    protected ProgressCardBinding3(Object _bindingComponent, View _root, ImageView thumbnailView, TextView nameView, ProgressBar progressBar, TextView percentView, TextView countView) {
        super(_bindingComponent, _root, 0);
        this.thumbnailView = thumbnailView;
        this.nameView = nameView;
        this.progressBar = progressBar;
        this.percentView = percentView;
        this.countView = countView;
    }

    public abstract void setProgressData(ChapterProgress progressData);
}
