/*
 * Obtains an ExamResultViewModel for injection: get() resolves a ViewModelProvider.Factory and the
 * ExamResultActivity from their providers and passes both to ExamResultModule.getViewModel. A null
 * result is rejected with a NullPointerException, and no instance is kept, so each get() calls the
 * module again.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examResult.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.testengine.examResult.ExamResultActivity;
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.ExamResultViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamResultViewModelProvider implements Factory<ExamResultViewModel> {

    private javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private javax.inject.Provider<ExamResultActivity> activityProvider;

    /**
     * Both providers are stored as given; they are only resolved when get() runs.
     */
    public ExamResultViewModelProvider(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<ExamResultActivity> activityProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public final ExamResultViewModel get() {
        return createViewModel(viewModelFactoryProvider, activityProvider);
    }
  
    private static ExamResultViewModel createViewModel(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<ExamResultActivity> activityProvider) {
        // The factory is resolved before the activity, following Java's left-to-right argument
        // order.
        return createViewModel(viewModelFactoryProvider.get(), activityProvider.get());
    }

    
    /**
     * Public so a caller that already holds both objects can bypass the providers.
     */
    public static ExamResultViewModel createViewModel(ViewModelProvider.Factory viewModelFactory, ExamResultActivity examResultActivity) {
        return Preconditions.checkNotNull(ExamResultModule.getViewModel(viewModelFactory, examResultActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

}
