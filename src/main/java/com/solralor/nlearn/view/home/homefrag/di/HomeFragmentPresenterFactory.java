/*
 * Supplies the home fragment's HomeAnalytics to Dagger by passing a lazily resolved
 * AnalyticsTracker to HomeModule.HomeProviders.provideHomeAnalytics, which must not return null.
 */
package com.solralor.nlearn.view.home.homefrag.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.homefrag.analytics.HomeAnalytics;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentPresenterFactory implements Factory
{
	private Provider<AnalyticsTracker> appDependencies;

	public HomeFragmentPresenterFactory(Provider<AnalyticsTracker> appDependencies)
	{
		this.appDependencies = appDependencies;
	}

	@Override public final Object get()
	{
		return createPresenter();
	}

	private HomeAnalytics createPresenter()
	{
		return createPresenterFromProvider(appDependencies);
	}

	private static HomeAnalytics createPresenterFromProvider(Provider<AnalyticsTracker> appDependenciesProvider)
	{
		// DoubleCheck.lazy wraps the provider so the tracker is fetched only on the first
		// Lazy.get(), and that same instance is returned afterwards. A fresh Lazy is made on every
		// call of get(), so the caching holds for one HomeAnalytics only.
		return provideAnalytics(DoubleCheck.lazy(appDependenciesProvider));
	}

	/**
	 * Creates HomeAnalytics
	 *
	 * @param appDependencies The appDependencies
	 * @return the HomeAnalytics
	 */
	public static HomeAnalytics provideAnalytics(Lazy<AnalyticsTracker> appDependencies)
	{
		return Preconditions.checkNotNull(HomeModule.HomeProviders.provideHomeAnalytics(appDependencies), "Cannot return null from a non-@Nullable @Provides method");
	}
}
