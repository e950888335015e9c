/*
 * Abstract base for the topic statistics row. It holds final references to seven text views, set
 * once by a subclass constructor from its mapped views. It also holds the TopicInfo lesson field
 * that TopicItemBinding2's setLesson() stores and its executeBindings() reads. The 0 given to the
 * base constructor means no observable fields are tracked.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.report.result.TopicInfo;

abstract public class TopicStatsBinding extends ViewDataBinding {
    protected TopicStatsBinding(
            Object bindingComponent, View root, TextView titleText, TextView subtitleText, TextView dateText, TextView statusText, TextView scoreText, TextView countText, TextView extraText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.scoreText = scoreText;
        this.countText = countText;
        this.extraText = extraText;
    }

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView scoreText;

    public final TextView countText;

    public final TextView extraText;

    public abstract void setLesson(TopicInfo lesson);

    protected TopicInfo lesson;
}
