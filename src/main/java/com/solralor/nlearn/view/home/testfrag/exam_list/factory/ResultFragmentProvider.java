/*
 * Hands out an ExamListViewModel from the viewmodel2 package for a MissedExamListFragment. get()
 * pulls the fragment and a ViewModelProvider.Factory from the providers given to the constructor,
 * then asks the shared ExamListViewModelLocator singleton to locate the view model. The result is
 * checked against null before it is returned.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.exam_list.review.MissedExamListFragment;
import com.solralor.nlearn.view.home.testfrag.exam_list.viewmodel2.ExamListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that gets the ExamListViewModel from a fragment and a
 * ViewModelProvider.Factory.
 */
public final class ResultFragmentProvider implements Factory {
    private Provider<MissedExamListFragment> factory;
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    public ResultFragmentProvider(Provider<MissedExamListFragment> factory, Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.factory = factory;
        this.viewModelFactory = viewModelFactory;
    }

    private ExamListViewModel getComponent() {
        return resolveComponent(factory, viewModelFactory);
    }

    private static ExamListViewModel resolveComponent(Provider<MissedExamListFragment> factory,
                                                            Provider<ViewModelProvider.Factory> viewModelFactory) {
        // Both providers are read on every call, fragment first. Each get() can therefore see a
        // different fragment or factory if the providers return new ones.
        return provideComponent(factory.get(), viewModelFactory.get());
    }

    @Override
    public final Object get() {
        return getComponent();
    }

    /**
     * Static path that skips the providers. A null from locate ends in a NullPointerException
     * carrying the message below.
     */
    public static ExamListViewModel provideComponent(MissedExamListFragment factory,
                                                           ViewModelProvider.Factory viewModelFactory) {
        return Preconditions.checkNotNull(
                ExamListProviders.ExamListViewModelLocator.INSTANCE.locate(factory, viewModelFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
