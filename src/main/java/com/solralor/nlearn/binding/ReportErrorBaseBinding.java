/*
 * Holds the view references of a report-error dialog layout: a close button, title, guidelines,
 * five error-choice texts, an input field and a submit button. A concrete subclass finds the views
 * and passes them to the protected constructor, which stores them in public final fields and
 * observes no fields.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ReportErrorBaseBinding extends ViewDataBinding {
  /**
   * The field order differs from the constructor's parameter order; callers must follow the
   * parameters, which start with the close button and end with the wrong-question text.
   */
  public final View divider;

  public final ImageView closeButton;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final LinearLayout linearLayout;

  public final EditText reportErrorEdit;

  public final Button submitButton;

  public final TextView dialogTitle;

  public final TextView selectErrorText;

  public final TextView typeErrorText;

  public final TextView unclearImageText;

  public final TextView unclearSolutionText;

  public final TextView wrongAnswerText;

  public final TextView wrongQuestionText;

  protected ReportErrorBaseBinding(Object _bindingComponent, View _root,
      ImageView closeButton, TextView dialogTitle, Guideline guidelineLeft, Guideline guidelineRight,
      LinearLayout linearLayout, EditText reportErrorEdit, TextView selectErrorText,
      Button submitButton, TextView typeErrorText, TextView unclearImageText,
      TextView unclearSolutionText, View divider, TextView wrongAnswerText,
      TextView wrongQuestionText) {
    // Zero locally observed fields; the subclass's onFieldChange accordingly always returns false.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.linearLayout = linearLayout;
    this.reportErrorEdit = reportErrorEdit;
    this.selectErrorText = selectErrorText;
    this.submitButton = submitButton;
    this.typeErrorText = typeErrorText;
    this.unclearImageText = unclearImageText;
    this.unclearSolutionText = unclearSolutionText;
    // divider is the twelfth constructor argument, although it is declared first among the fields.
    this.divider = divider;
    this.wrongAnswerText = wrongAnswerText;
    this.wrongQuestionText = wrongQuestionText;
  }
}
