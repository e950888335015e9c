/*
 * Dagger provider functions that build a TopicWiseAnalysisViewModel from DataManager,
 * SchedulerProvider and NetworkUtils, and give a fragment the instance scoped to its host
 * activity.
 */
package com.solralor.nlearn.view.home.testfrag.alt.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.alt.TopicWiseAnalysisFragment
import com.solralor.nlearn.view.home.testfrag.alt.TopicWiseAnalysisViewModel
import dagger.Module
import dagger.Provides

abstract class TopicWiseViewModels {

    @Module
    object ViewModelHelper {

        @Provides
        @JvmStatic
        fun createTopicWiseViewModel(dataManager: DataManager, provider: SchedulerProvider,
                                         networkUtils: NetworkUtils): ViewModel {
            // The return type is the ViewModel supertype, so this binding is keyed on ViewModel,
            // not on the concrete class.
            return TopicWiseAnalysisViewModel(dataManager, provider, networkUtils)
        }

        @Provides @JvmStatic
        fun getTopicWiseViewModel(factory: ViewModelProvider.Factory,
                                 target: TopicWiseAnalysisFragment): TopicWiseAnalysisViewModel {
            // Scoping to requireActivity() makes fragments of one activity share an instance, and
            // it throws if the fragment is detached.
            return ViewModelProviders.of(target.requireActivity(), factory)[TopicWiseAnalysisViewModel::class.java]
        }
    }
}
