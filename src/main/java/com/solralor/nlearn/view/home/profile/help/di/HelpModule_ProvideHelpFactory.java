/*
 * A Dagger Factory producing the HelpViewModel for a HelpActivity. Its two providers are set
 * through the public constructor. Each get reads the ViewModelProvider.Factory and then the
 * HelpActivity from them and passes both to HelpModuleKt.provideHelpViewModel. A null from that
 * function is turned into a NullPointerException with the @Provides message.
 */
package com.solralor.nlearn.view.home.profile.help.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.profile.help.HelpActivity;
import com.solralor.nlearn.view.home.profile.help.HelpViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvideHelpFactory implements Factory {
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<HelpActivity> helpActivityProvider;

    public HelpModule_ProvideHelpFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<HelpActivity> helpActivityProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.helpActivityProvider = helpActivityProvider;
    }

    @Override
    public final Object get() {
        return provideInstance();
    }

    private HelpViewModel provideInstance() {
        return provideInstance(viewModelFactoryProvider, helpActivityProvider);
    }

    private static HelpViewModel provideInstance(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<HelpActivity> helpActivityProvider) {
        return provideHelpViewModel(viewModelFactoryProvider.get(), helpActivityProvider.get());
    }

    /**
     * Public static form of the same step for callers that already hold both values. The argument
     * order is factory first, activity second, the reverse of the ProfileActivity counterpart.
     */
    public static HelpViewModel provideHelpViewModel(ViewModelProvider.Factory viewModelFactory, HelpActivity helpActivity) {
        return Preconditions.checkNotNull(HelpModuleKt.provideHelpViewModel(viewModelFactory, helpActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
