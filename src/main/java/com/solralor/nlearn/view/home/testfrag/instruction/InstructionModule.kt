/*
 * Kotlin object holding the instructions screen's factory functions. One looks up the
 * InstructionViewModel for an activity through a ViewModelProvider.Factory, and one builds a new
 * InstructionViewModel from the data manager, schedulers and network utils. The third gets the
 * TestEngineAnalytics for a tracker. Its INSTANCE is the first argument TestsInjectors passes to
 * InstructionViewModelFactory.create.
 */
package com.solralor.nlearn.view.home.testfrag.instruction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics

object InstructionModule {

    @JvmStatic
    fun getInstructionViewModel(
            factory: ViewModelProvider.Factory, target: InstructionActivity
    ): InstructionViewModel {
        // Scoped to the activity, so the same instance survives configuration changes.
        return ViewModelProviders.of(target, factory).get(InstructionViewModel::class.java)
    }

    @JvmStatic
    fun createInstructionViewModel(
            dataManager: DataManager,
            provider: SchedulerProvider,
            networkUtils: NetworkUtils
    ): ViewModel {
        // Returns a new instance on each call, meant to be used from a ViewModelProvider.Factory.
        return InstructionViewModel(dataManager, provider, networkUtils)
    }

    @JvmStatic
    fun createAnalytics(analyticsTracker: AnalyticsTracker): TestEngineAnalytics {
        // Built with the given tracker; InstructionActivity's analytics expects this instance.
        return TestEngineAnalytics.getInstance(analyticsTracker)
    }
}
