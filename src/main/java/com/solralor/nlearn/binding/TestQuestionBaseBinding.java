/*
 * Abstract binding for a test question layout. It holds MathJaxView fields for the question, the
 * first option and the explanation, along with previous and next images, two text views and an
 * options container inside a scroll view. It also holds a question view model variable that
 * subclasses bind.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import com.solralor.nlearn.optiontype.mathjax.MathJaxView;
import com.solralor.nlearn.view.home.testfrag.testengine.question.TestEngineQuestionViewModel;

public abstract class TestQuestionBaseBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline guideline;
    public final MathJaxView mathJaxExplanation;
    public final MathJaxView mathJaxOptionA;
    public final MathJaxView mathJaxQuestion;
    public final android.widget.ImageView nextImage;
    public final android.view.View optionADivider;
    public final android.widget.LinearLayout optionsContainer;
    public final android.widget.ImageView previousImage;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    /**
     * Set through setQuestion in subclasses and read while binding.
     */
    protected TestEngineQuestionViewModel question;

    /**
     * The parameters come in a different order from the field declarations, so subclasses must
     * pass the views in this parameter order.
     */
    protected TestQuestionBaseBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.Guideline guideline
        , MathJaxView mathJaxQuestion
        , android.widget.LinearLayout optionsContainer
        , MathJaxView mathJaxOptionA
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , MathJaxView mathJaxExplanation
        , android.widget.ScrollView scrollView
        , android.view.View optionADivider
        , android.widget.ImageView previousImage
        , android.widget.ImageView nextImage
    ) {
        // Two observable local fields are declared, so the base class reserves two slots for
        // observables a subclass watches.
        super(_bindingComponent, _root, 2);
        this.guideline = guideline;
        this.mathJaxQuestion = mathJaxQuestion;
        this.optionsContainer = optionsContainer;
        this.mathJaxOptionA = mathJaxOptionA;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.mathJaxExplanation = mathJaxExplanation;
        this.scrollView = scrollView;
        this.optionADivider = optionADivider;
        this.previousImage = previousImage;
        this.nextImage = nextImage;
    }
    public abstract void setQuestion(TestEngineQuestionViewModel Question);

}
