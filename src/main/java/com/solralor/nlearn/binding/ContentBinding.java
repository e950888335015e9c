/*
 * Declares the binding for a layout that exposes ten views as public final fields and one
 * StudentProfile variable. A concrete subclass supplies the views and decides what setViewModel
 * does with the profile.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.datamanager.password.StudentProfile;

public abstract class ContentBinding extends ViewDataBinding {

  public final TextView titleText;

  public final Guideline guideline;

  public final TextView subtitleText;

  public final FrameLayout frameContainer;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final TextView messageText;

  public final ImageView icon;

  public final ConstraintLayout rootContainer;

  public final View divider;

  /**
   * Holds the profile last handed to setViewModel. It stays null until then, and subclasses read
   * it when they bind.
   */
  protected StudentProfile viewModel;

  protected ContentBinding(Object _bindingComponent, View _root,
      TextView titleText, Guideline guideline, TextView subtitleText,
      FrameLayout frameContainer, RecyclerView recyclerView, TextView emptyText,
      TextView messageText, ImageView icon, ConstraintLayout rootContainer, View divider) {
    // The zero tells ViewDataBinding that this layout observes no local fields, so there are no
    // observable slots for a subclass to handle.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.guideline = guideline;
    this.subtitleText = subtitleText;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.messageText = messageText;
    this.icon = icon;
    this.rootContainer = rootContainer;
    this.divider = divider;
  }

  /**
   * Each subclass stores the profile and decides whether to mark bindings dirty and request a
   * rebind.
   */
  public abstract void setViewModel(StudentProfile viewModel);
}
