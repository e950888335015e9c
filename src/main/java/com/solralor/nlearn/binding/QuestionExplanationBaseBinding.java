/*
 * Keeps the view references and layout variables for a question-explanation item. The protected
 * constructor stores 18 views passed by a concrete subclass, and seven protected fields hold the
 * variable values, which the subclass reads when it binds. The abstract setters are the typed
 * entry points that the subclass implements to store a value and, for most of them, schedule a
 * rebind.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.optiontype.mathjax.MathJaxView;
import com.solralor.nlearn.view.home.practice.topics.answers.DialogFlags;

public abstract class QuestionExplanationBaseBinding extends ViewDataBinding {
  public final TextView answerText;

  public final ImageView answerIcon;

  public final TextView questionStatusText;

  public final ConstraintLayout questionContainer;

  public final TextView explanationText;

  public final MathJaxView explanationValue;

  public final ImageView explanationIcon;

  public final TextView attemptedText;

  public final TextView studentsAttemptedText;

  public final TextView correctedText;

  public final LinearLayout optionsLayout;

  public final TextView answerLabel;

  public final MathJaxView optionsMath;

  public final TextView questionStatusLabel;

  public final TextView answerMath;

  public final TextView questionTypeText;

  public final MathJaxView questionValueText;

  public final TextView statusText;

  /**
   * The variable fields below are written only through the abstract setters and read by the
   * subclass's executeBindings.
   */
  protected DialogFlags mAnswer;

  /**
   * This field may be null; the subclass unboxes it with safeUnbox, so null is shown as 0.
   */
  protected Integer mQuestionNumber;

  protected boolean mExpanded;

  protected boolean mShowAnswer;

  protected Integer mPosition;

  protected boolean mHasOptions;

  protected boolean mShowQuestion;

  protected QuestionExplanationBaseBinding(Object _bindingComponent, View _root,
      TextView answerText, ImageView answerIcon, TextView questionStatusText,
      ConstraintLayout questionContainer, TextView explanationText, MathJaxView explanationValue,
      ImageView explanationIcon, TextView attemptedText, TextView studentsAttemptedText,
      TextView correctedText, LinearLayout optionsLayout, TextView answerLabel,
      MathJaxView optionsMath, TextView questionStatusLabel, TextView answerMath,
      TextView questionTypeText, MathJaxView questionValueText, TextView statusText) {
    // Zero locally observed fields, so the subclass's onFieldChange has nothing to react to.
    super(_bindingComponent, _root, 0);
    this.answerText = answerText;
    this.answerIcon = answerIcon;
    this.questionStatusText = questionStatusText;
    this.questionContainer = questionContainer;
    this.explanationText = explanationText;
    this.explanationValue = explanationValue;
    this.explanationIcon = explanationIcon;
    this.attemptedText = attemptedText;
    this.studentsAttemptedText = studentsAttemptedText;
    this.correctedText = correctedText;
    this.optionsLayout = optionsLayout;
    this.answerLabel = answerLabel;
    this.optionsMath = optionsMath;
    this.questionStatusLabel = questionStatusLabel;
    this.answerMath = answerMath;
    this.questionTypeText = questionTypeText;
    this.questionValueText = questionValueText;
    this.statusText = statusText;
  }

  /**
   * Callers can use these setters directly or pass the matching property id to the subclass's
   * setVariable.
   */
  public abstract void setAnswer(DialogFlags answer);

  public abstract void setExpanded(boolean expanded);

  public abstract void setQuestionNumber(Integer questionNumber);

  public abstract void setShowAnswer(boolean showAnswer);

  public abstract void setPosition(Integer position);

  public abstract void setHasOptions(boolean hasOptions);

  public abstract void setShowQuestion(boolean showQuestion);
}
