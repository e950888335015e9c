/*
 * Supplies the home screen's HomeViewModel to Dagger: each get() resolves the
 * ViewModelProvider.Factory and the MainActivity from their providers and hands them to
 * HomeViewModels.obtainViewModel, failing if that returns null. Nothing is cached here, so every
 * get() asks both providers again.
 */
package com.solralor.nlearn.view.home.home.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.home.MainActivity;
import com.solralor.nlearn.view.home.home.viewmodel.HomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityNavigatorFactory implements Factory
{
	private Provider<ViewModelProvider.Factory> lifecycleFactory;
	private Provider<MainActivity> activity;

	public MainActivityNavigatorFactory(Provider<ViewModelProvider.Factory> lifecycleFactory, Provider<MainActivity> activity)
	{
		this.lifecycleFactory = lifecycleFactory;
		this.activity = activity;
	}

	@Override public final Object get()
	{
		return createNavigator();
	}

	private HomeViewModel createNavigator()
	{
		return createNavigatorFromProviders(lifecycleFactory, activity);
	}

	private static HomeViewModel createNavigatorFromProviders(Provider<ViewModelProvider.Factory> lifecycleFactoryProvider, Provider<MainActivity> activityProvider)
	{
		// Both providers are resolved when get() runs, not at construction, so the activity used
		// is whichever one the activity provider yields at that moment.
		return provideNavigator(lifecycleFactoryProvider.get(), activityProvider.get());
	}


	/**
	 * Creates HomeViewModel
	 *
	 * @param lifecycleFactory The lifecycleFactory
	 * @param activity         The activity
	 * @return HomeViewModel
	 */
	public static HomeViewModel provideNavigator(ViewModelProvider.Factory lifecycleFactory, MainActivity activity)
	{
		// checkNotNull throws a NullPointerException with this message if obtainViewModel returns
		// null.
		return Preconditions.checkNotNull(HomeViewModels.obtainViewModel(lifecycleFactory, activity), "Cannot return null from a non-@Nullable @Provides method");
	}
}
