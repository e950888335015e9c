/*
 * Supplies a SetPasswordViewModel through an untyped Dagger Factory built from two providers.
 * get() fetches a SetPasswordFragment and a ViewModelProvider.Factory and passes them to the
 * static SetPasswordModule.Providers.obtainViewModel. A null result raises an exception instead of
 * being returned.
 */
package com.solralor.nlearn.view.registration.setpassword.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.registration.setpassword.SetPasswordFragment;
import com.solralor.nlearn.view.registration.setpassword.SetPasswordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPasswordFragmentProvider implements Factory {
    private Provider<SetPasswordFragment> fragmentProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    
    /**
     * Only keeps the two providers; the fragment and factory are requested lazily in get().
     */
    public SetPasswordFragmentProvider(Provider<SetPasswordFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public final Object get() {
        return createComponent(this.fragmentProvider, this.viewModelFactoryProvider);
    }
    
    /**
     * Static, so it works without a provider instance; Preconditions.checkNotNull throws a
     * NullPointerException with the message below if obtainViewModel returns null.
     */
    public static SetPasswordViewModel provideComponent(SetPasswordFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        return Preconditions.checkNotNull(SetPasswordModule.Providers.obtainViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    /**
     * Both providers are called on every invocation, so their scoping decides whether the same
     * fragment and factory are reused.
     */
    private static SetPasswordViewModel createComponent(Provider<SetPasswordFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return provideComponent(fragmentProvider.get(), viewModelFactoryProvider.get());
    }
}
