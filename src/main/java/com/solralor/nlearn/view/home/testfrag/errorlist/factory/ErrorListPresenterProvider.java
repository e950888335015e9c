/*
 * Dagger factory that builds the error-list view model on request. Each get() pulls a DataManager,
 * a SchedulerProvider and a NetworkUtils from the stored providers and passes them to
 * ErrorListViewModels.Providers.createViewModel. The result is null-checked before it is returned
 * as a plain Object. Instances come only from createFrom, because the constructor is private.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.factory;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorListPresenterProvider implements Factory {
	private final ErrorListViewModels.Providers module;
	private final Provider<DataManager> repositoryProvider;
	/**
	 * Supplies the SchedulerProvider given to the view model, whatever its name suggests.
	 */
	private final Provider<SchedulerProvider> preferencesProvider;
	/**
	 * Supplies the NetworkUtils given to the view model.
	 */
	private final Provider<NetworkUtils> databaseProvider;

	private ErrorListPresenterProvider(ErrorListViewModels.Providers module, Provider<DataManager> repositoryProvider,
			Provider<SchedulerProvider> preferencesProvider, Provider<NetworkUtils> databaseProvider) {
		this.module = module;
		this.repositoryProvider = repositoryProvider;
		this.preferencesProvider = preferencesProvider;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public final Object get() {
		// Nothing is cached here, so each call resolves the three providers again and builds a new
		// view model.
		return createViewModel(this.repositoryProvider, this.preferencesProvider,
				this.databaseProvider);
	}

	private static ViewModel createViewModel(Provider<DataManager> repositoryProvider,
			Provider<SchedulerProvider> preferencesProvider, Provider<NetworkUtils> databaseProvider) {
		// The providers are resolved in argument order: repository, then scheduler, then network.
		return proxyErrorListPresenter(repositoryProvider.get(), preferencesProvider.get(), databaseProvider.get());
	}

	/**
	 * This is the only way to create an instance; the module is kept, but get() does not read it.
	 */
	public static ErrorListPresenterProvider createFrom(ErrorListViewModels.Providers instance,
			Provider<DataManager> repositoryProvider,
			Provider<SchedulerProvider> preferencesProvider, Provider<NetworkUtils> databaseProvider) {
		return new ErrorListPresenterProvider(instance, repositoryProvider, preferencesProvider,
				databaseProvider);
	}

	private static ViewModel proxyErrorListPresenter(DataManager repository,
			SchedulerProvider preferences, NetworkUtils database) {
		// If the static method returns null, checkNotNull throws a NullPointerException with this
		// message instead of passing null on to the injector.
		return Preconditions.checkNotNull(ErrorListViewModels.Providers.createViewModel(repository, preferences, database),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
