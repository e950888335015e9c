/*
 * Static providers for the question paper dialog. ViewModelCreator builds a new
 * DownloadQuestionPaperViewModel. FragmentViewModelProvider fetches one through ViewModelProviders
 * scoped to the host activity rather than to the fragment.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.testengine.questionpaper.DownloadQuestionPaperFragment
import com.solralor.nlearn.view.home.testfrag.testengine.questionpaper.viewmodel.DownloadQuestionPaperViewModel

/**
 * Providers for the QuestionPaper
 */
abstract class QuestionPaperProviders {

    /**
     * Provides View model
     */
    object ViewModelCreator {
        @JvmStatic
        fun createViewModel(nLearnDataManager: DataManager,
                            schedulerProvider: SchedulerProvider,
                            networkUtils: NetworkUtils): ViewModel{
            return DownloadQuestionPaperViewModel(nLearnDataManager, schedulerProvider, networkUtils)
        }
    }


    object FragmentViewModelProvider {
        @JvmStatic
        fun provideViewModel(
                target: DownloadQuestionPaperFragment,
                factory: ViewModelProvider.Factory
        ) : DownloadQuestionPaperViewModel {
            // Because the scope is the activity, the same instance survives dismissing and
            // reopening the dialog within that activity. requireActivity throws
            // IllegalStateException if the fragment is not attached.
            return ViewModelProviders.of(target.requireActivity(), factory).get(DownloadQuestionPaperViewModel::class.java)
        }
    }




}
