/*
 * Supplies the corner screen's NlearnCornerAnalytics to Dagger by handing an AnalyticsTracker to
 * NlearnCornerProviders.provideAnalytics and rejecting a null result.
 */
package com.solralor.nlearn.view.home.homefrag.nlearncorner.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.homefrag.nlearncorner.analytics.NlearnCornerAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NlearnCornerPresenterFactory implements Factory
{
	private Provider<AnalyticsTracker> appDependencies;

	public NlearnCornerPresenterFactory(Provider<AnalyticsTracker> appDependencies)
	{
		this.appDependencies = appDependencies;
	}

	@Override public final Object get()
	{
		return createPresenter();
	}

	private NlearnCornerAnalytics createPresenter()
	{
		return createPresenterFromProvider(appDependencies);
	}

	private static NlearnCornerAnalytics createPresenterFromProvider(Provider<AnalyticsTracker> appDependenciesProvider)
	{
		// Unlike HomeFragmentPresenterFactory, this class does not wrap the tracker in a Lazy. It
		// fetches the tracker from the provider straight away, so each get() resolves it at once.
		return providePresenter(appDependenciesProvider.get());
	}

	/**
	 * Creates NlearnCornerAnalytics
	 *
	 * @param appDependencies The appDependencies
	 * @return the NlearnCornerAnalytics
	 */
	public static NlearnCornerAnalytics providePresenter(AnalyticsTracker appDependencies)
	{
		// checkNotNull throws a NullPointerException carrying this message when provideAnalytics
		// returns null.
		return Preconditions.checkNotNull(NlearnCornerProviders.provideAnalytics(appDependencies), "Cannot return null from a non-@Nullable @Provides method");
	}
}
