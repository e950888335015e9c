/*
 * Declares the view handles of the exam result screen and the view-model slot that
 * ExamResultBindingImpl fills in. The subclass passes the views to this constructor and implements
 * setViewModel.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ExamResultViewModel;

public abstract class ExamResultBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final TextView firstActionText;

  public final TextView resultInfoText;

  public final Button secondActionButton;

  public final Toolbar toolbar;

  public final TextView secondActionText;

  /**
   * Null until setViewModel is called. The subclass reads it on every rebind and again at click
   * time, so a click always sees the latest view model.
   */
  protected ExamResultViewModel mViewModel;

  protected ExamResultBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, TextView firstActionText, TextView resultInfoText,
      Button secondActionButton, Toolbar toolbar, TextView secondActionText) {
    // The 2 reserves two observed-field slots, which the subclass uses for the two Boolean
    // LiveData values it reads from the view model.
    super(_bindingComponent, _root, 2);
    this.frameLayout = frameLayout;
    this.firstActionText = firstActionText;
    this.resultInfoText = resultInfoText;
    this.secondActionButton = secondActionButton;
    this.toolbar = toolbar;
    this.secondActionText = secondActionText;
  }

  public abstract void setViewModel(ExamResultViewModel viewModel);
}
