/*
 * Binds the ExamDao interface for injection to the value DataModule.provideExamDao returns for an
 * ExamDaoImpl. get() calls getDatabaseDao, whose static resolver fetches the implementation and
 * passes it to the module under a null check.
 */
package com.solralor.nlearn.di.providers;

import com.solralor.datamanager.database.ExamDao;
import com.solralor.datamanager.database.ExamDaoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes ExamDao by handing an ExamDaoImpl to static DataModule.provideExamDao. The
 * implementation comes from its provider on every get().
 */
public final class DatabaseDaoProvider implements Factory {
    private final Provider<ExamDaoImpl> databaseHolderProvider;
    private final DataModule module;

    @Override
    public final Object get() {
        // Returns Object because the class implements the raw Factory type, so callers must cast
        // the value to ExamDao.
        return getDatabaseDao();
    }

    private DatabaseDaoProvider(DataModule module, Provider<ExamDaoImpl> databaseHolderProvider) {
        this.module = module;
        this.databaseHolderProvider = databaseHolderProvider;
    }

    private ExamDao getDatabaseDao() {
        return resolveDatabaseDao(this.databaseHolderProvider);
    }

    private static ExamDao resolveDatabaseDao(Provider<ExamDaoImpl> databaseHolderProvider) {
        // The ExamDaoImpl is fetched from databaseHolderProvider only at get() time; create()
        // stores the Provider without calling it.
        return provideDatabaseDao(databaseHolderProvider.get());
    }

    public static DatabaseDaoProvider create(DataModule module, Provider<ExamDaoImpl> databaseHolderProvider) {
        return new DatabaseDaoProvider(module, databaseHolderProvider);
    }

    private static ExamDao provideDatabaseDao(ExamDaoImpl databaseHolder) {
        // A null ExamDao from the module makes checkNotNull throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(DataModule.provideExamDao(databaseHolder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
