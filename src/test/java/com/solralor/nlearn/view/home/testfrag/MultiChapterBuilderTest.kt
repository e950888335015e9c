/*
 * Checks the multi-chapter builder's view model directly, with no activity involved. loadTestData
 * fills subjects, formats and chapters from the StandInServer. Choosing a subject, its chapters, a
 * format and a chapter entry then decides canSubmit. The submit's outcome arrives in errorMessage,
 * and resetSelection returns canSubmit to false.
 */
package com.solralor.nlearn.view.home.testfrag

import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.AppSchedulers
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** The builder's configuration, what a submit needs, and start-new-test building the paper. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MultiChapterBuilderTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aTestNeedsAFormatAndADurationAndStartsWithTheChosenChapters() {
        // Built by hand over the app's DataManager with fresh AppSchedulers and NetworkUtils, so
        // the builder is tested without its screen.
        val vm = MultiChapterTestViewModel(AppRun.app().dataManager, AppSchedulers(), NetworkUtils(AppRun.app()))
        vm.loadTestData()
        // Only subjects is awaited, and formats and chapters are read at once after it, so all
        // three are set by the same load.
        AppRun.until("configuration") { vm.subjects.value != null }
        assertEquals(listOf("900000", "1800000"), vm.formats.value!!.map { it.value })
        assertEquals(listOf("F5", "F10"), vm.chapters.value!!.map { it.examFormatId })

        val subject = vm.subjects.value!!.first()
        vm.setSelectedSubject(subject)
        vm.selectedChapters = subject.chapters.take(1)
        // Before a format is chosen, canSubmit may still be null, hence the != true check. With a
        // format it is false, and it turns true once the chapter entry is set too.
        assertTrue(vm.canSubmit.value != true)
        vm.selectedFormat = vm.formats.value!![0]
        assertEquals(false, vm.canSubmit.value)
        vm.selectedChapter = vm.chapters.value!![0]
        assertEquals(true, vm.canSubmit.value)

        vm.submitSelection()
        // The submit's answer is posted to errorMessage, and a value starting with MC- is what the
        // new test comes back as.
        AppRun.until("new test") { vm.errorMessage.value != null }
        assertTrue(vm.errorMessage.value!!.startsWith("MC-"))

        vm.resetSelection()
        assertEquals(false, vm.canSubmit.value)
    }
}
