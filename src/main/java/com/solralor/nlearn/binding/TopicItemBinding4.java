/*
 * Declares a topic item card with a title, a subtitle, a guideline and a nested RecyclerView, plus
 * two variables: a selected flag and a TopicListViewModel. The subclass switches views according
 * to the flag and refreshes the model when the title is clicked.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.view.home.practice.topics.viewmodel2.TopicListViewModel;

public abstract class TopicItemBinding4 extends ViewDataBinding {

  public final TextView titleText;

  public final CardView cardView;

  public final androidx.constraintlayout.widget.Guideline guideline;

  public final TextView subtitleText;

  public final RecyclerView recyclerView;

  /**
   * Defaults to false; the subclass then shows the nested list and hides the extra text.
   */
  protected boolean selected;

  protected TopicListViewModel viewModel;

  protected TopicItemBinding4(Object _bindingComponent, View _root,
      TextView titleText, CardView cardView, Guideline guideline, TextView subtitleText,
      RecyclerView recyclerView) {
    // No local fields are observed; both variables are plain values that their setters push in.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.cardView = cardView;
    this.guideline = guideline;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setViewModel(TopicListViewModel viewModel);
}
