/*
 * Builds the feedback ViewModel for injection from six dependencies. A private constructor leaves
 * create() as the only way in; each get() resolves a Context, the FeedbackFragment,
 * TestEngineAnalytics, DataManager, SchedulerProvider and NetworkUtils from the stored providers
 * and passes them, in that order, to FeedbackModule.FeedbackProviders.createFeedbackViewModel. The
 * resulting ViewModel must be non-null, and since nothing is cached every get() builds through the
 * module method again.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.feedback.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;
import com.solralor.nlearn.view.home.testfrag.testengine.feedback.FeedbackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamFragmentPresenterModule implements Factory<ViewModel> {

    /**
     * Module instance received from create() and kept alongside the providers.
     */
    private final FeedbackModule.FeedbackProviders feedbackProviders;

    /**
     * Every provider field below is final and set once in the constructor; each is queried afresh
     * on every get().
     */
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<FeedbackFragment> feedbackFragmentProvider;

    private final javax.inject.Provider<TestEngineAnalytics> testEngineAnalyticsProvider;

    private final javax.inject.Provider<DataManager> dataManagerProvider;

    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

    /**
     * Stores the seven arguments unchecked; a null dependency provider surfaces as a
     * NullPointerException only when get() runs.
     */
    private ExamFragmentPresenterModule(FeedbackModule.FeedbackProviders feedbackProviders, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<FeedbackFragment> feedbackFragmentProvider, javax.inject.Provider<TestEngineAnalytics> testEngineAnalyticsProvider, 
            javax.inject.Provider<DataManager> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
        this.feedbackProviders = feedbackProviders;
        this.contextProvider = contextProvider;
        this.feedbackFragmentProvider = feedbackFragmentProvider;
        this.testEngineAnalyticsProvider = testEngineAnalyticsProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    /**
     * Each call gathers a new dependency set from the providers; any reuse of instances depends on
     * what those providers return.
     */
    @Override
    public final ViewModel get() {
        return provideViewModel(contextProvider, feedbackFragmentProvider, 
                testEngineAnalyticsProvider, dataManagerProvider, schedulerProvider, networkUtilsProvider);
    }

    /**
     * Takes the same parameters, in the same order, as the private constructor it wraps.
     */
    public static ExamFragmentPresenterModule create(FeedbackModule.FeedbackProviders feedbackProviders, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<FeedbackFragment> feedbackFragmentProvider, javax.inject.Provider<TestEngineAnalytics> testEngineAnalyticsProvider, 
            javax.inject.Provider<DataManager> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
        return new ExamFragmentPresenterModule(feedbackProviders, contextProvider, feedbackFragmentProvider, 
                testEngineAnalyticsProvider, dataManagerProvider, schedulerProvider, networkUtilsProvider);
    }

    /**
     * Resolves the six providers left to right in argument order, then delegates to the overload
     * taking concrete objects.
     */
    private static ViewModel provideViewModel(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<FeedbackFragment> feedbackFragmentProvider, javax.inject.Provider<TestEngineAnalytics> testEngineAnalyticsProvider, 
            javax.inject.Provider<DataManager> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
        return provideViewModel(contextProvider.get(), feedbackFragmentProvider.get(), 
                testEngineAnalyticsProvider.get(), dataManagerProvider.get(), schedulerProvider.get(), networkUtilsProvider.get());
    }

    /**
     * The exoPlayerAnalytics parameter receives the TestEngineAnalytics resolved from
     * testEngineAnalyticsProvider.
     */
    private static ViewModel provideViewModel(Context context, FeedbackFragment feedbackFragment, TestEngineAnalytics exoPlayerAnalytics, 
            DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils) {
        // checkNotNull turns a null module result into a NullPointerException with this message
        // instead of injecting null.
        return Preconditions.checkNotNull(FeedbackModule.FeedbackProviders.createFeedbackViewModel(context, feedbackFragment, exoPlayerAnalytics, dataManager, schedulerProvider, networkUtils), "Cannot return null from a non-@Nullable @Provides method");
    }
}
