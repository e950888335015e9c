/*
 * Dagger module for the chapter screen. createViewModel builds a ChapterViewModel from the data
 * manager, scheduler provider and network utilities and exposes it as a plain ViewModel.
 * provideChapterViewModel then gets the typed instance through ViewModelProviders, tied to the
 * ChapterActivity and using the injected factory. The analytics provider wraps the shared
 * AnalyticsTracker through PracticeAnalyticsTracker.getInstance.
 */
package com.solralor.nlearn.view.home.practice.chapterscreen.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.chapterscreen.ChapterActivity
import com.solralor.nlearn.view.home.practice.chapterscreen.viewmodel.ChapterViewModel
import dagger.Module
import dagger.Provides

@Module
object ChapterScreenModule {

    @JvmStatic
    @Provides
    fun createViewModel(
        dataManager: DataManager,
        provider: SchedulerProvider,
        networkUtils: NetworkUtils
    ): ViewModel {
        return ChapterViewModel(
            dataManager,
            provider,
            networkUtils
        )
    }

    @JvmStatic
    @Provides
    fun provideChapterViewModel(
        target: ChapterActivity,
        factory: ViewModelProvider.Factory
    ): ChapterViewModel {
        // Because the lookup is tied to the activity, later lookups return the same stored
        // instance, and the factory is only asked to build one when none exists yet for that
        // activity.
        return ViewModelProviders.of(target, factory).get(ChapterViewModel::class.java)
    }

    @JvmStatic
    @Provides
    fun provideAnalytics(analyticsTracker: AnalyticsTracker): PracticeAnalyticsTracker {
        return PracticeAnalyticsTracker.getInstance(analyticsTracker)
    }
}
