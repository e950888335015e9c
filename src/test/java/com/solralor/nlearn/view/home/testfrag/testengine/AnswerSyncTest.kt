/*
 * A Robolectric test covers answer syncing from the alarm receiver through a WorkManager worker to
 * the StandInServer. It initialises WorkManager on a single-thread executor, opens a paper with
 * openPaper and saves an answer. It then sends the receiver's broadcast and waits for the engine's
 * sync-request event. Next it enqueues the worker with sync, which also feeds its WorkInfo into
 * the view model, and reads the answer back from the server. A second run with the server stopped
 * must fail, stop the timer event and leave the saved answer in the engine's state.
 */
package com.solralor.nlearn.view.home.testfrag.testengine

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.utils.workmanager.rx.RxCustomWorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import java.util.concurrent.Executors

/**
 * The sync alarm's receiver asks the engine for a sync, the RxCustomWorkManager worker (injected through
 * NLearnApp's RxWorker injector) posts the engine's answers by the paper's type, and a failed run pauses the timer
 * and keeps the answers for the next run. TestEngineActivity's three lines that join the receiver's event to the work
 * request (onSyncRequired / getSyncStatus) are repeated here.
 */
@RunWith(RobolectricTestRunner::class)
class AnswerSyncTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        // The server handle is kept so the test body can stop it to force the failing run.
        server = AppRun.start()
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    /**
     * Each call enqueues a fresh one-time request, so the two runs in the test are independent.
     * The returned LiveData serves the test's polling, and observeForever passes every state
     * change to the view model as the activity would.
     */
    private fun sync(vm: TestEngineViewModel): LiveData<WorkInfo> {
        // The worker class is RxCustomWorkManager, and the request carries the "periodic_work"
        // tag.
        val request = OneTimeWorkRequest.Builder(RxCustomWorkManager::class.java).addTag("periodic_work").build()
        WorkManager.getInstance(AppRun.app()).enqueue(request)
        return WorkManager.getInstance(AppRun.app()).getWorkInfoByIdLiveData(request.id).also { it.observeForever(vm::onWorkStatusChanged) }
    }

    @Test
    fun theAlarmsSyncPostsTheAnswersAndAFailureKeepsThemForTheNextRun() {
        val app = AppRun.app()
        // What the manifest's WorkManagerInitializer does on a device (Robolectric starts no providers).
        val executor = Executors.newSingleThreadExecutor()
        WorkManager.initialize(app, Configuration.Builder().setExecutor(executor).setTaskExecutor(executor).build())
        // openPaper returns the engine's utils and its view model; the answer is saved on the
        // utils before any sync is asked for.
        val (utils, vm) = openPaper()
        utils.saveAnswer("A")

        // An explicit intent aimed at SyncAnswerBroadcastReceiver, delivered the way the alarm's
        // broadcast is.
        app.sendBroadcast(Intent(app, SyncAnswerBroadcastReceiver::class.java))
        // The receiver's event sets saveStatusEvent to true; only after that is the work enqueued.
        AppRun.until("the sync request") { utils.saveStatusEvent.value == true }
        val done = sync(vm)
        AppRun.until("the sync") { done.value?.state == WorkInfo.State.SUCCEEDED }
        // Reads the answers back from the server by paper id, delivery id and type, proving the
        // worker posted them there.
        val stored = app.dataManager.getServerAnswers("P-M1", "PD-M1", "mock_test").blockingGet().body()!!.answers!!
        assertEquals("A", stored.first { it.questionId == "Q101" }.answer)

        // With the server down, the worker's post cannot connect and the run ends FAILED.
        server.stop()
        val failed = sync(vm)
        AppRun.until("the failed sync") { failed.value?.state == WorkInfo.State.FAILED }
        // The failed run sets the timer event to false.
        assertEquals(false, utils.timerEvent.value)
        // The answer is still in the engine's test result after the failure, ready for the next
        // run.
        assertEquals("A", utils.testResult!!.answers!!.first { it.questionId == "Q101" }.answer)
    }
}
