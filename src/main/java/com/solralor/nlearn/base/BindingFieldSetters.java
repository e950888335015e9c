/*
 * Static helpers that fill a BaseActivity's network utility, analytics tracker, FirebaseAnalytics
 * instance and view model by direct field assignment, so whatever builds the activity can inject
 * them one at a time. Each setter overwrites its field, and nothing here checks for null or for a
 * value that is already set.
 */
package com.solralor.nlearn.base;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.nlearn.analytics.AnalyticsTracker;

public final class BindingFieldSetters<Binding extends ViewDataBinding, VM extends BaseViewModel> {

  public static <Binding extends ViewDataBinding, VM extends BaseViewModel> void setDataManager(
      BaseActivity<Binding, VM> baseActivity, NetworkUtils dataManager) {
    // The argument named dataManager is stored in the activity's networkUtils field.
    baseActivity.networkUtils = dataManager;
  }

  public static <Binding extends ViewDataBinding, VM extends BaseViewModel> void setAnalyticsTracker(
      BaseActivity<Binding, VM> baseActivity, AnalyticsTracker analyticsTracker) {
    baseActivity.analyticsTracker = analyticsTracker;
  }

  public static <Binding extends ViewDataBinding, VM extends BaseViewModel> void setAnalytics(
      BaseActivity<Binding, VM> baseActivity,
      FirebaseAnalytics fieldValue) {
    baseActivity.firebaseAnalytics = fieldValue;
  }

  public static <Binding extends ViewDataBinding, VM extends BaseViewModel> void setViewModel(
      BaseActivity<Binding, VM> baseActivity,
      VM fieldValue) {
    baseActivity.viewModel = fieldValue;
  }
}
