/*
 * Declares the views of the topic list screen, together with the topic name and count that
 * TopicListBindingImpl writes into two of its text views. The 0 passed to the superclass means no
 * fields are observed.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TopicListBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView topicCountText;

  public final RecyclerView recyclerView;

  public final TextView topicNameText;

  public final Toolbar toolbar;

  /**
   * Null until setTopicName is called.
   */
  protected String mTopicName;

  /**
   * Stays 0 until setTopicCount is called, so the count text reads as zero until then.
   */
  protected int mTopicCount;

  protected TopicListBinding(Object _bindingComponent, View _root,
      ImageView backButton, TextView topicCountText, RecyclerView recyclerView,
      TextView topicNameText, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.topicCountText = topicCountText;
    this.recyclerView = recyclerView;
    this.topicNameText = topicNameText;
    this.toolbar = toolbar;
  }

  public abstract void setTopicName(String topicName);

  public abstract void setTopicCount(int topicCount);
}
