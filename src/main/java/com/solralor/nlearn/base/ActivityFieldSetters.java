/*
 * Static helpers that inject a view model and a FirebaseAnalytics instance into a BaseFragment by
 * assigning its fields directly, so an outside injector can fill them without setters on the
 * fragment.
 */
package com.solralor.nlearn.base;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ActivityFieldSetters<VM extends BaseViewModel, Binding extends ViewDataBinding> {

  public static <VM extends BaseViewModel, Binding extends ViewDataBinding> void setViewModel(
      BaseFragment<VM, Binding> baseFragment, VM fieldValue) {
    baseFragment.viewModel = fieldValue;
  }

  public static <VM extends BaseViewModel, Binding extends ViewDataBinding> void setAnalytics(
      BaseFragment<VM, Binding> baseFragment, FirebaseAnalytics fieldValue) {
    baseFragment.firebaseAnalytics = fieldValue;
  }
}
