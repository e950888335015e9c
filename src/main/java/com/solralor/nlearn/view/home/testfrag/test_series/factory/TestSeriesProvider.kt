/*
 * Supplies the TestSeriesViewModel for a TestSeriesActivity. provideViewModel asks
 * ViewModelProviders for the instance scoped to that activity, so the factory is consulted only
 * when none exists yet. createViewModel builds a new TestSeriesViewModel from its three
 * dependencies on each call.
 */
package com.solralor.nlearn.view.home.testfrag.test_series.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.test_series.TestSeriesActivity
import com.solralor.nlearn.view.home.testfrag.test_series.TestSeriesViewModel

object TestSeriesProvider {

    @JvmStatic
    fun provideViewModel(factory: ViewModelProvider.Factory, target: TestSeriesActivity): TestSeriesViewModel {
        return ViewModelProviders.of(target, factory).get(TestSeriesViewModel::class.java)
    }

    object TestSeriesViewModelCreator {
        @JvmStatic
        fun createViewModel(
                dataManager: DataManager,
                provider: SchedulerProvider,
                networkUtils: NetworkUtils
        ): ViewModel {
            return TestSeriesViewModel(dataManager, provider, networkUtils)
        }
    }
}
