/*
 * Exposes a corner screen's toolbar views, two RecyclerViews, an empty-state container and two
 * guidelines, together with an NlearnCornerViewModel variable. It observes no local fields.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.view.home.homefrag.nlearncorner.viewmodel.NlearnCornerViewModel;

public abstract class NlearnCornerBinding extends ViewDataBinding {

  public final RecyclerView categoryDataList;

  public final RecyclerView categoryList;

  public final View noMoreDataContainer;

  public final ImageView backButton;

  public final RelativeLayout toolbarLayout;

  public final ImageView titleLogo;

  public final TextView titleText;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  /**
   * Holds the model passed to setViewModel. It is null until then, and the shown subclass binds no
   * view from it.
   */
  protected NlearnCornerViewModel viewModel;

  protected NlearnCornerBinding(Object _bindingComponent, View _root,
      RecyclerView categoryDataList, RecyclerView categoryList, View noMoreDataContainer,
      ImageView backButton, RelativeLayout toolbarLayout, ImageView titleLogo, TextView titleText,
      Guideline leftGuideline, Guideline rightGuideline) {
    // Zero observed local fields, so the subclass has no LiveData or observable slots to handle.
    super(_bindingComponent, _root, 0);
    this.categoryDataList = categoryDataList;
    this.categoryList = categoryList;
    this.noMoreDataContainer = noMoreDataContainer;
    this.backButton = backButton;
    this.toolbarLayout = toolbarLayout;
    this.titleLogo = titleLogo;
    this.titleText = titleText;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  /**
   * The shown subclass only stores the model and does not schedule a rebind.
   */
  public abstract void setViewModel(NlearnCornerViewModel viewModel);
}
