/*
 * Puts an already-built analytics object straight into the activity's field. The caller must run
 * it before the activity reads that field.
 */
package com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail;

import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.analytics.NlearnCornerDetailAnalytics;

public final class
NlearnCornerDetailActivity_MembersInjector {
  public static void injectModel(final NlearnCornerDetailActivity instance, final NlearnCornerDetailAnalytics model) {
    instance.nlearnCornerDetailAnalytics = model;
  }
}
