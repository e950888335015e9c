package com.solralor.nlearn.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the database name String from static DataModule.provideAppName. It has no inputs,
 * and the module method runs again on every get().
 */
public final class DatabaseNameProvider implements Factory {
    private final DataModule module;

    @Override
    public final Object get() {
        return provideDatabaseName();
    }

    private DatabaseNameProvider(DataModule module) {
        this.module = module;
    }

    private static String provideDatabaseName() {
        return resolveDatabaseName();
    }

    private static String resolveDatabaseName() {
        return requireDatabaseName();
    }

    public static DatabaseNameProvider create(DataModule module) {
        return new DatabaseNameProvider(module);
    }

    private static String requireDatabaseName() {
        // A null name throws NullPointerException here instead of reaching DatabaseProvider.
        return Preconditions.checkNotNull(DataModule.provideAppName(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
