/*
 * Exposes six images and three text views of a multi-chapter test layout, plus a
 * MultiChapterTestViewModel variable. The subclass enables these views according to the view
 * model's step and sends a click on imageSix to the model.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel;

public abstract class MultiChapterTestBinding2 extends ViewDataBinding {

  public final ImageView imageOne;

  public final TextView textOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final TextView textTwo;

  public final ImageView imageFour;

  public final ImageView imageFive;

  public final TextView textThree;

  public final ImageView imageSix;

  /**
   * Null until setViewModel runs. The subclass reads it both during binding and when the click
   * handler fires.
   */
  protected MultiChapterTestViewModel viewModel;

  protected MultiChapterTestBinding2(Object _bindingComponent, View _root,
      ImageView imageOne, TextView textOne, ImageView imageTwo, ImageView imageThree,
      TextView textTwo, ImageView imageFour, ImageView imageFive, TextView textThree,
      ImageView imageSix) {
    // Reserves one observed local field, slot 0, which the subclass uses for the view model's step
    // LiveData.
    super(_bindingComponent, _root, 1);
    this.imageOne = imageOne;
    this.textOne = textOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.textTwo = textTwo;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.textThree = textThree;
    this.imageSix = imageSix;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views follow its step.
   */
  public abstract void setViewModel(MultiChapterTestViewModel viewModel);
}
