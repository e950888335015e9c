/*
 * Holds the views of a topic details layout: an image, a title, a container, four guidelines and
 * two included bindings. It also holds a TopicListViewModel and a topic id string, whose setters
 * are left to subclasses. Both included bindings are registered with setContainedBinding so this
 * binding can pass rebinds and lifecycle calls on to them.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.home.practice.topics.viewmodel2.TopicListViewModel;

public abstract class TopicDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final Guideline endGuideline;
    public final ImageView imageView;
    public final Guideline midGuideline;
    public final TopicDetailsContainerBinding containerBinding;
    public final TopicItemBinding4 oopsLayout;
    public final Guideline startGuideline;
    public final TextView titleText;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    /**
     * Values stored by setTopicDetails and setTopicId, which the implementation reads when it
     * binds.
     */
    protected TopicListViewModel mTopicDetails;
    protected String mTopicId;

    protected TopicDetailsBinding(Object obj, View view, ImageView imageView, ConstraintLayout container, TextView titleText, TopicDetailsContainerBinding containerBinding, Guideline startGuideline, Guideline midGuideline, Guideline endGuideline, TopicItemBinding4 oopsLayout, Guideline topGuideline, Guideline bottomGuideline) {
        // The 2 is the number of local field ids this binding may observe.
        super(obj, view, 2);
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.containerBinding = containerBinding;
        setContainedBinding(containerBinding);
        this.startGuideline = startGuideline;
        this.midGuideline = midGuideline;
        this.endGuideline = endGuideline;
        this.oopsLayout = oopsLayout;
        setContainedBinding(oopsLayout);
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
    }

    public abstract void setTopicDetails(TopicListViewModel topicDetails);

    public abstract void setTopicId(String topicId);
}
