/*
 * Produces NetworkUtils for injection. get() calls getStorageHelper, whose static resolver fetches
 * the Context and passes it to the module under a null check, and no instance is cached between
 * calls.
 */
package com.solralor.nlearn.di.providers;

import android.content.Context;

import com.solralor.datamanager.network.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NetworkUtils from a context through static DataModule.provideNetworkUtils. Each get()
 * fetches the context and calls the module again.
 */
public final class StorageHelperProvider implements Factory {
    private final Provider<Context> contextProvider;
    private final DataModule module;

    @Override
    public final Object get() {
        // Returns Object because the class implements the raw Factory type, so callers must cast
        // the value to NetworkUtils.
        return getStorageHelper();
    }

    private StorageHelperProvider(DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    private NetworkUtils getStorageHelper() {
        return resolveStorageHelper(this.contextProvider);
    }

    private static NetworkUtils resolveStorageHelper(Provider<Context> contextProvider) {
        // The Context is requested only when get() runs, so create() can be called before a
        // Context exists.
        return provideStorageHelper(contextProvider.get());
    }

    public static StorageHelperProvider create(DataModule module, Provider<Context> contextProvider) {
        return new StorageHelperProvider(module, contextProvider);
    }

    private static NetworkUtils provideStorageHelper(Context context) {
        // checkNotNull throws NullPointerException with this message if
        // DataModule.provideNetworkUtils returns null.
        return Preconditions.checkNotNull(DataModule.provideNetworkUtils(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
