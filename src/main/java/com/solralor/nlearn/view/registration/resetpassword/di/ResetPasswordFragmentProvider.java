/*
 * Supplies a ResetPasswordViewModel through an untyped Dagger Factory built from two providers.
 * get() fetches a ResetPasswordFragment and a ViewModelProvider.Factory and passes them to
 * provideResetPasswordViewModel on the shared ResetPasswordModule.Providers.INSTANCE object. A
 * null result raises an exception instead of reaching the caller.
 */
package com.solralor.nlearn.view.registration.resetpassword.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.registration.resetpassword.ResetPasswordFragment;
import com.solralor.nlearn.view.registration.resetpassword.ResetPasswordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordFragmentProvider implements Factory {
    private Provider<ResetPasswordFragment> fragmentProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Only keeps the providers; nothing is fetched until get() is called, so the fragment need not
     * exist yet when this factory is built.
     */
    public ResetPasswordFragmentProvider(Provider<ResetPasswordFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public final Object get() {
        return createComponent(this.fragmentProvider, this.viewModelFactoryProvider);
    }

    /**
     * Goes through the single Providers.INSTANCE object rather than a passed-in module.
     * Preconditions.checkNotNull throws a NullPointerException with the message below if that call
     * returns null.
     */
    public static ResetPasswordViewModel provideComponent(ResetPasswordFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        return Preconditions.checkNotNull(ResetPasswordModule.Providers.INSTANCE.provideResetPasswordViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Both providers are queried on every call, so repeated get() calls may see different
     * fragments if the fragment provider is unscoped.
     */
    private static ResetPasswordViewModel createComponent(Provider<ResetPasswordFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return provideComponent(fragmentProvider.get(), viewModelFactoryProvider.get());
    }
}
