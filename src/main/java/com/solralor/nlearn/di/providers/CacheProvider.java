/*
 * Produces the OkHttp Cache for injection. get() passes the context Provider to a static resolver,
 * which fetches the Context and hands it to the null-checked module call.
 */
package com.solralor.nlearn.di.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Builds the Cache instance from a context through static DataModule.provideApiCache. Each get() calls
 * the module again.
 */
public final class CacheProvider implements Factory {
    private final Provider<Context> contextProvider;
    private final DataModule module;

    @Override
    public final Object get() {
        // Returns Object because Factory is raw, so callers must cast the value to Cache.
        return getCache();
    }

    private CacheProvider(DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    private Cache getCache() {
        return resolveCache(this.contextProvider);
    }

    private static Cache resolveCache(Provider<Context> contextProvider) {
        // The Context is fetched inside get(), so the factory can be created before a Context is
        // available.
        return provideCache(contextProvider.get());
    }

    public static CacheProvider create(DataModule module, Provider<Context> contextProvider) {
        return new CacheProvider(module, contextProvider);
    }

    private static Cache provideCache(Context context) {
        // If the module returns null, checkNotNull throws NullPointerException with this message
        // instead of handing null to a caller.
        return Preconditions.checkNotNull(DataModule.provideApiCache(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
