/*
 * Creates and looks up ErrorListViewModel for the error list dialog. createViewModel builds a new
 * instance from its three dependencies for use by a factory. obtainViewModel asks a
 * ViewModelProvider scoped to the fragment's activity, using the given factory.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.errorlist.dialog.ErrorListDialogFragment
import com.solralor.nlearn.view.home.testfrag.errorlist.dialog.ErrorListViewModel

/**
 * Provides the [ErrorListViewModel] for the error list dialog.
 */
abstract class ErrorListViewModels {

    object Providers {
        /**
         * Retrieves or creates the [ErrorListViewModel] for the given dialog fragment.
         */
        @JvmStatic
        fun obtainViewModel(
            target: ErrorListDialogFragment,
            factory: ViewModelProvider.Factory
        ): ErrorListViewModel {
            // Scoping to the activity means dialogs hosted by the same activity share one
            // instance; requireActivity throws IllegalStateException if the fragment is not
            // attached.
            return ViewModelProviders.of(target.requireActivity(), factory)
                .get(ErrorListViewModel::class.java)
        }

        /**
         * Instantiates a new [ErrorListViewModel] with the required dependencies.
         */
        @JvmStatic
        fun createViewModel(
            dataManager: DataManager,
            provider: SchedulerProvider,
            networkUtils: NetworkUtils
        ): ViewModel {
            // Returned as ViewModel so a factory can hand it out directly.
            return ErrorListViewModel(dataManager, provider, networkUtils)
        }
    }
}
