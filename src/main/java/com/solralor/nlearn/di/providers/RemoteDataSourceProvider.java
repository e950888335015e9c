package com.solralor.nlearn.di.providers;

import android.content.Context;

import com.google.gson.f;
import com.solralor.datamanager.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.x;

/**
 * Supplies AuthApi through static DataModule.provideRemoteDataSource. It takes the same three
 * inputs as ApiProvider, but the result type and module method differ.
 */
public final class RemoteDataSourceProvider implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<f> gsonProvider;
    private final DataModule module;
    private final Provider<x> okHttpProvider;

    @Override
    public final Object get() {
        return getRemoteDataSource();
    }

    private RemoteDataSourceProvider(DataModule module, Provider<x> okHttpProvider, Provider<f> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.okHttpProvider = okHttpProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    private AuthApi getRemoteDataSource() {
        return resolveRemoteDataSource(this.okHttpProvider, this.gsonProvider, this.contextProvider);
    }

    private static AuthApi resolveRemoteDataSource(Provider<x> okHttpProvider, Provider<f> gsonProvider, Provider<Context> contextProvider) {
        // Dependencies are resolved fresh on every get(), in the order x, f, context, before the
        // module method runs.
        return provideRemoteDataSource(okHttpProvider.get(), gsonProvider.get(), contextProvider.get());
    }

    public static RemoteDataSourceProvider create(DataModule module, Provider<x> okHttpProvider, Provider<f> gsonProvider, Provider<Context> contextProvider) {
        return new RemoteDataSourceProvider(module, okHttpProvider, gsonProvider, contextProvider);
    }

    private static AuthApi provideRemoteDataSource(x okHttpClient, f gson, Context context) {
        // A null AuthApi throws NullPointerException here rather than reaching the injection site.
        return Preconditions.checkNotNull(DataModule.provideRemoteDataSource(okHttpClient, gson, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
