/*
 * Dagger factory for the SubjectWiseResultAdapter, built without inputs. get() and the static
 * method both reach TestStatsModule.provideSubjectWiseResultAdapter, and a null from it throws
 * NullPointerException.
 */
package com.solralor.nlearn.view.home.performance.teststats.di;

import com.solralor.nlearn.view.home.performance.teststats.subjectwise.SubjectWiseResultAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsStateFactory implements Factory<SubjectWiseResultAdapter> {
    @Override
    public SubjectWiseResultAdapter get() {
        return provideSubjectWiseAdapter();
    }

    public static SubjectWiseResultAdapter provideSubjectWiseAdapter() {
        return Preconditions.checkNotNull(TestStatsModule.provideSubjectWiseResultAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
