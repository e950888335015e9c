/*
 * Supplies QuestionViewModel instances. ViewModelCreator builds one directly from its three
 * dependencies, and ViewModelProviderHelper fetches the one scoped to a SubTopicReadDialogFragment
 * through the given factory. @JvmStatic lets Java callers use both as static calls.
 */
package com.solralor.nlearn.view.home.practice.topics.injection.screens.quiz.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.practice.topics.injection.screens.quiz.SubTopicReadDialogFragment
import com.solralor.nlearn.view.home.practice.topics.viewmodel.QuestionViewModel

abstract class ViewModelHelper {

    object ViewModelProviderHelper {

        @JvmStatic
        fun provideViewModel(target: SubTopicReadDialogFragment,
                             factory: ViewModelProvider.Factory): QuestionViewModel {
            // The provider keeps one QuestionViewModel per fragment scope, so the factory is only
            // used to create the first instance.
            return ViewModelProviders.of(target,
                    factory).get(QuestionViewModel::class.java)
        }
    }

    object ViewModelCreator {

        @JvmStatic
        fun create(dataManager: DataManager,
                   schedulerProvider: SchedulerProvider,
                   networkUtils: NetworkUtils): ViewModel {

            return QuestionViewModel(dataManager,
                    schedulerProvider,
                    networkUtils)
        }
    }
}
