/*
 * Declares the views of a performance screen and two data fields, a PerformanceSortState and a
 * PerformanceViewModel. Subclasses store these through the two abstract setters. The constructor
 * only copies each view reference into a public final field and registers no observed fields. Any
 * rebinding therefore depends entirely on the subclass's setters and bind pass.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.view.home.performance.state.PerformanceSortState;
import com.solralor.nlearn.view.home.performance.viewmodel.PerformanceViewModel;

public abstract class PerformanceBindingBase extends ViewDataBinding {

  public final TextView titleText;

  public final RelativeLayout cardLayout;
  public final ImageView iconImage;
  public final TextView valueText;
  public final RelativeLayout leftLayout;
  public final RelativeLayout centerLayout;
  public final ImageView arrowIcon;
  public final TextView labelText;
  public final RelativeLayout rightLayout;
  public final ImageView badgeIcon;
  public final TextView badgeText;
  public final RecyclerView recyclerView;
  public final View separator;
  public final ConstraintLayout contentLayout;
  public final View topDivider;
  public final View bottomDivider;
  public final RelativeLayout footerLayout;
  public final ImageView footerIcon;
  public final TextView footerText;
  public final RelativeLayout statusLayout;
  public final ImageView statusIcon;
  public final TextView statusText;
  /**
   * Protected so that subclass setters can write these fields and the bind pass can read them.
   * This base class never reads them.
   */
  protected PerformanceSortState performanceData;
  protected PerformanceViewModel rankData;

  protected PerformanceBindingBase(Object _bindingComponent, View _root,
      TextView rankLabelText, RelativeLayout cardLayout, ImageView icon, TextView labelText ,
      RelativeLayout leftLayout, RelativeLayout centerLayout, ImageView arrowIcon, TextView topicNameOrDetailsTextView,
      RelativeLayout rightLayout, ImageView seeAllIcon, TextView seeAllText, RecyclerView recyclerView,
      View separator, ConstraintLayout contentLayout, View topDivider, View bottomDivider,
      RelativeLayout footerLayout, ImageView footerIcon, TextView footerText, RelativeLayout statusLayout,
      ImageView statusIcon, TextView statusText) {
    // The 0 declares no observed local fields.
    super(_bindingComponent, _root, 0);
    // Several parameter names differ from the fields they fill: rankLabelText goes to titleText,
    // labelText to valueText, topicNameOrDetailsTextView to labelText, and seeAllIcon/seeAllText
    // to badgeIcon/badgeText. Callers must match arguments by position.
    this.titleText = rankLabelText;
    this.cardLayout = cardLayout;
    this.iconImage = icon;
    this.valueText = labelText;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.arrowIcon = arrowIcon;
    this.labelText = topicNameOrDetailsTextView;
    this.rightLayout = rightLayout;
    this.badgeIcon = seeAllIcon;
    this.badgeText = seeAllText;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.contentLayout = contentLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.footerLayout = footerLayout;
    this.footerIcon = footerIcon;
    this.footerText = footerText;
    this.statusLayout = statusLayout;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  /**
   * Expected to store the sort state and schedule a rebind, in the way the other bindings' setters
   * mark a dirty bit.
   */
  public abstract void setPerformanceData(PerformanceSortState performanceData);

  /**
   * Stores the view model used for the rank display. The subclass decides which views it feeds.
   */
  public abstract void setRankData(PerformanceViewModel rankData);
}
