/*
 * Supplies an AccuracyOverviewAdapter that needs no inputs. get() runs through two private static
 * pass-through methods to provideRepository, which calls
 * ReportCardTestModule.createReportCardRepository and throws NullPointerException on a null
 * result. The factory keeps no state, so each get() calls the module again.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardtest.factory;

import com.solralor.nlearn.view.home.homefrag.reportcardtest.adapter.AccuracyOverviewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportCardTestRepositoryFactory implements Factory {
    @Override
    public final Object get() {
        return getRepositoryInstance();
    }

    private static AccuracyOverviewAdapter getRepositoryInstance() {
        return createRepository();
    }

    private static AccuracyOverviewAdapter createRepository() {
        return provideRepository();
    }

    public static AccuracyOverviewAdapter provideRepository() {
        return Preconditions.checkNotNull(ReportCardTestModule.createReportCardRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
