/*
 * Declares the list and toolbar of the test series screen, together with a title string and a
 * TestSeriesViewModel. TestSeriesBindingImpl turns these into the toolbar text, the empty message
 * and the visibilities.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.view.home.testfrag.test_series.TestSeriesViewModel;

public abstract class TestSeriesBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  protected String mTitle;

  protected TestSeriesViewModel mViewModel;

  protected TestSeriesBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, Toolbar toolbar) {
    // The 1 reserves the single observed slot, which is used for the view model's empty-state
    // LiveData.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(String title);

  public abstract void setViewModel(TestSeriesViewModel viewModel);
}
