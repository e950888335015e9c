/*
 * Declares the views of a question header and the five values shown in it, and leaves to the
 * implementing class how each setter stores and applies its value. The values are protected so the
 * implementation can write them in its setters and read them during executeBindings. The views are
 * public final and fixed at construction.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionHeaderBinding extends ViewDataBinding {

    public final TextView modeLabel;
    public final TextView subtitleView;
    public final TextView currentIndexView;
    public final TextView totalView;
    public final TextView headerTitle;
    public final Guideline topLeftGuideline;
    public final Guideline topRightGuideline;
    public final TextView topicLabel;
    public final TextView questionTextView;

    /**
     * These may be null until set; the implementation reads mode and currentIndex through
     * safeUnbox, which turns null into 0.
     */
    protected String questionText;
    protected Integer totalCount;
    protected String subtitle;
    protected Integer mode;
    protected Integer currentIndex;

    protected QuestionHeaderBinding(Object bindingComponent, View root, TextView modeLabel,
                                    TextView subtitleView, TextView currentIndexView, TextView totalView,
                                    TextView headerTitle, Guideline topLeftGuideline,
                                    Guideline topRightGuideline, TextView topicLabel, TextView questionTextView) {
        // The zero is the number of observed local fields, since the header shows only plain
        // values passed to its setters.
        super(bindingComponent, root, 0);
        this.modeLabel = modeLabel;
        this.subtitleView = subtitleView;
        this.currentIndexView = currentIndexView;
        this.totalView = totalView;
        this.headerTitle = headerTitle;
        this.topLeftGuideline = topLeftGuideline;
        this.topRightGuideline = topRightGuideline;
        this.topicLabel = topicLabel;
        this.questionTextView = questionTextView;
    }

    public abstract void setQuestionText(String questionText);

    public abstract void setCurrentIndex(Integer currentIndex);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTotalCount(Integer totalCount);

    public abstract void setMode(Integer mode);

}
