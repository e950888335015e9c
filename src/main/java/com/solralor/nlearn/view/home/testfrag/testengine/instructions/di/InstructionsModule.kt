/*
 * Dagger bindings for the instructions dialog. InstructionsViewModelCreator builds an
 * InstructionsViewModel from the shared data manager, scheduler and network helpers, and exposes
 * it as a plain ViewModel. InstructionsViewModelLookup fetches the instance through the injected
 * factory, scoped to the host activity.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.instructions.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.testengine.instructions.InstructionsFragment2
import com.solralor.nlearn.view.home.testfrag.testengine.instructions.viewmodel.InstructionsViewModel
import dagger.Module
import dagger.Provides

@Module
abstract class InstructionsModule {

    @Module
    object InstructionsViewModelCreator {

        @JvmStatic
        @Provides
        fun createInstructionsViewModel(nLearnDataManager: DataManager, schedulerProvider: SchedulerProvider, networkUtils: NetworkUtils): ViewModel {
            return InstructionsViewModel(nLearnDataManager, schedulerProvider, networkUtils)
        }
    }

    @Module
    object InstructionsViewModelLookup {

        @JvmStatic
        @Provides
        fun getInstructionsViewModel(target: InstructionsFragment2, factory: ViewModelProvider.Factory) =
            ViewModelProviders.of(target.requireActivity(), factory).get(InstructionsViewModel::class.java)
    }



}
