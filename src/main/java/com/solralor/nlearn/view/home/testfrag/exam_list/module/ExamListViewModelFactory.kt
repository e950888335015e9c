/*
 * Holds two static helpers for the exam list screen's view model. newExamListViewModel builds the
 * view model from a DataManager, a SchedulerProvider and NetworkUtils, and returns it typed only
 * as ViewModel. obtainExamListViewModel gets the activity-scoped instance through a
 * ViewModelProvider, with the factory passed in.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.exam_list.ExamListActivity
import com.solralor.nlearn.view.home.testfrag.exam_list.ExamListViewModel as ExamListActivityViewModel

object ExamListActivityModule{

    @JvmStatic
    fun newExamListViewModel(
        dataManager: DataManager,
        provider: SchedulerProvider,
        networkUtils: NetworkUtils
    ): ViewModel {
        return ExamListActivityViewModel(dataManager, provider,networkUtils)
    }

    @JvmStatic
    fun obtainExamListViewModel(factory: ViewModelProvider.Factory,
                            target: ExamListActivity
    ): ExamListActivityViewModel {
        // ViewModelProviders.of(target) keys the instance to the activity's ViewModelStore, so
        // later calls for the same activity return the same object and the factory is not called
        // again.
        val viewModel = ViewModelProviders.of(target, factory).get(ExamListActivityViewModel::class.java)
        return viewModel as ExamListActivityViewModel
    }
}
