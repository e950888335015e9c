/*
 * A Dagger Factory whose get builds a ProfilePasswordViewModel. It pulls a ProfileActivity and a
 * ViewModelProvider.Factory from its two providers and hands both to
 * ProfileModule.INSTANCE.provideProfileViewModel. A null result from that module method becomes a
 * NullPointerException carrying the @Provides message instead of being returned.
 */
package com.solralor.nlearn.view.home.profile.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.profile.ProfileActivity;
import com.solralor.nlearn.view.home.profile.password.ProfilePasswordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvideFactoryFactory implements Factory {
    private Provider<ProfileActivity> activityProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    @Override
    public final Object get() {
        return provideInstance();
    }

    private ProfilePasswordViewModel provideInstance() {
        return provideInstance(activityProvider, viewModelFactoryProvider);
    }

    private static ProfilePasswordViewModel provideInstance(
            Provider<ProfileActivity> activityProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        // Both providers are asked afresh on every get, so no instance is cached at this level.
        return provideViewModelFactory(activityProvider.get(), viewModelFactoryProvider.get());
    }

    /**
     * Static form of the same step for callers that already hold the activity and the factory.
     */
    public static ProfilePasswordViewModel provideViewModelFactory(ProfileActivity activity, ViewModelProvider.Factory viewModelFactory) {
        return Preconditions.checkNotNull(ProfileModule.INSTANCE.provideProfileViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
