/*
 * Top-level wiring helpers for the nlearn corner detail screen, exposed to Java as
 * NlearnCornerDetailInjector: one builds the ViewModel from its data, scheduler and network
 * dependencies, one fetches it through a ViewModelProvider factory, and one returns the shared
 * analytics object.
 */
@file:JvmName("NlearnCornerDetailInjector")

package com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.NlearnCornerDetailActivity
import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.NlearnCornerDetailViewModel
import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.analytics.NlearnCornerDetailAnalytics

fun createViewModel(dataManager: DataManager, provider: SchedulerProvider, networkUtils: NetworkUtils):
        ViewModel =
    NlearnCornerDetailViewModel(dataManager, provider, networkUtils)

/**
 * Returns the ViewModel already stored for this activity if there is one, so it outlives
 * configuration changes; the factory runs only when none exists yet.
 */
fun getViewModel(target: NlearnCornerDetailActivity, factory: ViewModelProvider.Factory): NlearnCornerDetailViewModel =
    ViewModelProviders.of(target, factory).get(NlearnCornerDetailViewModel::class.java)

fun getAnalytics(analyticsTracker: AnalyticsTracker): NlearnCornerDetailAnalytics = NlearnCornerDetailAnalytics.getOrCreate(analyticsTracker)
