/*
 * Static setters that write each dependency straight into a field of a TestEngineActivity
 * instance. The class keeps no state, and because it assigns the fields directly, those fields
 * cannot be private.
 */
package com.solralor.nlearn.view.home.testfrag.testengine;

import androidx.fragment.app.Fragment;

import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils;

import dagger.android.DispatchingAndroidInjector;

public final class TestEngineActivityMembersInjector {
  public static void injectFragmentInjector(TestEngineActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Stores the TestSectionAdapter in the activity's questionAdapter field.
   */
  public static void injectViewModelFactory(TestEngineActivity instance,
      TestSectionAdapter adapter) {
    instance.questionAdapter = adapter;
  }

  /**
   * Stores the TestEngineUtils in the activity's dataManager field.
   */
  public static void injectTestEngineAdapter(TestEngineActivity instance,
      TestEngineUtils adapter) {
    instance.dataManager = adapter;
  }

  public static void injectAnalytics(TestEngineActivity instance,
      TestEngineAnalytics analytics) {
    instance.callback = analytics;
  }
}
