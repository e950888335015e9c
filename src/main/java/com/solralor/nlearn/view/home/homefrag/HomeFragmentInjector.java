package com.solralor.nlearn.view.home.homefrag;

import com.solralor.nlearn.view.home.homefrag.analytics.HomeAnalytics;

/**
 * Assigns the analytics object into HomeFragment's analytics field.
 */
public final class HomeFragmentInjector
{
/**
 * Injects analytics.
 *
 * @param presenter The instance of {@link HomeAnalytics}.
 */
public static void injectPresenter(HomeFragment fragment, HomeAnalytics presenter)
{
	fragment.analytics = presenter;
}
}
