/*
 * Supplies an ExamListViewModel for ExamListActivity. On each get() it takes a
 * ViewModelProvider.Factory and the activity from their providers and passes both to
 * ExamListActivityModule.obtainExamListViewModel. Null results are refused with
 * Preconditions.checkNotNull.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.module;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.exam_list.ExamListActivity;
import com.solralor.nlearn.view.home.testfrag.exam_list.ExamListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamListPresenterProvider implements Factory {
    private Provider<ViewModelProvider.Factory> viewModelFactory;
    private Provider<ExamListActivity> activity;

    private ExamListViewModel getPresenter() {
        return resolvePresenter(viewModelFactory, activity);
    }

    private static ExamListViewModel resolvePresenter(Provider<ViewModelProvider.Factory> viewModelFactory,
                                                      Provider<ExamListActivity> activity) {
        // The factory provider is read before the activity provider, matching the parameter order
        // of providePresenter.
        return providePresenter(viewModelFactory.get(), activity.get());
    }

    @Override
    public final Object get() {
        return getPresenter();
    }

    /**
     * Usable directly with a factory and an activity. Throws a NullPointerException if the module
     * returns null.
     */
    public static ExamListViewModel providePresenter(ViewModelProvider.Factory factory,
                                                     ExamListActivity activity) {
        return Preconditions.checkNotNull(ExamListActivityModule.obtainExamListViewModel(factory, activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
