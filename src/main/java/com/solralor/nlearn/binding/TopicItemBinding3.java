/*
 * Declares the views and variables of a sub-topic row: three TextViews, the row's SynopsisContent,
 * its position and the SubTopicAdapter click listener. Each setter is left to
 * TopicItemBindingImpl, and no fields are observed (local field count 0).
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.model2.SynopsisContent;
import com.solralor.nlearn.view.home.practice.topics.injection.adapter.SubTopicAdapter.SubTopicItemClickListener;

public abstract class TopicItemBinding3 extends ViewDataBinding {
    protected SynopsisContent mTopic;
    protected SubTopicItemClickListener mTopicItem;
    /**
     * An Integer rather than an int, so it may be null; the implementation forwards it unchanged
     * to the listener.
     */
    protected Integer mPosition;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView progressText;

    public abstract void setTopic(SynopsisContent topic);

    public abstract void setTopicItem(SubTopicItemClickListener topicItem);

    public abstract void setPosition(Integer position);

    protected TopicItemBinding3(Object obj, View root, TextView titleText, TextView subtitleText, TextView progressText) {
        super(obj, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressText = progressText;
    }
}
