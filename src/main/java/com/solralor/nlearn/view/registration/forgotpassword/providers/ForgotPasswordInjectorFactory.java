/*
 * Supplies the ForgotPasswordViewModel through Dagger's Factory contract. get() goes through
 * createInjector and createInjectorFromProviders, which read the fragment and the
 * ViewModelProvider.Factory from their providers at call time. Both go to provideInjector, which
 * asks ForgotPasswordProviders.Factories.INSTANCE for the view model and rejects a null result.
 */
package com.solralor.nlearn.view.registration.forgotpassword.providers;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.registration.forgotpassword.ForgotPasswordFragment;
import com.solralor.nlearn.view.registration.forgotpassword.ForgotPasswordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordInjectorFactory implements Factory {
    private Provider<ForgotPasswordFragment> fragmentProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ForgotPasswordInjectorFactory(Provider<ForgotPasswordFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Returns Object because Factory is used as a raw type here. Both providers are read afresh on
     * every call, and no view model is kept in this class.
     */
    @Override
    public final Object get() {
        return this.createInjector();
    }

    private ForgotPasswordViewModel createInjector() {
        return createInjectorFromProviders(this.fragmentProvider, this.viewModelFactoryProvider);
    }

    private static ForgotPasswordViewModel createInjectorFromProviders(Provider<ForgotPasswordFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return provideInjector(fragmentProvider.get(), viewModelFactoryProvider.get());
    }

    public static ForgotPasswordViewModel provideInjector(ForgotPasswordFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        // checkNotNull throws a NullPointerException with this message when
        // getForgotPasswordViewModel returns null, so a caller never receives null.
        return Preconditions.checkNotNull(ForgotPasswordProviders.Factories.INSTANCE.getForgotPasswordViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
