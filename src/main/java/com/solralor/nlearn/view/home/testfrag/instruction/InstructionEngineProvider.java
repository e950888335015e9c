/*
 * Supplies a TestEngineAnalytics. Each get() reads an AnalyticsTracker from the provider passed to
 * the constructor and hands it to InstructionModule.createAnalytics, refusing a null result.
 */
package com.solralor.nlearn.view.home.testfrag.instruction;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstructionEngineProvider implements Factory {
    private Provider<AnalyticsTracker> dataSource;

    public InstructionEngineProvider(Provider<AnalyticsTracker> dataSource) {
        this.dataSource = dataSource;
    }

    private TestEngineAnalytics getEngine() {
        return resolveEngine(dataSource);
    }

    private static TestEngineAnalytics resolveEngine(Provider<AnalyticsTracker> dataSource) {
        return provideEngine(dataSource.get());
    }

    @Override
    public final Object get() {
        return getEngine();
    }

    /**
     * Static path for callers that already hold a tracker. A null from createAnalytics raises a
     * NullPointerException with the message below.
     */
    public static TestEngineAnalytics provideEngine(AnalyticsTracker tracker) {
        return Preconditions.checkNotNull(InstructionModule.createAnalytics(tracker),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
