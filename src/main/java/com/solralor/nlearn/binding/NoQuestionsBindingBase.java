/*
 * Declares the two ID-mapped views of the empty-question layout and the topic model they relate
 * to. Subclasses implement setTopic to store the model and schedule a rebind.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.home.practice.topics.exercise.question.PracticeQuestionViewModel;

public abstract class NoQuestionsBindingBase extends ViewDataBinding {

  public final ImageView icon;
  public final TextView message;

  /**
   * Written by the subclass's setTopic and read when a tap happens, not copied into any view.
   */
  protected PracticeQuestionViewModel topic;

  protected NoQuestionsBindingBase(Object _bindingComponent, View _root, ImageView icon, TextView message) {
    // The 0 declares no observed local fields for this binding.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.message = message;
  }

  public abstract void setTopic(PracticeQuestionViewModel topic);
}
