/*
 * Base binding for the lower part of the topic analysis screen. It holds a subject spinner, a
 * donut chart, a question analysis list, a prompt text and two guidelines, plus two variables: the
 * topic name and a TopicAnalysisViewModel callback. Subclasses keep the variables in the protected
 * fields and implement the abstract setters.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.utils.view.DonutChart;

public abstract class TopicAnalysisBottomBinding extends ViewDataBinding {
  public final TextView chooseSubjectText;

  public final DonutChart donutChart;

  public final RecyclerView questionAnalysisList;

  public final Spinner subjectSpinner;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  /**
   * Null until setTopicName runs; the subclass copies it into a text view during binding passes.
   */
  protected String topicName;

  /**
   * Null until setCallback runs; it is read when a spinner selection arrives.
   */
  protected com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel callback;

  protected TopicAnalysisBottomBinding(Object _bindingComponent, View _root,
      TextView chooseSubjectText, DonutChart donutChart, RecyclerView questionAnalysisList,
      Spinner subjectSpinner, Guideline guidelineLeft, Guideline guidelineRight) {
    super(_bindingComponent, _root, 0);
    this.chooseSubjectText = chooseSubjectText;
    this.donutChart = donutChart;
    this.questionAnalysisList = questionAnalysisList;
    this.subjectSpinner = subjectSpinner;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  public abstract void setTopicName(String topicName);

  public abstract void setCallback(com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel callback);
}
