package com.solralor.nlearn.view.home.homefrag.nlearncorner.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a ViewModel object for the corner screen through NlearnCornerProviders.createViewModel. All
 * three providers are resolved again on every get(), so nothing is shared between calls.
 */
public final class NlearnCornerViewModelFactory implements Factory
{
	private final Provider<DataManager> userDataManager;
	private final Provider<SchedulerProvider> settingsStore;
	private final Provider<NetworkUtils> remoteRepository;
	private final NlearnCornerProviders injector;

	private NlearnCornerViewModelFactory(NlearnCornerProviders injector, Provider<DataManager> userDataManagerProvider, Provider<SchedulerProvider> settingsStoreProvider, Provider<NetworkUtils> remoteRepositoryProvider)
	{
		this.injector = injector;
		userDataManager = userDataManagerProvider;
		settingsStore = settingsStoreProvider;
		remoteRepository = remoteRepositoryProvider;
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
		return createViewModelFromProviders(userDataManager, settingsStore, remoteRepository);
	}


	private static ViewModel createViewModelFromProviders(Provider<DataManager> userDataManagerProvider, Provider<SchedulerProvider> settingsStoreProvider, Provider<NetworkUtils> remoteRepositoryProvider)
	{
		// Resolution order is DataManager, SchedulerProvider, then NetworkUtils. It must match the
		// parameter order of NlearnCornerProviders.createViewModel.
		return provideViewModel(userDataManagerProvider.get(), settingsStoreProvider.get(), remoteRepositoryProvider.get());
	}

	/**
	 * Creates the NlearnCornerViewModelFactory.
	 *
	 * @param injector         The Module configurations
	 * @param userDataManagerProvider The instance of {@link DataManager}.
	 * @param settingsStoreProvider   The instance of {@link SchedulerProvider}.
	 * @param remoteRepositoryProvider The remoteRepositoryProvider
	 * @return The NlearnCornerViewModelFactory
	 */
	public static NlearnCornerViewModelFactory newInstance(NlearnCornerProviders injector, Provider<DataManager> userDataManagerProvider, Provider<SchedulerProvider> settingsStoreProvider, Provider<NetworkUtils> remoteRepositoryProvider)
	{
		// The only way to build this factory, since the constructor is private.
		return new NlearnCornerViewModelFactory(injector, userDataManagerProvider, settingsStoreProvider, remoteRepositoryProvider);
	}

	private static ViewModel provideViewModel(DataManager userDataManager, SchedulerProvider settingsStore, NetworkUtils remoteRepository)
	{
		// A null from createViewModel throws NullPointerException with this message, so get()
		// never returns null.
		return Preconditions.checkNotNull(NlearnCornerProviders.createViewModel(userDataManager, settingsStore, remoteRepository), "Cannot return null from a non-@Nullable @Provides method");
	}
}
