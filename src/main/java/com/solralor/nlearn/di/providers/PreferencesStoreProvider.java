/*
 * Binds the AppPreferences interface to what DataModule.provideAppPreferences returns for a
 * SharedAppPreferences. get() calls getPreferencesStore, whose static resolver fetches the
 * SharedAppPreferences and passes it to the module under a null check. No result is held between
 * calls.
 */
package com.solralor.nlearn.di.providers;

import com.solralor.datamanager.preferences.AppPreferences;
import com.solralor.datamanager.preferences.SharedAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes AppPreferences by passing a SharedAppPreferences to static
 * DataModule.provideAppPreferences. The SharedAppPreferences is requested from its provider on
 * every get().
 */
public final class PreferencesStoreProvider implements Factory {
    private final Provider<SharedAppPreferences> localSourceProvider;
    private final DataModule module;

    @Override
    public final Object get() {
        // Returns Object because the class implements the raw Factory type, so callers must cast
        // the value to AppPreferences.
        return getPreferencesStore();
    }

    private PreferencesStoreProvider(DataModule module, Provider<SharedAppPreferences> localSourceProvider) {
        this.module = module;
        this.localSourceProvider = localSourceProvider;
    }

    private AppPreferences getPreferencesStore() {
        return resolvePreferencesStore(this.localSourceProvider);
    }

    private static AppPreferences resolvePreferencesStore(Provider<SharedAppPreferences> localSourceProvider) {
        // The SharedAppPreferences is requested only inside get(); create() never calls
        // localSourceProvider.
        return providePreferencesStore(localSourceProvider.get());
    }

    public static PreferencesStoreProvider create(DataModule module, Provider<SharedAppPreferences> localSourceProvider) {
        return new PreferencesStoreProvider(module, localSourceProvider);
    }

    private static AppPreferences providePreferencesStore(SharedAppPreferences sharedAppPreferences) {
        // checkNotNull throws NullPointerException with this message if the module returns null,
        // so the injected AppPreferences is never null.
        return Preconditions.checkNotNull(DataModule.provideAppPreferences(sharedAppPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
