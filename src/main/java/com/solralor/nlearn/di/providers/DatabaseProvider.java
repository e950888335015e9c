/*
 * Produces the NLearnDatabase for injection from a Context and a database name String, using
 * static DataModule.provideDatabase. get() passes both stored Providers to a static resolver that
 * fetches them and null-checks the module's result. No instance is cached, so each get() calls the
 * module again.
 */
package com.solralor.nlearn.di.providers;

import android.content.Context;

import com.solralor.datamanager.database.NLearnDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseProvider implements Factory {
    private final Provider<Context> contextProvider;
    /**
     * Supplies the database name String, which is passed as the second argument to the module.
     */
    private final Provider<String> databaseNameProvider;
    private final DataModule module;

    @Override
    public final Object get() {
        return getDatabase();
    }

    private DatabaseProvider(DataModule module, Provider<Context> contextProvider, Provider<String> databaseNameProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.databaseNameProvider = databaseNameProvider;
    }

    private NLearnDatabase getDatabase() {
        return resolveDatabase(this.contextProvider, this.databaseNameProvider);
    }

    private static NLearnDatabase resolveDatabase(Provider<Context> contextProvider, Provider<String> databaseNameProvider) {
        // Evaluated left to right, so the Context is fetched before the name, and an exception
        // from the context Provider means the name is never requested.
        return provideDatabase(contextProvider.get(), databaseNameProvider.get());
    }

    public static DatabaseProvider create(DataModule module, Provider<Context> contextProvider, Provider<String> databaseNameProvider) {
        return new DatabaseProvider(module, contextProvider, databaseNameProvider);
    }

    private static NLearnDatabase provideDatabase(Context context, String databaseName) {
        // checkNotNull throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(DataModule.provideDatabase(context, databaseName), "Cannot return null from a non-@Nullable @Provides method");
    }
}
