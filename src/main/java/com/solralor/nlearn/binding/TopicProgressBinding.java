/*
 * Declares a topic progress row with four TextViews and a divider, plus the TopicItem that
 * TopicProgressBindingImpl reads to fill and highlight them; no fields are observed.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.model2.TopicItem;

public abstract class TopicProgressBinding extends ViewDataBinding {
    public final TextView countText;
    public final View divider;
    public final TextView progressText;
    /**
     * Stored by setTopicProgress; null is allowed, and the implementation then shows an unselected
     * topic with no name.
     */
    protected TopicItem mTopicProgress;
    public final TextView subtitleText;
    public final TextView titleText;

    protected TopicProgressBinding(Object obj, View root, TextView titleText, TextView subtitleText, TextView progressText, TextView countText, View divider) {
        super(obj, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressText = progressText;
        this.countText = countText;
        this.divider = divider;
    }

    public abstract void setTopicProgress(TopicItem topicProgress);
}
