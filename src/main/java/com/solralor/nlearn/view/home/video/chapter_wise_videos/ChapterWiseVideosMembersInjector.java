/*
 * Assigns injected dependencies straight into two fields of a ChapterWiseVideosActivity, one
 * static method per field, with no null check on either argument.
 */
package com.solralor.nlearn.view.home.video.chapter_wise_videos;

import androidx.fragment.app.Fragment;

import com.solralor.nlearn.view.home.video.presentation.VideoAnalytics;

import dagger.android.DispatchingAndroidInjector;

public final class ChapterWiseVideosMembersInjector {
  public static void injectFragmentInjector(
      ChapterWiseVideosActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Overwrites any earlier value, so calling this twice leaves only the last injector on the
    // activity.
    instance.dispatchingAndroidInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(
      ChapterWiseVideosActivity instance,
      VideoAnalytics viewModelFactory) {
    instance.analytics = viewModelFactory;
  }
}
