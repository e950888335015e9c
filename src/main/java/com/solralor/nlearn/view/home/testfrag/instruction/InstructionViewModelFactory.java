/*
 * Dagger factory for the instruction screen's ViewModel. get() goes through getViewModel and
 * resolveViewModel, which read a DataManager, a SchedulerProvider and a NetworkUtils from their
 * providers, and then provideViewModel passes them to the static
 * InstructionModule.createInstructionViewModel. Instances exist only through create because the
 * constructor is private. A null view model is never returned; Preconditions.checkNotNull throws
 * instead.
 */
package com.solralor.nlearn.view.home.testfrag.instruction;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstructionViewModelFactory implements Factory {
    private final InstructionModule module;
    private final Provider<DataManager> dataManager;
    private final Provider<SchedulerProvider> store;
    private final Provider<NetworkUtils> cache;

    private InstructionViewModelFactory(InstructionModule module,
                                        Provider<DataManager> dataManager,
                                        Provider<SchedulerProvider> store,
                                        Provider<NetworkUtils> cache) {
        this.module = module;
        this.dataManager = dataManager;
        this.store = store;
        this.cache = cache;
    }

    private ViewModel getViewModel() {
        return resolveViewModel(dataManager, store, cache);
    }

    @Override
    public final Object get() {
        return getViewModel();
    }

    private static ViewModel resolveViewModel(Provider<DataManager> dataManager,
                                              Provider<SchedulerProvider> store,
                                              Provider<NetworkUtils> cache) {
        // Providers are asked in data manager, scheduler, network utils order on each call. An
        // exception from one stops the later ones from being read.
        return provideViewModel(dataManager.get(), store.get(), cache.get());
    }


    /**
     * Only stores the module and providers, so nothing is fetched until get() is called.
     */
    public static InstructionViewModelFactory create(InstructionModule module,
                                                     Provider<DataManager> dataManager,
                                                     Provider<SchedulerProvider> store,
                                                     Provider<NetworkUtils> cache) {
        return new InstructionViewModelFactory(module, dataManager, store, cache);
    }

    /**
     * Static, so it needs no factory instance. The message below is what the NullPointerException
     * carries when the module returns null.
     */
    private static ViewModel provideViewModel(DataManager dataManager,
                                              SchedulerProvider store,
                                              NetworkUtils cache) {
        return Preconditions.checkNotNull(InstructionModule.createInstructionViewModel(dataManager, store, cache),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
