package com.solralor.datamanager.database;

import dagger.a.c;

import javax.a.a_2;

/**
 * Every a() call builds a new ExamDaoImpl over the database the provider yields. No instance is
 * kept.
 */
public final class DatabaseRecordFactory implements c {
    private final a_2<NLearnDatabase> databaseProvider;

    private DatabaseRecordFactory(a_2<NLearnDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ExamDaoImpl a() {
        return newInstance(databaseProvider);
    }

    private static ExamDaoImpl newInstance(a_2<NLearnDatabase> databaseProvider) {
        return new ExamDaoImpl(databaseProvider.a());
    }

    public static DatabaseRecordFactory create(a_2<NLearnDatabase> databaseProvider) {
        return new DatabaseRecordFactory(databaseProvider);
    }
}
