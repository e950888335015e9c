/*
 * Starts RegistrationActivity under the real NLearnApp and checks injection. The activity's view
 * model must hold the application's own data manager instance, and the activity's other injected
 * members are read to show they were set.
 */
package com.solralor.nlearn.di

import com.solralor.nlearn.NLearnApp
import com.solralor.nlearn.view.registration.login.RegistrationActivity
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The real NLearnApp, created from the manifest, builds its graph through AppComponentImpl, and an activity it
 * starts gets every field it reads through dagger-android's dispatching injector.
 */
@RunWith(RobolectricTestRunner::class)
class InjectionTest {
    @Test
    fun appAndActivityFieldsAreInjected() {
        val app = RuntimeEnvironment.getApplication() as NLearnApp

        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).create().get()
        assertSame(app.dataManager, activity.viewModel.dataManager)
        // These reads carry no assertion; they go through every member the activity has injected.
        activity.networkUtils
        activity.analyticsTracker
        activity.firebaseAnalytics
        activity.supportFragmentInjector()
    }
}
