/*
 * Top-level factory functions for the practice report card screen, exposed to Java as
 * ReportCardPracticeInjector. They build a new adapter on each call, build the ViewModel from its
 * data, scheduler and network dependencies, fetch the activity-scoped ViewModel through a factory,
 * and return the shared analytics object.
 */
@file:JvmName("ReportCardPracticeInjector")

package com.solralor.nlearn.view.home.homefrag.reportcardpractice.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.ReportCardPracticeActivity
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.adapter.ReportCardPracticeAdapter
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.analytics.ReportCardPracticeAnalytics
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.viewmodel.ReportCardPracticeViewModel

fun createAdapter(): ReportCardPracticeAdapter = ReportCardPracticeAdapter()

fun createViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider, networkUtils: NetworkUtils):
        ViewModel =
    ReportCardPracticeViewModel(dataManager, schedulerProvider, networkUtils)

/**
 * Returns the ViewModel already kept for this activity when one exists, so it survives
 * configuration changes; otherwise the factory creates it.
 */
fun getViewModel(target: ReportCardPracticeActivity, factory: ViewModelProvider.Factory): ReportCardPracticeViewModel =
    ViewModelProviders.of(target, factory).get(ReportCardPracticeViewModel::class.java)

fun getAnalytics(analyticsTracker: AnalyticsTracker): ReportCardPracticeAnalytics= ReportCardPracticeAnalytics.getOrCreate(analyticsTracker)
