/*
 * Gives typed access to a numeric answer pad: an answer EditText, buttons for the digits zero to
 * nine, a dot, a hyphen, backspace and clear-all, two arrow ImageButtons, and two guidelines that
 * place them. It declares no variables and no setters, so nothing in this class connects the keys
 * to the answer field.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the numeric_option_type_laylout binding: its views.
 */
public abstract class KeypadBindingBase extends ViewDataBinding {
    public final EditText answerEt;
    public final Button backSpaceButton;
    public final Button clearAllButton;
    public final Button dotButton;
    public final Button eightButton;
    public final Button fiveButton;
    public final Button fourButton;
    public final Guideline guidelineHorizontal;
    public final Guideline guidelineVertical;
    public final Button hyfenButton;
    /**
     * The arrows are ImageButtons, and ImageButton is not a subclass of Button, so code that
     * handles keys as Button cannot include these two without separate handling.
     */
    public final ImageButton leftArrowButton;
    public final Button nineButton;
    public final Button oneButton;
    public final ImageButton rightArrowButton;
    public final Button sevenButton;
    public final Button sixButton;
    public final Button threeButton;
    public final Button twoButton;
    public final Button zeroButton;

    protected KeypadBindingBase(Object _bindingComponent, View _root, EditText answerEt, Button backSpaceButton, Button clearAllButton, Button dotButton, Button eightButton, Button fiveButton, Button fourButton, Guideline guidelineHorizontal, Guideline guidelineVertical, Button hyfenButton, ImageButton leftArrowButton, Button nineButton, Button oneButton, ImageButton rightArrowButton, Button sevenButton, Button sixButton, Button threeButton, Button twoButton, Button zeroButton) {
        // 0 observed local fields, because this binding has neither variables nor an embedded
        // binding.
        super(_bindingComponent, _root, 0);
        this.answerEt = answerEt;
        this.backSpaceButton = backSpaceButton;
        this.clearAllButton = clearAllButton;
        this.dotButton = dotButton;
        this.eightButton = eightButton;
        this.fiveButton = fiveButton;
        this.fourButton = fourButton;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.hyfenButton = hyfenButton;
        this.leftArrowButton = leftArrowButton;
        this.nineButton = nineButton;
        this.oneButton = oneButton;
        this.rightArrowButton = rightArrowButton;
        this.sevenButton = sevenButton;
        this.sixButton = sixButton;
        this.threeButton = threeButton;
        this.twoButton = twoButton;
        this.zeroButton = zeroButton;
    }
}
