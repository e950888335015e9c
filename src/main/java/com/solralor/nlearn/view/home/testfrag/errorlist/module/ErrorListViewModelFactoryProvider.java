/*
 * Produces an ErrorListViewModel on each get() by taking the ErrorListActivity and a
 * ViewModelProvider.Factory from their providers and passing both to
 * ErrorListViewModels.INSTANCE.obtainViewModel. createFactory and resolveFactory only unwrap the
 * providers, and the public static provideFactory accepts the plain objects directly; a null from
 * obtainViewModel is turned into an exception by Preconditions.checkNotNull.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.module;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorListActivity;
import com.solralor.nlearn.view.home.testfrag.errorlist.viewmodel2.ErrorListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorListViewModelFactoryProvider implements  Factory {

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<ErrorListActivity> activityProvider;

    @Override
    public final Object get() {
        return createFactory();
    }

    private ErrorListViewModel createFactory() {
        return resolveFactory(activityProvider,viewModelFactoryProvider);
    }

    private static ErrorListViewModel resolveFactory(Provider<ErrorListActivity> activityProvider,
                                                     Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        // The activity is fetched first and passed first, matching provideFactory's parameter
        // order, which is the reverse of the sibling factory providers.
        return provideFactory(activityProvider.get(),viewModelFactoryProvider.get());
    }

    public static ErrorListViewModel provideFactory(ErrorListActivity errorListActivity, ViewModelProvider.Factory viewModelFactory){
        return Preconditions.checkNotNull(ErrorListViewModels.INSTANCE.obtainViewModel(errorListActivity,viewModelFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
