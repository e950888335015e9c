/*
 * Supplies the NlearnCornerViewModel to Dagger: get() resolves the NlearnCornerActivity and the
 * ViewModelProvider.Factory and passes them to NlearnCornerProviders.provideViewModel. It throws a
 * NullPointerException if that call returns null. Nothing is held between calls beyond the two
 * providers.
 */
package com.solralor.nlearn.view.home.homefrag.nlearncorner.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.homefrag.nlearncorner.NlearnCornerActivity;
import com.solralor.nlearn.view.home.homefrag.nlearncorner.viewmodel.NlearnCornerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NlearnCornerStateFactory implements Factory
{
	private Provider<ViewModelProvider.Factory> lifecycleFactory;
	private Provider<NlearnCornerActivity> activity;

	public NlearnCornerStateFactory(Provider<ViewModelProvider.Factory> lifecycleFactory, Provider<NlearnCornerActivity> activity)
	{
		this.lifecycleFactory = lifecycleFactory;
		this.activity = activity;
	}

	@Override public final Object get()
	{
		return createViewModel();
	}

	private NlearnCornerViewModel createViewModel()
	{
		// The activity goes first here, although the fields store the factory first, because
		// provideViewModel takes the activity before the factory.
		return createViewModelFromProviders(activity, lifecycleFactory);
	}

	private static NlearnCornerViewModel createViewModelFromProviders(Provider<NlearnCornerActivity> activityProvider, Provider<ViewModelProvider.Factory> lifecycleFactoryProvider)
	{
		return provideViewModel(activityProvider.get(), lifecycleFactoryProvider.get());
	}

	/**
	 * Public and static, so callers that already hold both values can get the ViewModel without
	 * going through the providers.
	 */
	public static NlearnCornerViewModel provideViewModel(NlearnCornerActivity activity, ViewModelProvider.Factory lifecycleFactory)
	{
		return Preconditions.checkNotNull(NlearnCornerProviders.provideViewModel(activity, lifecycleFactory), "Cannot return null from a non-@Nullable @Provides method");
	}
}
