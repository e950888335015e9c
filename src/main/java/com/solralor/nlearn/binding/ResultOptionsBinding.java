/*
 * Declares the binding base for one question row on a result screen. It exposes a LinearLayout
 * container and a title TextView, and holds a QuestionResultModel and a
 * FeedbackQuestionClickListener. Subclasses implement setters for both.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.home.testfrag.testengine.examResult.FeedbackQuestionClickListener;
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.model.QuestionResultModel;

public abstract class ResultOptionsBinding extends ViewDataBinding {
    protected QuestionResultModel optionItem;
    public final LinearLayout optionsContainer;
    public final TextView optionTitle;
    /**
     * Stored only through setResultItem and not read in the binding shown here.
     */
    protected FeedbackQuestionClickListener resultItem;

    protected ResultOptionsBinding(final Object bindingComponent, final View root, final LinearLayout optionsContainer, final TextView optionTitle) {
        super(bindingComponent, root, 0);
        this.optionsContainer = optionsContainer;
        this.optionTitle = optionTitle;
    }

    public abstract void setOptionItem(final QuestionResultModel optionItem);

    public abstract void setResultItem(final FeedbackQuestionClickListener resultItem);
}
