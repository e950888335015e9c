/*
 * Static setters that store the two analytics trackers in fields of a
 * TopicOrChapterExerciseFragment. Each sets one field with no null check, so the two calls can
 * come in either order.
 */
package com.solralor.nlearn.view.home.practice.topics.exercise;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker;

public final class TopicsFragmentMembersInjector {
  public static void injectRepository(TopicOrChapterExerciseFragment instance, PracticeAnalyticsTracker practiceAnalytics) {
    instance.practiceAnalytics = practiceAnalytics;
  }

  public static void injectAppRepository(TopicOrChapterExerciseFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
