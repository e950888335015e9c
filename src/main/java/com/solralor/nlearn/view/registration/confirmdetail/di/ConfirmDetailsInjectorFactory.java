/*
 * Supplies the confirm-details ViewModel through Dagger's Factory contract. Each get() goes
 * through createInjector and createInjectorFromProviders, which read the fragment and the
 * ViewModelProvider.Factory from their providers at that moment. They hand both to
 * provideInjector, which asks the shared ConfirmDetailModule.Providers instance for the view model
 * and rejects a null result.
 */
package com.solralor.nlearn.view.registration.confirmdetail.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.registration.confirmdetail.ConfirmDetailsFragment;
import com.solralor.nlearn.view.registration.confirmdetail.ConfirmDetailsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmDetailsInjectorFactory implements Factory {
    private Provider<ConfirmDetailsFragment> fragmentProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ConfirmDetailsInjectorFactory(Provider<ConfirmDetailsFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Returns Object because Factory is used here as a raw type. Both providers are queried again
     * on every call, and this class keeps no result between calls.
     */
    @Override
    public final Object get() {
        return this.createInjector();
    }

    private ConfirmDetailsViewModel createInjector() {
        return createInjectorFromProviders(this.fragmentProvider, this.viewModelFactoryProvider);
    }

    private static ConfirmDetailsViewModel createInjectorFromProviders(Provider<ConfirmDetailsFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return provideInjector(fragmentProvider.get(), viewModelFactoryProvider.get());
    }

    public static ConfirmDetailsViewModel provideInjector(ConfirmDetailsFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module gives back null, so a caller never receives null.
        return Preconditions.checkNotNull(ConfirmDetailModule.Providers.INSTANCE.provideConfirmDetailViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
