package com.solralor.nlearn.di.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson instance from static DataModule.provideGson. There is no caching, and a null
 * result is rejected with NullPointerException.
 */
public final class GsonProvider implements Factory {
    private final DataModule module;

    @Override
    public final Object get() {
        return provideGson();
    }

    private GsonProvider(DataModule module) {
        this.module = module;
    }

    private static Gson provideGson() {
        return resolveGson();
    }

    private static Gson resolveGson() {
        return requireGson();
    }

    public static GsonProvider create(DataModule module) {
        return new GsonProvider(module);
    }

    private static Gson requireGson() {
        return Preconditions.checkNotNull(DataModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
