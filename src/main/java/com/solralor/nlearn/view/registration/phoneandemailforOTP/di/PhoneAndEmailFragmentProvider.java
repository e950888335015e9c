/*
 * Supplies a PhoneAndEmailViewModel through an untyped Dagger Factory. get() pulls a fragment and
 * a ViewModelProvider.Factory from the two stored providers and passes them to
 * PhoneAndEmailModule.Providers.provideViewModel. A null result is turned into an exception rather
 * than returned.
 */
package com.solralor.nlearn.view.registration.phoneandemailforOTP.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.registration.phoneandemailforOTP.PhoneAndEmailListFragment;
import com.solralor.nlearn.view.registration.phoneandemailforOTP.PhoneAndEmailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneAndEmailFragmentProvider implements Factory {
    private Provider<PhoneAndEmailListFragment> fragmentProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    
    @Override
    public final Object get() {
        return createComponent(this.fragmentProvider, this.viewModelFactoryProvider);
    }
    
    /**
     * Static, so callers can build the view model from ready objects without a provider instance.
     * Preconditions.checkNotNull throws a NullPointerException with the given message when the
     * module returns null.
     */
    public static PhoneAndEmailViewModel provideComponent(PhoneAndEmailListFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        return Preconditions.checkNotNull(PhoneAndEmailModule.Providers.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    /**
     * Both providers are asked again on each call, so whether the same fragment and factory come
     * back depends on how those providers are scoped.
     */
    private static PhoneAndEmailViewModel createComponent(Provider<PhoneAndEmailListFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return provideComponent(fragmentProvider.get(), viewModelFactoryProvider.get());
    }
}
