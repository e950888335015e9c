/*
 * Top-level factory functions for the corner home screen's dependencies, exposed to Java as static
 * methods of NlearnCornerProviders through the JvmName annotation. The view model factory and the
 * activity-scoped lookup work as a pair, and analytics come from the shared singleton.
 */
@file:JvmName("NlearnCornerProviders")

package com.solralor.nlearn.view.home.homefrag.nlearncorner.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.homefrag.nlearncorner.NlearnCornerActivity
import com.solralor.nlearn.view.home.homefrag.nlearncorner.analytics.NlearnCornerAnalytics
import com.solralor.nlearn.view.home.homefrag.nlearncorner.viewmodel.NlearnCornerViewModel

fun createViewModel(dataManager: DataManager, provider: SchedulerProvider, networkUtils: NetworkUtils): ViewModel = NlearnCornerViewModel(dataManager, provider, networkUtils)

/**
 * ViewModelProviders scopes the view model to the activity, so the factory builds it only when
 * none is retained yet.
 */
fun provideViewModel(target: NlearnCornerActivity, factory: ViewModelProvider.Factory): NlearnCornerViewModel =
    ViewModelProviders.of(target, factory).get(NlearnCornerViewModel::class.java)

/**
 * Returns the shared singleton, so the tracker argument only matters when no instance exists yet.
 */
fun provideAnalytics(analyticsTracker: AnalyticsTracker) =
    NlearnCornerAnalytics.getInstance(analyticsTracker)
