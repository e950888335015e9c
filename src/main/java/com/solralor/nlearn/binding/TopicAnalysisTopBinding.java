/*
 * Base binding for the upper topic analysis layout. It holds two option text views and a
 * RecyclerView, plus three variables: the topic name, a selected flag and a TopicAnalysisViewModel
 * callback. Subclasses store these in the protected fields through the abstract setters.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TopicAnalysisTopBinding extends ViewDataBinding {
  public final TextView firstOption;

  public final TextView secondOption;

  public final RecyclerView recyclerView;

  protected String topicName;

  /**
   * Decides which of the two options is styled as chosen during a binding pass; it is false until
   * setSelected runs.
   */
  protected boolean selected;

  protected com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel callback;

  protected TopicAnalysisTopBinding(Object _bindingComponent, View _root,
      TextView firstOption, TextView secondOption, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.recyclerView = recyclerView;
  }

  public abstract void setTopicName(String topicName);

  public abstract void setSelected(boolean selected);

  public abstract void setCallback(com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel callback);
}
