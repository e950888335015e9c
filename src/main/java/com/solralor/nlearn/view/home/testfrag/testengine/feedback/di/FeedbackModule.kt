/*
 * Dagger bindings for the feedback screen, all in the static FeedbackProviders object.
 * createFeedbackViewModel builds a FeedbackViewModel from the fragment's arguments and the shared
 * services, and returns it typed as a plain ViewModel. getFeedbackViewModel fetches the
 * FeedbackViewModel scoped to the fragment through ViewModelProviders and the injected factory,
 * which decides how the instance is built. createExamResult returns a new FeedbackQuestionAdapter
 * on each request.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.feedback.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.FeedbackQuestionAdapter
import com.solralor.nlearn.view.home.testfrag.testengine.feedback.FeedbackFragment
import com.solralor.nlearn.view.home.testfrag.testengine.feedback.FeedbackViewModel
import dagger.Module
import dagger.Provides

@Module
abstract class FeedbackModule {

    @Module
    object FeedbackProviders {


        /**
         * Scoped to the fragment itself, so this view model lives as long as the fragment, not as
         * long as its activity.
         */
        @JvmStatic
        @Provides
        fun getFeedbackViewModel(target: FeedbackFragment, factory: ViewModelProvider.Factory) =
            ViewModelProviders.of(target, factory).get(FeedbackViewModel::class.java)


        @JvmStatic
        @Provides
        fun createFeedbackViewModel(context: Context, feedbackFragment: FeedbackFragment,
                                    testEngineAnalytics: TestEngineAnalytics, nLearnDataManager: DataManager,
                                    schedulerProvider: SchedulerProvider, networkUtils: NetworkUtils
        ): ViewModel {
            // arguments!! throws if the fragment has no Bundle, so FeedbackFragment must have its
            // arguments set before injection runs.
            return FeedbackViewModel(context, feedbackFragment.arguments!!,
                testEngineAnalytics, nLearnDataManager, schedulerProvider, networkUtils)
        }

        @JvmStatic
        @Provides
        fun createExamResult(): FeedbackQuestionAdapter {
            return FeedbackQuestionAdapter()
        }

    }

}
