/*
 * Creates the instructions ViewModel for injection. The private constructor makes create() the
 * only entry; each get() resolves a DataManager, SchedulerProvider and NetworkUtils from the
 * stored providers and passes them to the static
 * InstructionsModule.InstructionsViewModelCreator.createInstructionsViewModel. A null result is
 * rejected, and no instance is cached, so every get() builds afresh through that method.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.instructions.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstructionsViewModelCreatorProvider implements Factory<ViewModel> {

    private final InstructionsModule.InstructionsViewModelCreator instructionsViewModelCreator;

    /**
     * The three provider fields are final, set once, and queried on every get().
     */
    private final javax.inject.Provider<DataManager> dataManagerProvider;

    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

    /**
     * Arguments are stored without checks; a null dependency provider fails with a
     * NullPointerException only once get() dereferences it.
     */
    private InstructionsViewModelCreatorProvider(InstructionsModule.InstructionsViewModelCreator instructionsViewModelCreator, javax.inject.Provider<DataManager> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, 
            javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
        this.instructionsViewModelCreator = instructionsViewModelCreator;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    @Override
    public final ViewModel get() {
        return provideViewModel(dataManagerProvider, schedulerProvider, 
                networkUtilsProvider);
    }

    /**
     * Wraps the private constructor with the same parameters in the same order.
     */
    public static InstructionsViewModelCreatorProvider create(InstructionsModule.InstructionsViewModelCreator instructionsViewModelCreator, javax.inject.Provider<DataManager> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, 
            javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
        return new InstructionsViewModelCreatorProvider(instructionsViewModelCreator, dataManagerProvider, schedulerProvider, 
                networkUtilsProvider);
    }

    private static ViewModel provideViewModel(javax.inject.Provider<DataManager> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, 
            javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
        // Java's left-to-right argument evaluation fixes the query order: data manager, then
        // scheduler, then network utils.
        return provideViewModel(dataManagerProvider.get(), schedulerProvider.get(), networkUtilsProvider.get());
    }

    private static ViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils) {
        // checkNotNull throws a NullPointerException with this message if the creator returns
        // null.
        return Preconditions.checkNotNull(InstructionsModule.InstructionsViewModelCreator.createInstructionsViewModel(dataManager, schedulerProvider, networkUtils), "Cannot return null from a non-@Nullable @Provides method");
    }

}
