/*
 * Supplies the performance screen's objects to Dagger: a PerformanceViewModel built from the data
 * layer, the instance a PerformanceFragment actually uses, and a new adapter of each kind on every
 * request. The providers live in a companion object marked @JvmStatic, so Dagger can call them
 * without a module instance.
 */
package com.solralor.nlearn.view.home.performance.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.performance.PerformanceFragment
import com.solralor.nlearn.view.home.performance.adapter.ExamHistoryAdapter
import com.solralor.nlearn.view.home.performance.adapter.ExamTypeAdapter
import com.solralor.nlearn.view.home.performance.viewmodel.PerformanceViewModel
import dagger.Module
import dagger.Provides

@Module
abstract class PerformanceModule {


    @Module
    companion object PerformanceProviders {


        @Provides
        @JvmStatic
        fun createPerformanceViewModel(dataManager: DataManager,
                                       provider: SchedulerProvider,
                                       networkUtils: NetworkUtils): ViewModel {
            return PerformanceViewModel(dataManager, provider, networkUtils)
        }


        @Provides
        @JvmStatic
        fun getPerformanceViewModel(factory: ViewModelProvider.Factory,
                                    target: PerformanceFragment): PerformanceViewModel {
            // The owner is the fragment's activity, so fragments in that activity share one
            // PerformanceViewModel. requireActivity throws when the fragment is not attached, so
            // this provider must run after attachment.
            return ViewModelProviders.of(target.requireActivity(), factory).get(PerformanceViewModel::class.java)
        }


        @JvmStatic
        @Provides
        fun createPerformanceRouter(): ExamTypeAdapter {
            return ExamTypeAdapter()
        }

        @JvmStatic
        @Provides
        fun createPerformanceCoordinator(): ExamHistoryAdapter {
            return ExamHistoryAdapter()
        }

    }
}
