/*
 * Writes injected dependencies into VideoChaptersActivity fields by plain assignment: the
 * ChapterAdapter into adapter and the VideoAnalytics into analytics.
 */
package com.solralor.nlearn.view.home.video.chapters;

import com.solralor.nlearn.view.home.video.chapters.ChapterAdapter;
import com.solralor.nlearn.view.home.video.presentation.VideoAnalytics;

public final class VideoChaptersMembersInjector {
  public static void injectPresenter(
      VideoChaptersActivity instance, ChapterAdapter presenter) {
    instance.adapter = presenter;
  }

  public static void injectViewModelFactory(
      VideoChaptersActivity instance, VideoAnalytics viewModelFactory) {
    instance.analytics = viewModelFactory;
  }
}
