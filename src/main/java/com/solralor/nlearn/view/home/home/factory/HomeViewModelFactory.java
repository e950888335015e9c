package com.solralor.nlearn.view.home.home.factory;

import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves all four providers again and builds a new object. Nothing is cached here.
 */
public final class HomeViewModelFactory implements Factory
{
	private final Provider<DataManager> userDataManager;
	private final Provider<SchedulerProvider> settingsStore;
	private final Provider<NetworkUtils> remoteRepository;
	private final Provider<FirebaseAnalytics> analytics;
	private final HomeViewModels injector;

	private HomeViewModelFactory(HomeViewModels injector, Provider<DataManager> userDataManagerProvider, Provider<SchedulerProvider> settingsStoreProvider, Provider<NetworkUtils> remoteRepositoryProvider, Provider<FirebaseAnalytics> analyticsProvider)
	{
		this.injector = injector;
		userDataManager = userDataManagerProvider;
		settingsStore = settingsStoreProvider;
		remoteRepository = remoteRepositoryProvider;
		analytics = analyticsProvider;
	}

	/**
	 * Returns Object because Factory is used without a type argument, so callers must cast.
	 */
	@Override public final Object get()
	{
		return createViewModel();
	}

	private ViewModel createViewModel()
	{
		return createViewModelFromProviders(userDataManager, settingsStore, remoteRepository, analytics);
	}

	private static ViewModel createViewModelFromProviders(Provider<DataManager> userDataManagerProvider, Provider<SchedulerProvider> settingsStoreProvider, Provider<NetworkUtils> remoteRepositoryProvider, Provider<FirebaseAnalytics> analyticsProvider)
	{
		// Providers are resolved left to right: DataManager, SchedulerProvider, NetworkUtils, then
		// FirebaseAnalytics. The argument order must match HomeViewModels.createViewModel.
		return provideViewModel(userDataManagerProvider.get(), settingsStoreProvider.get(), remoteRepositoryProvider.get(), analyticsProvider.get());
	}

	/**
	 * Creates HomeViewModelFactory
	 *
	 * @param userDataManagerProvider The instance of {@link DataManager}.
	 * @param settingsStoreProvider   The instance of {@link SchedulerProvider}.
	 * @param remoteRepositoryProvider The remoteRepositoryProvider
	 * @param analyticsProvider The analyticsProvider
	 * @return the HomeViewModelFactory
	 */
	public static HomeViewModelFactory newInstance(HomeViewModels injector, Provider<DataManager> userDataManagerProvider, Provider<SchedulerProvider> settingsStoreProvider, Provider<NetworkUtils> remoteRepositoryProvider, Provider<FirebaseAnalytics> analyticsProvider)
	{
		return new HomeViewModelFactory(injector, userDataManagerProvider, settingsStoreProvider, remoteRepositoryProvider,  analyticsProvider);
	}

	/**
	 * Creates the view model through {@link HomeViewModels}.
	 *
	 * @param userDataManager The instance of {@link DataManager}.
	 * @param settingsStore   The instance of {@link SchedulerProvider}.
	 * @param remoteRepository The remoteRepository
	 * @param analytics The analytics
	 * @return The view model
	 */
	private static ViewModel provideViewModel(DataManager userDataManager, SchedulerProvider settingsStore, NetworkUtils remoteRepository, FirebaseAnalytics analytics)
	{
		// If HomeViewModels.createViewModel returns null, checkNotNull throws NullPointerException
		// with this message, so get() never hands out null.
		return Preconditions.checkNotNull(HomeViewModels.createViewModel(userDataManager, settingsStore, remoteRepository, analytics), "Cannot return null from a non-@Nullable @Provides method");
	}
}
