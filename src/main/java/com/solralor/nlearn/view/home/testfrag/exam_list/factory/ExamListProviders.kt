/*
 * Builds the exam-list view model: ExamListDataFactory constructs an ExamListViewModel from the
 * data manager, scheduler provider and network utils, and ExamListViewModelLocator fetches one
 * through a supplied factory.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.exam_list.review.MissedExamListFragment
import com.solralor.nlearn.view.home.testfrag.exam_list.viewmodel2.ExamListViewModel

object ExamListProviders {

    object ExamListViewModelLocator {

        fun locate(target: MissedExamListFragment, factory: ViewModelProvider.Factory): ExamListViewModel {
            // The view model is scoped to the host activity, not the fragment. Any call for the
            // same activity and factory therefore returns the same ExamListViewModel instance.
            return ViewModelProviders.of(target.requireActivity(), factory).get(ExamListViewModel::class.java)
        }
    }

    object ExamListDataFactory {

        fun create(
                nLearnDataManager: DataManager,
                schedulerProvider: SchedulerProvider,
                networkUtils: NetworkUtils
        ): ViewModel {
            return ExamListViewModel(
                    nLearnDataManager,
                    schedulerProvider,
                    networkUtils
            )
        }
    }
}
