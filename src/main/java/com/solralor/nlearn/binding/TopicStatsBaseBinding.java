/*
 * Declares the six text views of a topic statistics row and three protected inputs: a TopicFlags
 * summary, a PracticeQuestionViewModel and an expanded flag. Each input has an abstract setter for
 * a subclass to implement. The constructor only stores the resolved views and passes zero
 * observable local fields to ViewDataBinding, so the inputs reach the views only through what
 * those setters schedule.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.home.practice.topics.exercise.model.TopicFlags;
import com.solralor.nlearn.view.home.practice.topics.exercise.question.PracticeQuestionViewModel;

public abstract class TopicStatsBaseBinding extends ViewDataBinding {

    public final TextView accuracyText;
    public final TextView attemptedText;
    public final TextView correctText;
    public final TextView incorrectText;
    public final TextView nameText;
    public final TextView totalText;
    protected TopicFlags summary;
    protected PracticeQuestionViewModel details;
    /**
     * expanded starts as false until setExpanded is called.
     */
    protected boolean expanded;

    protected TopicStatsBaseBinding(Object _bindingComponent, View _root, TextView accuracyText, TextView attemptedText, TextView correctText, TextView incorrectText, TextView nameText, TextView totalText) {
        super(_bindingComponent, _root, 0);
        this.accuracyText = accuracyText;
        this.attemptedText = attemptedText;
        this.correctText = correctText;
        this.incorrectText = incorrectText;
        this.nameText = nameText;
        this.totalText = totalText;
    }

    public abstract void setSummary(TopicFlags summary);

    public abstract void setDetails(PracticeQuestionViewModel details);

    public abstract void setExpanded(boolean expanded);

}
