/*
 * Static setters that write dependencies straight into TestEngineThankYouActivity's fields, which
 * therefore must be visible to this package.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.thankyou;

import androidx.fragment.app.Fragment;

import com.solralor.nlearn.view.home.testfrag.analytics.TestAnalytics;

import dagger.android.DispatchingAndroidInjector;

public final class ThankYouMembersInjector {

  public static void injectFragmentInjector(TestEngineThankYouActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {  
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Despite the name, this sets the activity's analytics field to a TestAnalytics.
   */
  public static void injectViewModelFactory(TestEngineThankYouActivity instance, TestAnalytics analytics) {  
    instance.analytics = analytics;
  }
}
