/*
 * Wires the error-list screen into Dagger: the view model is put into the multibound ViewModel map
 * under its class, and requests for ErrorListFragmentViewModel are answered through the injected
 * factory in the host activity's scope. The adapter is built around that same instance, so list
 * clicks reach the view model that the injected consumers share.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.factory2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.di.ViewModelKey
import com.solralor.nlearn.view.home.testfrag.errorlist.adapter.ErrorListAdapter
import com.solralor.nlearn.view.home.testfrag.errorlist.fragment.ErrorListFragment
import com.solralor.nlearn.view.home.testfrag.errorlist.fragment.viewmodel.ErrorListFragmentViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class ErrorListModule {

    @Module
    object Providers {
        /**
         * The factory looks up this map entry by class key, so the factory, not this method,
         * decides when a new instance is made.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ErrorListFragmentViewModel::class)
        @JvmStatic
        fun provideViewModel(
            dataManager: DataManager,
            provider: SchedulerProvider,
            networkUtils: NetworkUtils
        ): ViewModel {
            return ErrorListFragmentViewModel(dataManager, provider, networkUtils)
        }

        @Provides
        @JvmStatic
        fun provideFragmentViewModel(
            target: ErrorListFragment,
            factory: ViewModelProvider.Factory
        ): ErrorListFragmentViewModel {
            // Scoping to requireActivity() means every fragment of one activity gets the same
            // instance, which keeps its state across fragment recreation; the call throws if the
            // fragment is not attached.
            return ViewModelProviders.of(target.requireActivity(), factory)
                .get(ErrorListFragmentViewModel::class.java)
        }

        @JvmStatic
        @Provides
        fun provideAdapter(viewModel: ErrorListFragmentViewModel): ErrorListAdapter {
            return ErrorListAdapter(viewModel)
        }
    }
}
