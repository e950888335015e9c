package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TopicHeaderBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconImage;

  protected String mTopicTitle;

  protected TopicHeaderBinding(Object _bindingComponent, View _root,
      TextView titleText, ImageView iconImage) {
    // Zero observable slots. The topic title is a plain String field and is not observed.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  public abstract void setTitle(String topicTitle);
}
