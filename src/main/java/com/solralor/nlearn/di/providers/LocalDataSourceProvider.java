/*
 * Produces the ExamContentApi for injection from an OkHttpClient, a Gson and a Context. get()
 * passes the three stored Providers to a static resolver, which fetches each one and calls the
 * module. The result is null-checked and not cached, so every get() fetches the inputs and calls
 * the module again.
 */
package com.solralor.nlearn.di.providers;

import android.content.Context;

import com.google.gson.Gson;
import com.solralor.datamanager.api.ExamContentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies ExamContentApi through static DataModule.provideNLearnApiService2. Like the two network
 * API factories, it takes the OkHttpClient instance, the Gson instance and a context.
 */
public final class LocalDataSourceProvider implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    private final DataModule module;
    private final Provider<OkHttpClient> okHttpProvider;

    @Override
    public final Object get() {
        // Returns Object because the class implements the raw Factory type, so callers must cast
        // the value to ExamContentApi.
        return getLocalDataSource();
    }

    /**
     * The providers are stored unopened, in the same client, Gson, context order that create() and
     * the module call use.
     */
    private LocalDataSourceProvider(DataModule module, Provider<OkHttpClient> okHttpProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.okHttpProvider = okHttpProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    private ExamContentApi getLocalDataSource() {
        return resolveLocalDataSource(this.okHttpProvider, this.gsonProvider, this.contextProvider);
    }

    private static ExamContentApi resolveLocalDataSource(Provider<OkHttpClient> okHttpProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        // Java evaluates these arguments left to right, so the OkHttpClient is resolved before
        // Gson and the Context, and an exception from an earlier get() stops the later ones.
        return provideLocalDataSource(okHttpProvider.get(), gsonProvider.get(), contextProvider.get());
    }

    public static LocalDataSourceProvider create(DataModule module, Provider<OkHttpClient> okHttpProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        return new LocalDataSourceProvider(module, okHttpProvider, gsonProvider, contextProvider);
    }

    private static ExamContentApi provideLocalDataSource(OkHttpClient okHttpClient, Gson gson, Context context) {
        // A null ExamContentApi from the module causes checkNotNull to throw NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(DataModule.provideNLearnApiService2(okHttpClient, gson, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
