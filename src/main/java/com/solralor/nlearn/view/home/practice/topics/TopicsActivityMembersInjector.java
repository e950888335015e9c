/*
 * Static setters that write injected values straight into TopicsActivity fields. Each sets its own
 * field with no null check, so the calls do not depend on their order.
 */
package com.solralor.nlearn.view.home.practice.topics;

import androidx.fragment.app.Fragment;

import com.solralor.nlearn.view.home.practice.topics.adapter.TopicListAdapter;

import dagger.android.DispatchingAndroidInjector;

public final class TopicsActivityMembersInjector {
  public static void injectAndroidInjector(TopicsActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.dispatchingAndroidInjector = androidInjector;
  }

  /**
   * Stores the TopicListAdapter in the activity's adapter field.
   */
  public static void injectNavigator(TopicsActivity instance, TopicListAdapter adapter) {
    instance.adapter = adapter;
  }
}
