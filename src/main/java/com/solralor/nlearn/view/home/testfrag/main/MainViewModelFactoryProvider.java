/*
 * Supplies an ExamCategoriesViewModel on each get() by fetching a ViewModelProvider.Factory and
 * the TestTypesFragment from their providers and passing both to
 * TestTypesModule.ViewModelFactoryUtils.getTestViewModel. createFactory and resolveFactory only
 * unwrap the providers, while the public static provideFactory takes the plain objects;
 * Preconditions.checkNotNull turns a null result into an exception.
 */
package com.solralor.nlearn.view.home.testfrag.main;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.TestTypesFragment;
import com.solralor.nlearn.view.home.testfrag.examcategory.ExamCategoriesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewModelFactoryProvider implements  Factory {

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<TestTypesFragment> testFragmentProvider;

    @Override
    public final Object get() {
        return createFactory();
    }

    private ExamCategoriesViewModel createFactory() {
        return resolveFactory(viewModelFactoryProvider,testFragmentProvider);
    }

    private static ExamCategoriesViewModel resolveFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                       Provider<TestTypesFragment> testFragmentProvider) {
        // The factory is fetched before the fragment on every call, and neither is cached here.
        return provideFactory(viewModelFactoryProvider.get(),testFragmentProvider.get());
    }

    public static ExamCategoriesViewModel provideFactory(ViewModelProvider.Factory viewModelFactory, TestTypesFragment testTypesFragment){
        return Preconditions.checkNotNull(TestTypesModule.ViewModelFactoryUtils.getTestViewModel(viewModelFactory,testTypesFragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
