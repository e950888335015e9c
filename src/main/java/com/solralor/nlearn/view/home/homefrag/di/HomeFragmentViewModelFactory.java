/*
 * Supplies the fragment-level HomeViewModel to Dagger: get() resolves the HomeFragment and the
 * ViewModelProvider.Factory from their providers and passes them to
 * HomeModule.HomeProviders.provideHomeViewModel. A null result becomes a NullPointerException, and
 * nothing is cached between calls.
 */
package com.solralor.nlearn.view.home.homefrag.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.homefrag.HomeFragment;
import com.solralor.nlearn.view.home.homefrag.viewmodel.HomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentViewModelFactory implements Factory
{
	private Provider<HomeFragment> fragment;
	private Provider<ViewModelProvider.Factory> lifecycleFactory;

	public HomeFragmentViewModelFactory(Provider<HomeFragment> fragment, Provider<ViewModelProvider.Factory> lifecycleFactory)
	{
		this.fragment = fragment;
		this.lifecycleFactory = lifecycleFactory;
	}

	@Override public final Object get()
	{
		return createViewModel();
	}

	private HomeViewModel createViewModel()
	{
		return createViewModelFromProviders(fragment, lifecycleFactory);
	}

	private static HomeViewModel createViewModelFromProviders(Provider<HomeFragment> fragmentProvider, Provider<ViewModelProvider.Factory> lifecycleFactoryProvider)
	{
		// The providers are unwrapped on each call, so the fragment passed is whatever the
		// fragment provider yields at that moment.
		return provideViewModel(fragmentProvider.get(), lifecycleFactoryProvider.get());
	}

	/**
	 * Creates HomeViewModel
	 *
	 * @param fragment         The fragment
	 * @param lifecycleFactory The lifecycle factory
	 * @return the HomeViewModel
	 */
	public static HomeViewModel provideViewModel(HomeFragment fragment, ViewModelProvider.Factory lifecycleFactory)
	{
		// Public and static, so callers that already hold a fragment and a factory can get the
		// ViewModel without going through the providers.
		return Preconditions.checkNotNull(HomeModule.HomeProviders.provideHomeViewModel(fragment, lifecycleFactory), "Cannot return null from a non-@Nullable @Provides method");
	}
}
