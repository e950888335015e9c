/*
 * Top-level helpers that build what the syllabus screen needs: the shared TestEngineAnalytics
 * object, a SyllabusViewModel made from its three dependencies, and an activity-scoped lookup of
 * that view model through a supplied factory.
 */
@file:JvmName("SyllabusViewModelProviders")

package com.solralor.nlearn.view.home.testfrag.test_series.syllabus.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.SyllabusActivity
import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.viewmodel.SyllabusViewModel
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics

fun createTestEngineAnalytics(analyticsTracker: AnalyticsTracker): TestEngineAnalytics {
    // Once getInstance has created an instance, it returns that instance and ignores the tracker
    // passed here.
    return TestEngineAnalytics.getInstance(analyticsTracker)
}

fun createSyllabusViewModel(
        dataManager: DataManager,
        provider: SchedulerProvider,
        networkUtils: NetworkUtils
): ViewModel {
    return SyllabusViewModel(dataManager, provider, networkUtils)
}

/**
 * ViewModelProviders keeps one SyllabusViewModel per activity, so the factory only builds it on
 * the first lookup.
 */
fun getSyllabusViewModel(factory: ViewModelProvider.Factory, target: SyllabusActivity): SyllabusViewModel =
        ViewModelProviders.of(target, factory)[SyllabusViewModel::class.java]
