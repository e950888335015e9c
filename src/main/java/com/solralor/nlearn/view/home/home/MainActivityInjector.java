package com.solralor.nlearn.view.home.home;

import androidx.fragment.app.Fragment;

import com.solralor.nlearn.analytics.AnalyticsTracker;

import dagger.android.DispatchingAndroidInjector;

import io.reactivex.Observable;

/**
 * Static helpers that assign MainActivity fields directly. Those fields must stay non-private so
 * these assignments compile.
 */
public final class MainActivityInjector
{
	/**
	 * Injects the analytics tracker stream.
	 *
	 * @param presenter The stream of {@link AnalyticsTracker}.
	 */
	public static void injectNavigationEvents(MainActivity activity, Observable<AnalyticsTracker> presenter)
	{
		activity.analyticsTrackerObservable = presenter;
	}

	/**
	 * Injects fragment injector.
	 *
	 * @param fragmentInjector The fragmentInjector
	 */
	public static void injectFragmentInjector(MainActivity activity, DispatchingAndroidInjector<Fragment> fragmentInjector)
	{
		// Replaces whatever fragment injector the activity held before.
		activity.dispatchingAndroidInjector = fragmentInjector;
	}
}
