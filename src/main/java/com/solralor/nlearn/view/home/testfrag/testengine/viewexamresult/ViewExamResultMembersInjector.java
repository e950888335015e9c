/*
 * Static setters that write dependencies straight into ViewExamResultActivity's fields, which
 * therefore must be visible to this package.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult;

import androidx.fragment.app.Fragment;

import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

import dagger.android.DispatchingAndroidInjector;

public final class ViewExamResultMembersInjector {

  public static void injectFragmentInjector(ViewExamResultActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {  
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Despite the name, this sets the activity's analytics field to a TestEngineAnalytics.
   */
  public static void injectViewModelFactory(ViewExamResultActivity instance, TestEngineAnalytics analytics) {  
    instance.analytics = analytics;
  }
}
