/*
 * Holds the guideline, the question number text view and the MathJax view of a question item,
 * along with the protected question field that a subclass binds from. setQuestion is left
 * abstract.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.questionpaper.Question;
import com.solralor.nlearn.optiontype.mathjax.MathJaxView;

public abstract class QuestionItemBinding extends ViewDataBinding {

    public final Guideline guideline;
    public final TextView questionNumber;
    public final MathJaxView questionWebView;
    protected Question mQuestion;

    /**
     * Subclasses pass the views in this order: guideline, questionNumber, questionWebView.
     */
    protected QuestionItemBinding(Object _bindingComponent, View _root
        , Guideline guideline
        , TextView questionNumber
        , MathJaxView questionWebView
    ) {
        super(_bindingComponent, _root, 0);
        this.guideline = guideline;
        this.questionNumber = questionNumber;
        this.questionWebView = questionWebView;
    }
    public abstract void setQuestion(Question Question);
}
