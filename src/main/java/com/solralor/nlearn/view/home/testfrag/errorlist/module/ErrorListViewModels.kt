/*
 * Builds and looks up the ErrorListViewModel from the viewmodel2 package. createErrorListViewModel
 * constructs one from the data manager, scheduler provider and network utils. obtainViewModel
 * fetches the instance scoped to an ErrorListActivity through ViewModelProviders with the given
 * factory.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorListActivity
import com.solralor.nlearn.view.home.testfrag.errorlist.viewmodel2.ErrorListViewModel

/**
 * Helps in obtaining the [ErrorListViewModel]
 */
object ErrorListViewModels {



    /**
     * Creates a [ErrorListViewModel]
     */
    fun createErrorListViewModel(dataManager: DataManager, provider: SchedulerProvider, networkUtils: NetworkUtils): ViewModel {
        // Returns a new instance on each call; nothing is cached here.
        return ErrorListViewModel(dataManager, provider, networkUtils)
    }

    /**
     * Obtains the [ErrorListViewModel] for [ErrorListActivity]
     */
    fun obtainViewModel(target: ErrorListActivity, factory: ViewModelProvider.Factory): ErrorListViewModel {
        // Returns the activity's existing instance if there is one, so it survives configuration
        // changes; the factory is used only when no instance exists yet.
        val viewModel = ViewModelProviders.of(target, factory).get(ErrorListViewModel::class.java)
        return viewModel
    }
}
