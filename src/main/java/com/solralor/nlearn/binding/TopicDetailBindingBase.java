/*
 * Declares the topic detail views as public final fields, plus two protected inputs, a DialogFlags
 * model and a content string. Subclasses set those inputs through the two abstract setters and
 * read them when binding. Zero observable local fields are registered, so changes arrive through
 * the setters rather than through field callbacks.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.utils.view.CustomWebview;
import com.solralor.nlearn.view.home.practice.topics.answers.DialogFlags;

public abstract class TopicDetailBindingBase extends ViewDataBinding {
    public final Guideline guideline;
    public final LinearLayout likeDislikeContainer;
    public final CustomWebview mainContentWv;
    public final TextView mainHeadingTv;
    public final ProgressBar progressBar;
    public final TextView subHeadingTv;
    public final ImageView thumbsDownIcon;
    public final ImageView thumbsUpIcon;
    public final ImageView topicImage;
    /**
     * Read for its getShowRead and getShowWatch values; when it is null, both are treated as
     * false.
     */
    protected DialogFlags mViewModel;
    /**
     * Handed to ImageLoader.loadImage for topicImage whenever bit 0x2 or 0x4 is set.
     */
    protected String mMainContent;

    protected TopicDetailBindingBase(Object bindingComponent, View root, Guideline guideline
            , LinearLayout likeDislikeContainer
            , CustomWebview mainContentWv
            , TextView mainHeadingTv
            , ProgressBar progressBar
            , TextView subHeadingTv
            , ImageView thumbsDownIcon
            , ImageView thumbsUpIcon
            , ImageView topicImage
    ) {
        super(bindingComponent, root, 0);
        this.guideline = guideline;
        this.likeDislikeContainer = likeDislikeContainer;
        this.mainContentWv = mainContentWv;
        this.mainHeadingTv = mainHeadingTv;
        this.progressBar = progressBar;
        this.subHeadingTv = subHeadingTv;
        this.thumbsDownIcon = thumbsDownIcon;
        this.thumbsUpIcon = thumbsUpIcon;
        this.topicImage = topicImage;
    }

    public abstract void setViewModel(DialogFlags viewModel);

    public abstract void setMainContent(String mainContent);

}
