/*
 * Builds the home fragment's ViewModel for Dagger from a DataManager, a SchedulerProvider and a
 * NetworkUtils. Outside code gets an instance only through newInstance, since the constructor is
 * private. get() then passes the three providers to createViewModelFromProviders, which unwraps
 * them. That method hands the values to provideViewModel, which calls the static
 * HomeModule.HomeProviders.createHomeViewModel and rejects a null result.
 */
package com.solralor.nlearn.view.home.homefrag.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a ViewModel object through HomeModule.HomeProviders.createHomeViewModel. All three providers
 * are resolved again on every get().
 */
public final class HomeFragmentDataFactory implements Factory
{
	private final Provider<DataManager> userDataManager;
	private final Provider<SchedulerProvider> settingsStore;
	private final Provider<NetworkUtils> remoteRepository;
	private final HomeModule.HomeProviders builder;

	/**
	 * Private, so newInstance is the only way for other classes to create this factory.
	 */
	private HomeFragmentDataFactory(HomeModule.HomeProviders builder, Provider<DataManager> userDataManagerProvider, Provider<SchedulerProvider> settingsStoreProvider, Provider<NetworkUtils> remoteRepositoryProvider)
	{
		this.builder = builder;
		userDataManager = userDataManagerProvider;
		settingsStore = settingsStoreProvider;
		remoteRepository = remoteRepositoryProvider;
	}

	@Override public final Object get()
	{
		return createViewModel();
	}

	private ViewModel createViewModel()
	{
		return createViewModelFromProviders(userDataManager, settingsStore, remoteRepository);
	}

	private static ViewModel createViewModelFromProviders(Provider<DataManager> userDataManagerProvider, Provider<SchedulerProvider> settingsStoreProvider, Provider<NetworkUtils> remoteRepositoryProvider)
	{
		// The providers are unwrapped in the order of createHomeViewModel's parameters, and each
		// provider's get() runs here once per call of the outer get().
		return provideViewModel(userDataManagerProvider.get(), settingsStoreProvider.get(), remoteRepositoryProvider.get());
	}

	/**
	 * Creates HomeFragmentDataFactory.
	 *
	 * @param userDataManagerProvider   The instance of {@link DataManager}.
	 * @param settingsStoreProvider     The instance of {@link SchedulerProvider}.
	 * @param remoteRepositoryProvider The remoteRepositoryProvider
	 * @return The HomeFragmentDataFactory
	 */
	public static HomeFragmentDataFactory newInstance(HomeModule.HomeProviders builder, Provider<DataManager> userDataManagerProvider, Provider<SchedulerProvider> settingsStoreProvider, Provider<NetworkUtils> remoteRepositoryProvider)
	{
		return new HomeFragmentDataFactory(builder, userDataManagerProvider, settingsStoreProvider, remoteRepositoryProvider);
	}

	private static ViewModel provideViewModel(DataManager userDataManager, SchedulerProvider settingsStore, NetworkUtils remoteRepository)
	{
		// If createHomeViewModel returns null, checkNotNull throws a NullPointerException with
		// this message instead of handing null back to Dagger.
		return Preconditions.checkNotNull(HomeModule.HomeProviders.createHomeViewModel(userDataManager, settingsStore, remoteRepository), "Cannot return null from a non-@Nullable @Provides method");
	}

}
