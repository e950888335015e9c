package com.solralor.nlearn.di.providers;

import com.google.gson.f;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the f instance from static DataModule.provideGson. There is no caching, and a null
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

    private static f provideGson() {
        return resolveGson();
    }

    private static f resolveGson() {
        return requireGson();
    }

    public static GsonProvider create(DataModule module) {
        return new GsonProvider(module);
    }

    private static f requireGson() {
        return Preconditions.checkNotNull(DataModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
