/*
 * Runs ApiRepository over real Retrofit interfaces against StandInServer on a local port. An
 * OkHttp interceptor records the status and path of every response, so each assertion checks the
 * exact endpoint a repository call reached. Setup logs in first and keeps the JWT, which later
 * requests carry as a bearer header. The last test links AppDataManager's writes to a second
 * SharedAppPreferences over the same file.
 */
package com.solralor.datamanager

import android.app.Application
import com.google.gson.GsonBuilder
import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.datamanager.api.ApiRepository
import com.solralor.datamanager.api.ApiService
import com.solralor.datamanager.api.AuthApi
import com.solralor.datamanager.api.ExamContentApi
import com.solralor.datamanager.database.ExamDaoImpl
import com.solralor.datamanager.database.NLearnDatabase
import com.solralor.datamanager.preferences.SharedAppPreferences
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import androidx.room.Room
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.solralor.nlearn.utils.view.Md5Utils
import server.StandInServer
import java.io.File
import javax.inject.Provider

/**
 * ApiRepository picks the endpoint by test type: "schedule_test", "multi_chapter", and the generic
 * exam endpoint for any other value. Each call goes to the stand-in backend and the path it
 * reached is recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiRepositoryRoutingTest {
    private lateinit var server: StandInServer
    private lateinit var repository: ApiRepository
    /**
     * Filled by the interceptor as "code path", for example "200 /exam/v1/previous-answers".
     */
    private val paths = mutableListOf<String>()
    /**
     * Null during the setup login, so that request goes without an Authorization header.
     */
    private var token: String? = null

    @Before
    fun start() {
        // Started on port 0; server.port() then gives the port the client targets.
        server = StandInServer.start(0)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder().apply { token?.let { header("Authorization", "Bearer $it") } }.build()
            // Records after the response arrives, so the entry has the real status code.
            chain.proceed(request).also { paths.add("${it.code()} ${request.url().encodedPath()}") }
        }.build()
        // Lenient Gson accepts loosely formed JSON from the server.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/").client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        val auth = retrofit.create(AuthApi::class.java)
        val exam = retrofit.create(ExamContentApi::class.java)
        val service = retrofit.create(ApiService::class.java)
        // Each Provider returns the same Retrofit instance every time. The HTTP cache is limited
        // to 1024 * 1024 bytes, which is 1 MiB.
        repository = ApiRepository(Provider { auth }, Provider { exam }, Provider { service },
            Cache(File(RuntimeEnvironment.getApplication().cacheDir, "http"), 1024 * 1024))
        token = repository.login(CredentialsRequest("NL20240002", Md5Utils.md5("welcome@456"))).blockingGet().body()!!.data!!.getJwtToken()
        // Drops the login request's entry so no test sees it.
        paths.clear()
    }

    @After
    fun stop() = server.stop()

    private fun model() = SyncUserAnswerModel().apply { testId = "P-M1"; deliveryId = "PD-M1"; answers = mutableListOf() }

    private fun reached(call: () -> Unit): String {
        paths.clear()
        call()
        // single() fails on zero or several requests, so every checked repository call must make
        // exactly one HTTP request.
        return paths.single()
    }

    @Test
    fun routesByTestType() {
        // "mock_test" takes the path used for any type other than the two named ones.
        val types = listOf("schedule_test", "multi_chapter", "mock_test")
        assertEquals(listOf("200 /test/v1/scheduled/previous-answers", "200 /test/v1/multi-chapter/previous-answers", "200 /exam/v1/previous-answers"),
            types.map { reached { repository.getPreviousAnswers("P-M1", "PD-M1", it).blockingGet() } })
        assertEquals(listOf("200 /test/v1/scheduled/update-user-answers", "200 /test/v1/multi-chapter/update-user-answers", "200 /exam/v1/sync-answers"),
            types.map { reached { repository.submitAnswersForTest(model(), it).blockingGet() } })
        assertEquals(listOf("200 /test/v2/scheduled/submit-user-answers", "200 /test/v1/multi-chapter/submit-user-answers", "200 /exam/v1/submit-answers"),
            types.map { reached { repository.updateAnswersForTest(model(), it).blockingGet() } })
        // getExamResultV2 sends every type except multi_chapter to the scheduled result path.
        assertEquals(listOf("200 /test/v1/scheduled/result", "200 /test/v1/multi-chapter/result", "200 /test/v1/scheduled/result"),
            types.map { reached { repository.getExamResultV2("P-M1", "PD-M1", it).blockingGet() } })
        // For attempted results only schedule_test reaches the v2 scheduled path; the other two
        // share the exam endpoint.
        assertEquals(listOf("200 /test/v2/scheduled/exam-result", "200 /exam/v1/exam-result", "200 /exam/v1/exam-result"),
            types.map { reached { repository.getAttemptedExamResult("P-M1", "PD-M1", it).blockingGet() } })
        // The paper: multi_chapter from download-test-paper, the other types from question-paper (schedule_test's CDN
        // download is ApiAnalyticsTest's).
        assertEquals(listOf("/test/v1/multi-chapter/download-test-paper", "/exam/v1/question-paper"), listOf("multi_chapter", "mock_test")
            .map { reached { repository.getQuestionPaper("nlearncdn", "P-M1", "PD-M1", it).blockingGet() }.substringAfter(' ') })
        // The generic endpoints read the category from the body.
        val generic = model()
        repository.submitAnswersForTest(generic, "previous_year").blockingGet()
        assertEquals("previous_year", generic.examCategory)
    }

    @Test
    fun scheduledTestsSplitOnStatusAndResultType() {
        // For schedule_test the status decides the route: "in_progress" goes to the scheduled path
        // and "missed_test" to the generic exam path.
        assertEquals("200 /test/v1/scheduled/proceed-status",
            reached { repository.getExamProceedStatus("P-S1A", "PD-S1A", "schedule_test", "in_progress").blockingGet() })
        assertEquals("200 /exam/v1/proceed-status",
            reached { repository.getExamProceedStatus("P-S1A", "PD-S1A", "schedule_test", "missed_test").blockingGet() })
        // The result type matters only for schedule_test: "analytics_data" goes to the stats
        // endpoint, while the other types ignore it.
        assertEquals(listOf("200 /test/v2/scheduled/error-list", "200 /stats/v1/error-list", "200 /test/v1/multi-chapter/error-list", "200 /exam/v1/error-list"),
            listOf("schedule_test" to "immediate_results", "schedule_test" to "analytics_data", "multi_chapter" to "immediate_results", "mock_test" to "immediate_results")
                .map { (type, result) -> reached { repository.getExamListForType("P-M1", "PD-M1", type, result).blockingGet() } })
    }

    /**
     * What login stores through AppDataManager is what the splash screen reads back under the
     * same keys (DataModule's preference file), and logout clears it.
     */
    @Test
    fun loginStoresWhatSplashReads() {
        val app = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(app, NLearnDatabase::class.java).build()
        // Uses the same preference file name as the reader below, over an in-memory Room database.
        val dataManager = AppDataManager(ExamDaoImpl(database), SharedAppPreferences(app, "NLearnSharedPreference"), repository)
        val session = repository.login(CredentialsRequest("NL20240001", Md5Utils.md5("nlearn@123"))).blockingGet().body()!!.data!!
        dataManager.saveJwtToken(session.getJwtToken()!!)
        dataManager.saveRefreshToken(session.getRefreshToken()!!)
        dataManager.saveStudentId(session.getStudentId())
        // This flag is read back below as isConfirmedDetail.
        dataManager.setProfileUpdated(true)
        dataManager.isLoggedIn = true

        // A separate SharedAppPreferences over the same file name reads back what dataManager
        // wrote.
        val splash = SharedAppPreferences(app, "NLearnSharedPreference")
        assertTrue(splash.isLoggedIn)
        assertTrue(splash.isConfirmedDetail)
        assertEquals(session.getJwtToken(), splash.jwtToken)
        assertEquals(session.getRefreshToken(), splash.refreshToken)
        assertEquals(session.getStudentId(), splash.studentId)

        dataManager.clearTokens()
        // After clearTokens the JWT reads as "No_Token", not null.
        assertEquals("No_Token", splash.jwtToken)
        dataManager.clearPreferences()
        // clearPreferences also drops the login and confirmed-details flags.
        assertFalse(splash.isLoggedIn)
        assertFalse(splash.isConfirmedDetail)
        database.close()
    }
}
