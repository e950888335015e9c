/*
 * Dagger factory that supplies the ErrorListViewModel for an ErrorListDialogFragment. Each get()
 * resolves the fragment and a ViewModelProvider.Factory, then asks
 * ErrorListViewModels.Providers.obtainViewModel for the instance tied to that fragment. A null
 * result makes it throw instead of returning.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.errorlist.dialog.ErrorListDialogFragment;
import com.solralor.nlearn.view.home.testfrag.errorlist.dialog.ErrorListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorListViewModelProvider implements Factory {
	private Provider<ErrorListDialogFragment> fragmentProvider;
	private Provider<ViewModelProvider.Factory> factoryProvider;

	public ErrorListViewModelProvider(Provider<ErrorListDialogFragment> fragmentProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
		this.fragmentProvider = fragmentProvider;
		this.factoryProvider = factoryProvider;
	}

	@Override
	public final Object get() {
		return createViewModel(this.fragmentProvider, this.factoryProvider);
	}

	private static ErrorListViewModel createViewModel(Provider<ErrorListDialogFragment> fragmentProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
		return proxyErrorListViewModel(fragmentProvider.get(), factoryProvider.get());
	}

	/**
	 * Public and static, so callers that already hold the fragment and factory can skip the
	 * providers. A null from obtainViewModel raises a NullPointerException with the message below.
	 */
	public static ErrorListViewModel proxyErrorListViewModel(ErrorListDialogFragment fragment, ViewModelProvider.Factory factory) {
		return Preconditions.checkNotNull(ErrorListViewModels.Providers.obtainViewModel(fragment, factory),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
