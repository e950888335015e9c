/*
 * Declares the views of the topic analysis screen, including the binding of the included toolbar,
 * as public fields. It declares no variables.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TopicAnalysisBinding extends ViewDataBinding {
  public final TextView allIndiaCorrectText;

  public final TextView correctText;

  public final ConstraintLayout fixedTextContainer;

  public final Guideline guideline;

  public final View headerBottomGradientView;

  public final View headerTopGradientView;

  public final TextView levelText;

  public final TextView nextStepText;

  public final TextView noOfQuestionText;

  public final RecyclerView recyclerView;

  /**
   * The binding of an included toolbar layout. setContainedBinding in the constructor makes this
   * binding its container, and the subclass forwards invalidation and the lifecycle owner to it.
   */
  public final ToolbarTopicBinding toolbar;

  public final TextView topicNameText;

  public final TextView topperAvgText;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, and the
   * subclass maps each one to its slot.
   */
  protected TopicAnalysisBinding(Object _bindingComponent, View _root,
      TextView allIndiaCorrectText, TextView correctText, ConstraintLayout fixedTextContainer,
      Guideline guideline, View headerBottomGradientView, View headerTopGradientView,
      TextView levelText, TextView nextStepText, TextView noOfQuestionText,
      RecyclerView recyclerView, ToolbarTopicBinding toolbar, TextView topicNameText,
      TextView topperAvgText) {
    // The 1 reserves one observed slot, which the subclass's onFieldChange treats as the toolbar.
    super(_bindingComponent, _root, 1);
    this.allIndiaCorrectText = allIndiaCorrectText;
    this.correctText = correctText;
    this.fixedTextContainer = fixedTextContainer;
    this.guideline = guideline;
    this.headerBottomGradientView = headerBottomGradientView;
    this.headerTopGradientView = headerTopGradientView;
    this.levelText = levelText;
    this.nextStepText = nextStepText;
    this.noOfQuestionText = noOfQuestionText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.topicNameText = topicNameText;
    this.topperAvgText = topperAvgText;
  }
}
