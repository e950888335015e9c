/*
 * Supplies the CongratsViewModel through Dagger's Factory contract. get() goes through
 * createInjector and createInjectorFromProviders, which read the fragment and the
 * ViewModelProvider.Factory from their providers. Both go to provideInjector, which asks
 * CongratsModule.Providers.INSTANCE for the view model and refuses a null result.
 */
package com.solralor.nlearn.view.registration.congratscreen.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.registration.congratscreen.CongratsFragment;
import com.solralor.nlearn.view.registration.congratscreen.CongratsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CongratsInjectorFactory implements Factory {
    private Provider<CongratsFragment> fragmentProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CongratsInjectorFactory(Provider<CongratsFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * The raw Factory type makes this return Object. Each call reads both providers again rather
     * than reusing an earlier view model.
     */
    @Override
    public final Object get() {
        return this.createInjector();
    }

    private CongratsViewModel createInjector() {
        return createInjectorFromProviders(this.fragmentProvider, this.viewModelFactoryProvider);
    }

    private static CongratsViewModel createInjectorFromProviders(Provider<CongratsFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return provideInjector(fragmentProvider.get(), viewModelFactoryProvider.get());
    }

    public static CongratsViewModel provideInjector(CongratsFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so callers never see a null.
        return Preconditions.checkNotNull(CongratsModule.Providers.INSTANCE.provideCongratsViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

}
