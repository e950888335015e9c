/*
 * Provides MultiChapterTestViewModel in two ways. obtainViewModel fetches it scoped to
 * MultiChapterTestActivity through a factory. createViewModel builds a new instance from its three
 * dependencies. JvmName fixes the class name that Java callers see.
 */
@file:JvmName("ViewModelFactoriesKt")

package com.solralor.nlearn.view.home.testfrag.multichaptertest.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestActivity
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel

fun obtainViewModel(factory: ViewModelProvider.Factory, target: MultiChapterTestActivity): MultiChapterTestViewModel =
    ViewModelProviders.of(target, factory).get(MultiChapterTestViewModel::class.java)

/**
 * Every call builds a new instance, typed as a plain ViewModel.
 */
fun createViewModel(dataManager: DataManager, provider: SchedulerProvider, networkUtils: NetworkUtils): ViewModel = MultiChapterTestViewModel(dataManager, provider, networkUtils)
