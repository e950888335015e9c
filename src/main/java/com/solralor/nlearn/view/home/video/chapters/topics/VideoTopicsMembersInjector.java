/*
 * Sets injected dependencies on a VideoTopicsActivity by field assignment: the fragment
 * DispatchingAndroidInjector goes into dispatchingAndroidInjector and the VideoAnalytics into
 * analytics, with no null checks.
 */
package com.solralor.nlearn.view.home.video.chapters.topics;

import androidx.fragment.app.Fragment;

import com.solralor.nlearn.view.home.video.presentation.VideoAnalytics;

import dagger.android.DispatchingAndroidInjector;

public final class VideoTopicsMembersInjector {
  public static void injectFragmentInjector(
      VideoTopicsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.dispatchingAndroidInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(
      VideoTopicsActivity instance, VideoAnalytics viewModelFactory) {
    instance.analytics = viewModelFactory;
  }
}
