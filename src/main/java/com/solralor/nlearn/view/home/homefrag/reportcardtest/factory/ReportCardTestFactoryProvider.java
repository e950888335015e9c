/*
 * get() passes through createFactory and resolveFactory, which pull one value from each stored
 * provider and hand both to provideFactory. provideFactory asks ReportCardTestModule for the view
 * model and rejects a null result. No instance is cached in this class, so every get() resolves
 * both providers and calls the module again.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardtest.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.homefrag.reportcardtest.ReportCardTestActivity;
import com.solralor.nlearn.view.home.homefrag.reportcardtest.viewmodel.ReportCardTestViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Obtains ReportCardTestViewModel through ReportCardTestModule from a ViewModelProvider.Factory and the
 * ReportCardTestActivity being injected.
 */
public final class ReportCardTestFactoryProvider implements Factory {
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private Provider<ReportCardTestActivity> activityProvider;

    @Override
    public final Object get() {
        return createFactory();
    }

    private ReportCardTestViewModel createFactory() {
        return resolveFactory(this.viewModelFactoryProvider, this.activityProvider);
    }

    private static ReportCardTestViewModel resolveFactory(Provider<ViewModelProvider.Factory> modelFactoryProvider, Provider<ReportCardTestActivity> activityProvider) {
        // The ViewModelProvider.Factory provider is called before the activity provider, and both are called on every
        // get().
        return provideFactory(modelFactoryProvider.get(), activityProvider.get());
    }

    /**
     * Public static entry for callers that already hold both values. If
     * ReportCardTestModule.obtainReportCardViewModel returns null, checkNotNull throws a
     * NullPointerException carrying the message below instead of returning null.
     */
    public static ReportCardTestViewModel provideFactory(ViewModelProvider.Factory modelFactory, ReportCardTestActivity activity) {
        return Preconditions.checkNotNull(ReportCardTestModule.obtainReportCardViewModel(modelFactory, activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
