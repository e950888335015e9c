/*
 * Static helpers that inject FirebaseAnalytics and the view model into a BaseDialogFragment by
 * assigning its fields directly; each call overwrites the field with whatever is passed, null
 * included.
 */
package com.solralor.nlearn.base;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FragmentFieldSetters<VM extends BaseViewModel, Binding extends ViewDataBinding> {

  public static <VM extends BaseViewModel, Binding extends ViewDataBinding> void setAnalytics(
      BaseDialogFragment<VM, Binding> baseDialogFragment, FirebaseAnalytics fieldValue) {
    baseDialogFragment.firebaseAnalytics = fieldValue;
  }

  public static <VM extends BaseViewModel, Binding extends ViewDataBinding> void setViewModel(
      BaseDialogFragment<VM, Binding> baseDialogFragment, VM fieldValue) {
    baseDialogFragment.viewModel = fieldValue;
  }
}
