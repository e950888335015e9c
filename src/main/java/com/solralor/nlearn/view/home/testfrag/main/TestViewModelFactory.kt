/*
 * Creates ExamCategoriesViewModel instances and fetches one for TestTypesFragment. The fetched
 * instance is scoped to the fragment's host activity, so every fragment of that activity using the
 * same factory gets the same instance.
 */
package com.solralor.nlearn.view.home.testfrag.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.TestTypesFragment
import com.solralor.nlearn.view.home.testfrag.examcategory.ExamCategoriesViewModel

abstract class TestTypesModule {
    object ViewModelFactoryUtils {
        @JvmStatic
        fun createTestViewModel(
            dataManager: DataManager,
            provider: SchedulerProvider,
            networkUtils: NetworkUtils
        ): ViewModel {
            return ExamCategoriesViewModel(dataManager, provider, networkUtils)
        }

        @JvmStatic
        fun getTestViewModel(factory: ViewModelProvider.Factory, target: TestTypesFragment): ExamCategoriesViewModel {
            // requireActivity throws if the fragment is not attached, so call this only after
            // attachment.
            return ViewModelProviders.of(target.requireActivity(), factory).get(ExamCategoriesViewModel::class.java)
        }
    }
}
