/*
 * Produces the history screen's ViewModel from three providers: a DataManager, a SchedulerProvider
 * held in repository, and a NetworkUtils held in helper. Because the constructor is private,
 * instances come only from the static create method. Each get resolves all three providers afresh
 * and hands the values to the static SelectionModule.Companion.createViewModel. A null result from
 * that call is turned into a NullPointerException by Preconditions.checkNotNull, so get never
 * returns null.
 */
package com.solralor.nlearn.view.home.practice.topic.history.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewViewModelProvider implements Factory
{
    private final SelectionModule.Companion module;
    private final Provider<DataManager> dataManager;
    private final Provider<SchedulerProvider> repository;
    private final Provider<NetworkUtils> helper;
    @Override
    public final Object get()
    {
        return createViewModel();
    }
    private ReviewViewModelProvider(SelectionModule.Companion module, Provider<DataManager> dataManager, Provider<SchedulerProvider> repository, Provider<NetworkUtils> helper)
    {
        this.module = module;
        this.dataManager = dataManager;
        this.repository = repository;
        this.helper = helper;
    }

    private ViewModel createViewModel()
    {
        return resolveViewModel(dataManager, repository, helper);
    }

    private static ViewModel resolveViewModel(Provider<DataManager> dataManager, Provider<SchedulerProvider> schedulerProvider, Provider<NetworkUtils> networkUtils)
    {
        // The providers are read in the order DataManager, SchedulerProvider, NetworkUtils, and
        // each get triggers a fresh call to the companion method.
        return provideViewModel(dataManager.get(), schedulerProvider.get(), networkUtils.get());
    }

    /**
     * Arguments are stored as passed with no null check; a null provider only surfaces as an
     * exception when get calls it.
     */
    public static ReviewViewModelProvider create(SelectionModule.Companion module, Provider<DataManager> dataManager, Provider<SchedulerProvider> repository, Provider<NetworkUtils> helper)
    {
        return new ReviewViewModelProvider(module, dataManager, repository, helper);
    }

    private static ViewModel provideViewModel(DataManager dataManager, SchedulerProvider repository, NetworkUtils helper)
    {
        return Preconditions.checkNotNull(SelectionModule.Companion.createViewModel(dataManager, repository, helper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
