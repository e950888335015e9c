/*
 * Declares the shape of a topic-card binding: description, action-button and status-label
 * TextViews fixed at construction, plus the CuratedChapterResponse item, HomeViewModel and dirty
 * flag that subclasses fill. Subclasses implement the two setters and markDirty.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.response.CuratedChapterResponse;
import com.solralor.nlearn.view.home.homefrag.viewmodel.HomeViewModel;

public abstract class TopicItemBindingBase extends ViewDataBinding {
  // views
  public final TextView description;
  public final TextView actionButton;
  public final TextView statusLabel;
  // variables
  protected CuratedChapterResponse item;
  protected HomeViewModel viewModel;
  protected boolean dirty;

  protected TopicItemBindingBase(Object _bindingComponent, View _root, TextView description
    , TextView actionButton
    , TextView statusLabel
    ) {
    // Passing 1 as the observed-field count gives subclasses slot 0, which TopicItemBinding uses
    // for its loading LiveData.
    super(_bindingComponent, _root, 1);
    this.description = description;
    this.actionButton = actionButton;
    this.statusLabel = statusLabel;
  }

  abstract public void setItem(CuratedChapterResponse item);

  abstract public void setViewModel(HomeViewModel viewModel);

  abstract public void markDirty();


}
