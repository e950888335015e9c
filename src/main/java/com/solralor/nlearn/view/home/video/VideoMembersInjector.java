/*
 * Static helpers that assign a SubjectAdapter and a VideoAnalytics straight into a VideoFragment's
 * fields. Each setter is independent, so the caller chooses which to run and when.
 */
package com.solralor.nlearn.view.home.video;

import com.solralor.nlearn.view.home.video.adapter.SubjectAdapter;
import com.solralor.nlearn.view.home.video.presentation.VideoAnalytics;

public final class VideoMembersInjector {

    public static void injectSubjectAdapter(VideoFragment videoFragment, SubjectAdapter subjectAdapter) {
        videoFragment.subjectAdapter = subjectAdapter;
    }


    public static void injectVideoAnalytics(VideoFragment videoFragment, VideoAnalytics videoAnalytics) {
        videoFragment.videoAnalytics = videoAnalytics;
    }
}
