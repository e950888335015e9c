package com.solralor.nlearn.view.home.practice

import com.solralor.nlearn.AppRun
import android.os.Looper
import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.nlearn.NLearnApp
import com.solralor.nlearn.di.AppComponentImpl
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeFragmentViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.solralor.nlearn.utils.view.Md5Utils
import server.StandInServer

/**
 * Practice home (job 31), its view model as the graph builds it: the subject tiles and the curated chapters come
 * from the stand-in backend, and a tapped subject is handed on for the chapter screen.
 */
@RunWith(RobolectricTestRunner::class)
class PracticeHomeTest {
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication() as NLearnApp

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("nlearn.api.url")
    }

    @Test
    fun loadsSubjectsAndCuratedChaptersAndHandsOnTheTappedSubject() {
        val graph = AppComponentImpl.builder().application(app).build() as AppComponentImpl
        val vm = PracticeFragmentViewModel(graph.dataManager().get(), graph.schedulers().get(), graph.networkUtils().get(),
                PracticeAnalyticsTracker.getInstance(graph.analyticsTracker().get()))
        val md5 = Md5Utils.md5("welcome@456")
        vm.saveTokens(graph.dataManager().get().login(CredentialsRequest("NL20240002", md5)).blockingGet().body()!!.data!!)

        vm.reload()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.subjectsLiveData.value != null && vm.chaptersLiveData.value != null) break
            Thread.sleep(100)
        }
        val subjects = vm.subjectsLiveData.value!!
        assertEquals(2, subjects.size)
        assertTrue(vm.chaptersLiveData.value!!.all { it.curatedChapterList.isNotEmpty() })

        vm.updateProfile(subjects[0])
        assertEquals(subjects[0].subjectId, vm.subjectSelectedEvent.value!!.subjectId)
    }
}
