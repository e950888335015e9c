/*
 * Supplies ExamDaoImpl instances for Dagger: create() wraps a provider of NLearnDatabase, and
 * every get() asks that provider for a database and constructs a new ExamDaoImpl around it, so
 * this factory holds no instance itself.
 */
package com.solralor.datamanager.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseRecordFactory implements Factory {
    private final Provider<NLearnDatabase> databaseProvider;

    private DatabaseRecordFactory(Provider<NLearnDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ExamDaoImpl get() {
        return newInstance(databaseProvider);
    }

    private static ExamDaoImpl newInstance(Provider<NLearnDatabase> databaseProvider) {
        return new ExamDaoImpl(databaseProvider.get());
    }

    public static DatabaseRecordFactory create(Provider<NLearnDatabase> databaseProvider) {
        return new DatabaseRecordFactory(databaseProvider);
    }
}
