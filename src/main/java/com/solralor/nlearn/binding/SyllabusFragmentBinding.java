/*
 * Declares the views of the syllabus screen, an included header binding, and the SyllabusViewModel
 * slot that SyllabusFragmentBindingImpl fills in.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.viewmodel.SyllabusViewModel;

public abstract class SyllabusFragmentBinding extends ViewDataBinding {
  public final Guideline guideline;

  /**
   * The binding of an included layout. setContainedBinding in the constructor makes this binding
   * its container, and the subclass forwards invalidation, pending checks and the lifecycle owner
   * to it.
   */
  public final QuestionHeaderBinding2 header;

  public final RecyclerView recyclerView;

  public final Button actionButton;

  public final RecyclerView syllabusRecyclerView;

  public final TextView syllabusText;

  protected SyllabusViewModel mSyllabus;

  protected SyllabusFragmentBinding(Object _bindingComponent, View _root,
      Guideline guideline, QuestionHeaderBinding2 header, RecyclerView recyclerView,
      Button actionButton, RecyclerView syllabusRecyclerView, TextView syllabusText) {
    // The 1 reserves a single observed-field slot, which the subclass's onFieldChange handles as
    // slot 0.
    super(_bindingComponent, _root, 1);
    this.guideline = guideline;
    this.header = header;
    setContainedBinding(this.header);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.syllabusRecyclerView = syllabusRecyclerView;
    this.syllabusText = syllabusText;
  }

  public abstract void setSyllabus(SyllabusViewModel syllabus);
}
