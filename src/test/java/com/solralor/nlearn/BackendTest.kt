/*
 * Exercises AppDataManager over real HTTP against a local StandInServer. The tests cover login,
 * the data BaseResponseObserver delivers, scoring and timing of submitted answers, stored video
 * positions, and how an expired or revoked token ends in a repeated call or a logout. start swaps
 * Rx's computation and main-thread schedulers for trampoline, so work scheduled on them runs
 * inline on the test thread. stop undoes that and clears the system properties, so each test
 * begins from defaults. The SplashViewModel serves as the observer's view model: it saves tokens
 * and emits logoutEvent.
 */
package com.solralor.nlearn

import org.robolectric.RuntimeEnvironment
import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.datamanager.answer.Answer
import com.solralor.datamanager.attempted.dao.ExamCategoryData
import com.solralor.datamanager.content2.ContentProgress as VideoProgress
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.AppSchedulers
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.utils.view.Md5Utils
import com.solralor.nlearn.view.splash.viewmodel.SplashViewModel
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The app's data calls against the stand-in backend, through NLearnApp's graph (AppComponentImpl's OkHttp client,
 * ApiRepository, AppDataManager) and the nlearn.api.url setting.
 */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private lateinit var server: StandInServer
    private lateinit var app: NLearnApp
    private lateinit var viewModel: SplashViewModel

    @Before
    fun start() {
        // With trampoline on both handlers, work that the app's observers schedule on these
        // schedulers runs inside subscribe, so observe can read its result right after.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = AppRun.start()
        app = RuntimeEnvironment.getApplication() as NLearnApp
        viewModel = SplashViewModel(app.dataManager, AppSchedulers(), NetworkUtils(app))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("nlearn.api.url")
        // The short token lifetime set by the expiry test must not carry over to the next test's
        // server.
        System.clearProperty("stub.token.ttl.seconds")
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Saves the tokens through the view model, as the splash flow does, rather than through the
     * data manager as AppRun.signIn does.
     */
    private fun login(password: String) {
        val session = app.dataManager.login(CredentialsRequest("NL20240002", Md5Utils.md5(password))).blockingGet().body()!!.data!!
        viewModel.saveTokens(session)
    }

    /** Runs a call through the app's own observer and returns what it delivered: the data or the error's message. */
    private fun <T> observe(call: io.reactivex.Single<retrofit2.Response<com.solralor.datamanager.model.ApiResponse<T>>>, onRefreshed: () -> Unit = {}): Any? {
        // result stays null if no callback ran before subscribe returned, for example when a
        // refresh repeats the call later; onRefreshed lets such a caller count those repeats.
        var result: Any? = null
        call.subscribe(object : BaseResponseObserver<T>(viewModel) {
            override fun onDataReceived(data: T) { result = data }
            override fun onErrorReceived(throwable: Throwable) { result = throwable.message }
            override fun onTokenRefreshed() = onRefreshed()
        })
        return result
    }

    @Test
    fun loginThenAListWithTheIssuedToken() {
        login("welcome@456")
        assertNotNull(app.dataManager.jwtToken)
        // The categories call is authenticated with the token that login saved; a present
        // mockTestType shows real data came back through onDataReceived.
        val categories = observe(app.dataManager.getExamCategories()) as ExamCategoryData
        assertNotNull(categories.mockTestType)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        // Nothing is signed in first. The server's error text for a bad password reaches
        // onErrorReceived as the throwable's message, which observe returns.
        val shown = observe(app.dataManager.login(CredentialsRequest("NL20240002", Md5Utils.md5("wrong"))))
        assertEquals("Invalid admission number or password", shown)
    }

    @Test
    fun submittedAnswersAreScoredAgainstTheKeyAndTimed() {
        login("welcome@456")
        // Two answers to paper M1: Q101 as question 1 with B after 4000 ms, and Q201 as question 5
        // with C after 2500 ms. The key marks one right, so the totals are 2 attempted, 1 correct
        // and 1 incorrect, with 4000 + 2500 = 6500 ms taken.
        val model = SyncUserAnswerModel().apply {
            testId = "P-M1"; deliveryId = "PD-M1"; examCategory = "mock_test"
            answers = mutableListOf(
                Answer().apply { questionId = "Q101"; questionNo = 1; answer = "B"; status = "answered"; testId = "P-M1"; deliveryId = "PD-M1"; spentTime = 4000 },
                Answer().apply { questionId = "Q201"; questionNo = 5; answer = "C"; status = "answered"; testId = "P-M1"; deliveryId = "PD-M1"; spentTime = 2500 })
        }
        assertEquals("success", app.dataManager.submitSyncedAnswers(model, "mock_test").blockingGet().body()!!.status)
        // The result is fetched by the same P-M1 / PD-M1 pair and category that the submission
        // used.
        val result = app.dataManager.getAttemptedExamResult("P-M1", "PD-M1", "mock_test").blockingGet().body()!!.data!!
        val total = result.overallResult!!.cumulativeResult
        assertEquals(2, total.attempted)
        assertEquals(1, total.correct)
        assertEquals(1, total.incorrect)
        // The answers' spent milliseconds, as the result screens read every duration.
        assertEquals(6500L, total.timeTaken)
        // Test stats' subject rows: each subject's own time.
        val subjects = app.dataManager.getSubjectResults("P-M1", "PD-M1").blockingGet().body()!!.data!!
        // Q101 counts under Physics and Q201 under Chemistry, so each subject's totaltime is its
        // single answer's spent time.
        assertEquals(mapOf("Physics" to 4000L, "Chemistry" to 2500L), subjects.associate { it.subjectName to it.totaltime })
    }

    @Test
    fun aVideoStoppedAfterSecondsKeepsItsPositionInMillisecondsAndIsNotComplete() {
        login("welcome@456")
        // The position posted, 3257, comes back unchanged as the playback start time of the first
        // video in chapter list 2, and the chapter's completed count stays 0.
        app.dataManager.postVideoProgress(VideoProgress("2", "21", "211", "VC201", 3257, 480000)).blockingGet()
        val content = app.dataManager.getChapterWiseVideoList(2).blockingGet().body()!!.data!![0].getContentList()[0]
        assertEquals(3257L, content.toPlaybackInfo().startTime)
        assertEquals(0, app.dataManager.getChapterVideoList(2).blockingGet().body()!!.data!![0].completedVideos)
    }

    @Test
    fun callsThatExpireTogetherEachRefreshWithTheSameTokenAndAreRepeated() {
        // Real threads, as on Home: the refreshes run side by side, each with the refresh token stored before any ends.
        RxJavaPlugins.setComputationSchedulerHandler(null)
        // Reset restores the real main-thread scheduler, so results are delivered through the
        // looper that AppRun.until drives.
        RxAndroidPlugins.reset()
        // Tokens issued from now on live one second.
        System.setProperty("stub.token.ttl.seconds", "1")
        login("welcome@456")
        val expired = app.dataManager.jwtToken
        // Sleeping 2.1 s makes sure the JWT from login has expired before the calls below.
        Thread.sleep(2100)
        // The three calls all go out with the expired token before any refresh. Retrofit hands
        // back refused calls as Responses, so blockingGet doesn't throw on them.
        val refused = List(3) { app.dataManager.getExamCategories().blockingGet() }
        var repeated = 0
        var loggedOut = false
        viewModel.logoutEvent.observeForever { loggedOut = true }
        // Each stored Response is fed to a fresh observer's onSuccess. That starts the observer's
        // refresh for all three together; onTokenRefreshed counts each repeated call.
        refused.forEach { object : BaseResponseObserver<ExamCategoryData>(viewModel) { override fun onTokenRefreshed() { repeated++ } }.onSuccess(it) }
        // The wait ends when all three are repeated, or on a logout, which would show that one of
        // the parallel refreshes was refused.
        AppRun.until("refreshes") { repeated == 3 || loggedOut }
        assertFalse(loggedOut)
        // A new JWT is stored, and a fresh call with it succeeds.
        assertNotEquals(expired, app.dataManager.jwtToken)
        assertTrue(app.dataManager.getExamCategories().blockingGet().body()!!.data is ExamCategoryData)
    }

    @Test
    fun aRefreshAfterLogoutIsRefusedAndLogsTheUserOut() {
        login("welcome@456")
        // The logout call that the logout dialog sends; the app's refresh token is still stored.
        app.dataManager.ping().blockingGet()
        var loggedOut = false
        viewModel.logoutEvent.observeForever { loggedOut = true }
        // The call is refused, and its refresh with the revoked refresh token is refused too. The
        // outcome arrives as logoutEvent rather than as observe's result, which is ignored here.
        observe(app.dataManager.getExamCategories())
        AppRun.until("logout") { loggedOut }
        // A cleared isConfirmedDetail shows that the logout reset the stored sign-in state.
        assertTrue(!app.dataManager.isConfirmedDetail)
    }
}
