/*
 * Binds the DataManager interface to what DataModule.provideDataManager returns for an
 * AppDataManager. get() goes through getRepository and a static resolver, which fetches the
 * AppDataManager and null-checks the module's result.
 */
package com.solralor.nlearn.di.providers;

import com.solralor.datamanager.AppDataManager;
import com.solralor.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes DataManager by handing an AppDataManager to static DataModule.provideDataManager. A new
 * AppDataManager is requested from its provider on each get().
 */
public final class RepositoryProvider implements Factory {
    private final Provider<AppDataManager> dataSourceProvider;
    private final DataModule module;

    @Override
    public final Object get() {
        // Returns Object because the class implements the raw Factory type, so callers must cast
        // the value to DataManager.
        return getRepository();
    }

    private RepositoryProvider(DataModule module, Provider<AppDataManager> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    private DataManager getRepository() {
        return resolveRepository(this.dataSourceProvider);
    }

    private static DataManager resolveRepository(Provider<AppDataManager> dataSourceProvider) {
        // dataSourceProvider is read at get() time only; whether the AppDataManager is shared
        // depends on how that Provider is bound.
        return provideRepository(dataSourceProvider.get());
    }

    public static RepositoryProvider create(DataModule module, Provider<AppDataManager> dataSourceProvider) {
        return new RepositoryProvider(module, dataSourceProvider);
    }

    private static DataManager provideRepository(AppDataManager dataSource) {
        // A null DataManager from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(DataModule.provideDataManager(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
