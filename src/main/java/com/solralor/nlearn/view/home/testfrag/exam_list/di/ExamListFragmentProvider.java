/*
 * Supplies an ExamListViewModel on each get() call. It pulls a fragment and a
 * ViewModelProvider.Factory from their providers and passes both to
 * ExamListModule.provideViewModel. A null result is rejected with Preconditions.checkNotNull, so
 * callers never receive null.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.exam_list.injection2.AttemptedExamListFragment;
import com.solralor.nlearn.view.home.testfrag.exam_list.viewmodel.ExamListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamListFragmentProvider implements Factory {
    private Provider<AttemptedExamListFragment> factory;
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private ExamListViewModel getComponent() {
        return resolveComponent(factory, viewModelFactory);
    }

    private static ExamListViewModel resolveComponent(Provider<AttemptedExamListFragment> factory,
                                                               Provider<ViewModelProvider.Factory> viewModelFactory) {
        // Both providers are read on every call, fragment first and then the factory, because Java
        // evaluates arguments left to right.
        return provideComponent(factory.get(), viewModelFactory.get());
    }

    @Override
    public final Object get() {
        return getComponent();
    }

    /**
     * Static entry that needs no factory instance. It throws a NullPointerException with the
     * message below when the module method returns null.
     */
    public static ExamListViewModel provideComponent(AttemptedExamListFragment factory,
                                                              ViewModelProvider.Factory viewModelFactory) {
        return Preconditions.checkNotNull(
                ExamListModule.provideViewModel(factory, viewModelFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
