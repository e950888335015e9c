/*
 * Builds and retrieves the ErrorListTopicViewModel used by the error list and topic analysis
 * activity.
 */
package com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.ErrorListAndTopicWiseAnalysisActivity
import com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.viewmodel.ErrorListTopicViewModel

/**
 * Always constructs a new instance, and it is meant to be called from a factory.
 */
fun createViewModel(dataManager: DataManager, provider: SchedulerProvider,
                    networkUtils: NetworkUtils): ViewModel = ErrorListTopicViewModel(dataManager, provider, networkUtils)
/**
 * ViewModelProviders scopes the instance to the activity, so the factory is consulted only when
 * none is stored yet, and the same view model survives configuration changes.
 */
fun provideViewModel(target: ErrorListAndTopicWiseAnalysisActivity, factory: ViewModelProvider.Factory): ErrorListTopicViewModel = ViewModelProviders.of(target, factory).get(ErrorListTopicViewModel::class.java)
