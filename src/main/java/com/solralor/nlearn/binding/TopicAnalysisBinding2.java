/*
 * Base binding for the topic analysis screen. It holds a toolbar row with a back button, admission
 * number text and report-error text, three guidelines, and two included layouts whose bindings are
 * kept as fields. The 2 passed to the superclass reserves two observed local fields, which the
 * subclass's onFieldChange routes by ids 0 and 1.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class TopicAnalysisBinding2 extends ViewDataBinding {
  public final Guideline horizontalGuideline;

  public final TextView admissionNoText;

  public final ImageView backButton;

  public final ConstraintLayout toolbarLayout;

  public final TextView reportErrorText;

  public final TopicAnalysisTopBinding topAnalysisTop;

  public final TopicAnalysisBottomBinding bottomAnalysis;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  protected TopicAnalysisBinding2(Object _bindingComponent, View _root,
      Guideline horizontalGuideline, TextView admissionNoText, ImageView backButton,
      ConstraintLayout toolbarLayout, TextView reportErrorText, TopicAnalysisTopBinding topAnalysisTop,
      TopicAnalysisBottomBinding bottomAnalysis, Guideline leftGuideline,
      Guideline rightGuideline) {
    super(_bindingComponent, _root, 2);
    this.horizontalGuideline = horizontalGuideline;
    this.admissionNoText = admissionNoText;
    this.backButton = backButton;
    this.toolbarLayout = toolbarLayout;
    this.reportErrorText = reportErrorText;
    this.topAnalysisTop = topAnalysisTop;
    // Marks this binding as the container of each include, so a rebind requested by an include is
    // passed up to this binding.
    setContainedBinding(this.topAnalysisTop);
    this.bottomAnalysis = bottomAnalysis;
    setContainedBinding(this.bottomAnalysis);
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }
}
