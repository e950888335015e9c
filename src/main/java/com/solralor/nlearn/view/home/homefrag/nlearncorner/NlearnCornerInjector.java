package com.solralor.nlearn.view.home.homefrag.nlearncorner;

import com.solralor.nlearn.view.home.homefrag.nlearncorner.analytics.NlearnCornerAnalytics;

/**
 * Assigns the analytics object straight into NlearnCornerActivity's analytics field, so that field
 * must stay package-visible.
 */
public final class NlearnCornerInjector
{
/**
 * Injects analytics.
 *
 * @param presenter The instance of {@link NlearnCornerAnalytics}.
 */
public static void injectPresenter(NlearnCornerActivity activity, NlearnCornerAnalytics presenter)
{
	activity.analytics = presenter;
}
}
