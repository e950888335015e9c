/*
 * Binds the MainApi interface for injection to whatever DataModule.provideApiHelper returns for an
 * ApiRepository. get() goes through getApiDao and the static resolveApiDao, which fetches the
 * repository and hands it to the null-checked module call.
 */
package com.solralor.nlearn.di.providers;

import com.solralor.datamanager.api.ApiRepository;
import com.solralor.datamanager.api.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes MainApi by passing an ApiRepository to static DataModule.provideApiHelper. The repository
 * is fetched from its provider on every get().
 */
public final class ApiDaoProvider implements Factory {
    private final Provider<ApiRepository> apiSourceProvider;
    private final DataModule module;

    @Override
    public final Object get() {
        // Returns Object because Factory is raw here, so callers must cast the value to MainApi.
        return getApiDao();
    }

    private ApiDaoProvider(DataModule module, Provider<ApiRepository> apiSourceProvider) {
        this.module = module;
        this.apiSourceProvider = apiSourceProvider;
    }

    private MainApi getApiDao() {
        return resolveApiDao(this.apiSourceProvider);
    }

    private static MainApi resolveApiDao(Provider<ApiRepository> apiSourceProvider) {
        // The repository is resolved at get() time only; create() never calls apiSourceProvider.
        return provideApiDao(apiSourceProvider.get());
    }

    public static ApiDaoProvider create(DataModule module, Provider<ApiRepository> apiSourceProvider) {
        return new ApiDaoProvider(module, apiSourceProvider);
    }

    private static MainApi provideApiDao(ApiRepository apiSource) {
        // A null MainApi from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(DataModule.provideApiHelper(apiSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
