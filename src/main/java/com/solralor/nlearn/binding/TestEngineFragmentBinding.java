/*
 * Holds the view references of the test-engine screen: containers, guidelines, dividers, an
 * options RecyclerView, an action bar with a close icon and two included bindings for the header
 * and footer. A concrete subclass passes the views to the protected constructor, which links both
 * included bindings as children of this one. The TestEngineViewModel variable is stored in a
 * protected field through the abstract setTestEngine.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineViewModel;

public abstract class TestEngineFragmentBinding extends ViewDataBinding {
  public final LinearLayout actionBar;

  /**
   * Included layouts are exposed as their own binding objects rather than as plain views.
   */
  public final ContentFooterBinding footerBinding;

  public final TestTimerBindingBase headerBinding;

  public final Guideline guidelineEnd;

  public final FrameLayout leftContainer;

  public final ImageView closeIcon;

  public final FrameLayout rightContainer;

  public final Guideline guidelineStart;

  public final FrameLayout overlayContainer;

  public final ConstraintLayout contentLayout;

  public final View bottomDivider;

  public final View topDivider;

  public final RecyclerView optionsRecyclerView;

  /**
   * This field holds the layout variable, written by the subclass's setTestEngine and read when it
   * binds.
   */
  protected TestEngineViewModel mTestEngine;

  protected TestEngineFragmentBinding(Object _bindingComponent, View _root,
      View bottomDivider, FrameLayout leftContainer, FrameLayout overlayContainer,
      ConstraintLayout contentLayout, ContentFooterBinding footerBinding, Guideline guidelineEnd,
      Guideline guidelineStart, TestTimerBindingBase headerBinding, View topDivider,
      FrameLayout rightContainer, RecyclerView optionsRecyclerView, LinearLayout actionBar,
      ImageView closeIcon) {
    // The 2 is the number of locally observed fields, which the concrete subclass's onFieldChange
    // must handle.
    super(_bindingComponent, _root, 2);
    this.bottomDivider = bottomDivider;
    this.leftContainer = leftContainer;
    this.overlayContainer = overlayContainer;
    this.contentLayout = contentLayout;
    this.footerBinding = footerBinding;
    // The footer binding is marked as contained in this one, as the header is below, so they are
    // handled as children of this binding.
    setContainedBinding(this.footerBinding);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
    this.topDivider = topDivider;
    this.rightContainer = rightContainer;
    this.optionsRecyclerView = optionsRecyclerView;
    this.actionBar = actionBar;
    this.closeIcon = closeIcon;
  }

  /**
   * Implementations store the view model and request a rebind of this layout.
   */
  public abstract void setTestEngine(TestEngineViewModel testEngine);
}
