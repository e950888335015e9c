/*
 * Exercises ExamDaoImpl over a Room-built NLearnDatabase under Robolectric. Each test writes
 * through the DAO, blocks on the returned Rx value, and reads rows back to check how they are
 * keyed, grouped, ordered and filtered. The @Before method builds the database and DAO and the
 * @After method closes it, so every test relies on open() having run first. Inputs are either
 * Answer objects from answer() or JSON literals parsed by Gson into the response types, so each
 * JSON key must match the serialized name that its type expects.
 */
package com.solralor.datamanager

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solralor.datamanager.answer.Answer
import com.solralor.datamanager.attempted.dao.ExamCategoryData
import com.solralor.datamanager.database.ExamDaoImpl
import com.solralor.datamanager.database.NLearnDatabase
import com.solralor.datamanager.database.migration.DatabaseMigrations
import com.solralor.datamanager.errorlist.ErrorListResponse
import com.solralor.datamanager.exam.AttemptedExamListResponse
import com.solralor.datamanager.exam.ExamItemResponse
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Room round trips the test engine and the lists rest on, through the ExamDao that
 * DataModule hands to AppDataManager, over NLearnDatabase_Impl opened as DataModule opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerDaoTest {
    /**
     * Assigned in open() and closed in close(). Because it is lateinit, any use before open()
     * throws.
     */
    private lateinit var database: NLearnDatabase
    /**
     * Built directly over the database rather than taken from the app's dependency graph.
     */
    private lateinit var dao: ExamDaoImpl
    /**
     * Shared by the tests to turn their JSON literals into response objects and lists.
     */
    private val gson = Gson()

    @Before
    fun open() {
        // The two migrations cover versions 1 to 3, and the destructive fallback lets Room rebuild
        // the tables for any other version gap. allowMainThreadQueries stops Room from rejecting
        // queries on the calling thread, because the tests block on results without switching
        // scheduler.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), NLearnDatabase::class.java, "nlearn-test.db")
            .addMigrations(DatabaseMigrations.migration1To2).addMigrations(DatabaseMigrations.migration2To3)
            .fallbackToDestructiveMigration().allowMainThreadQueries().build()
        dao = ExamDaoImpl(database)
    }

    /**
     * Expression body; closing releases the database before the next test opens it again.
     */
    @After
    fun close() = database.close()

    /**
     * Every answer shares test P-M1, delivery PD-M1 and the Physics section. responseId comes from
     * the number (no = 1 gives "R1"), so two calls with the same question and number collide on
     * purpose.
     */
    private fun answer(question: String, no: Int, status: String, spent: Int) = Answer().apply {
        testId = "P-M1"; deliveryId = "PD-M1"; admissionNumber = "NL20240002"; responseId = "R$no"
        questionId = question; questionNo = no; this.status = status; spentTime = spent; answer = "A"
        sectionName = "Physics"
    }

    @Test
    fun answersAndSyncAnswersRoundTrip() {
        dao.saveAnswer(answer("Q1", 1, "not_visited", 1000)).blockingGet()
        // Saving the same test, question and response again updates the stored row.
        dao.saveAnswer(answer("Q1", 1, "answered", 3000)).blockingGet()
        // Q2 is marked for review rather than answered, which the report checks below.
        dao.saveAnswer(answer("Q2", 2, "marked_for_review", 2000)).blockingGet()
        // The sum of spentTime for the delivery is the replaced Q1 row's 3000 plus Q2's 2000,
        // giving 5000. If the second save had added a row instead of replacing one, the result
        // would be 6000.
        assertEquals(5000L, dao.getAnswerTime("P-M1", "PD-M1").blockingGet())
        // Another student's answer to the same test, in another delivery, stays out of this report.
        dao.saveAnswer(answer("Q3", 3, "answered", 1000).apply { deliveryId = "PD-M2"; admissionNumber = "NL20240003" }).blockingGet()

        // The report is keyed by test, delivery and admission number, so the Q3 row saved above
        // under PD-M2 is excluded.
        val report = dao.getTestAdmissions("P-M1", "PD-M1", "NL20240002").blockingGet()
        // One row per section, followed by a trailing Total row.
        assertEquals(listOf("Physics", "Total"), report.map { it.sectionName })
        // Counts come back as strings: Physics has two questions, and only Q1 is answered, because
        // Q2 is marked.
        assertEquals(listOf("2", "1"), listOf(report[0].totalQuesCount, report[0].answeredCount))
        assertEquals("1", report[0].markForReviewCount)

        // The model carries no answers and no time. The record read back has both, so the DAO
        // fills them from the Answer rows already saved for this test and delivery.
        dao.refreshToken(SyncUserAnswerModel().apply { testId = "P-M1"; deliveryId = "PD-M1"; examCategory = "mock_test" })
            .blockingAwait()
        // A missing record would come back as null, and the !! would then fail the test.
        val stored = dao.getUserAnswer("P-M1", "PD-M1").blockingGet()!!
        assertEquals("mock_test", stored.examCategory)
        // Sorted by question number because the stored order of answers is not part of what is
        // checked.
        assertEquals(listOf("answered", "marked_for_review"), stored.answers!!.sortedBy { it.questionNo }.map { it.status })
        // Matches the 5000 from getAnswerTime: Q1's replaced 3000 plus Q2's 2000.
        assertEquals(5000L, stored.timeTaken)
    }

    @Test
    fun examAndAttemptedListsRoundTrip() {
        // Paper 2 is listed before Paper 1, so the read-back order below proves that the DAO sorts
        // rather than keeping insertion order.
        val exams: List<ExamItemResponse> = gson.fromJson("""[{"test_id":"EX-M1","delivery_id":"DL-M1","exam_model_id":"M1",
            "exam_name":"Mock 1","exam_type":"mock_test","sort_order":1,"visible_status":true,"is_active_exam":true,
            "paper_list":[{"test_id":"P-2","delivery_id":"PD-2","exam_name":"Paper 2","paper_no":2,"total_questions":5,"total_marks":20,"test_type":"mock_test"},
                          {"test_id":"P-1","delivery_id":"PD-1","exam_name":"Paper 1","paper_no":1,"total_questions":5,"total_marks":20,"test_type":"mock_test"}]}]""",
            object : TypeToken<List<ExamItemResponse>>() {}.type)
        // Stored under type mock_test and model M1, with the flag true; the reads below must pass
        // the same values.
        dao.insertExams(exams, "mock_test", "M1", true)
        val loaded = dao.getExams("M1", "mock_test", true).blockingGet()
        assertEquals(listOf("EX-M1"), loaded.map { it.testId })
        // Returned as P-1 then P-2 even though the input order was reversed.
        assertEquals(listOf("P-1", "P-2"), loaded[0].paperListResponseList!!.map { it.testId })
        // The JSON gives papers no group id, so the parent exam's test id was written onto each
        // paper on insert.
        assertEquals("EX-M1", loaded[0].paperListResponseList!![0].groupTestId)
        // The same model and type with the flag false match nothing, because the exam was stored
        // with true.
        assertEquals(0, dao.getExams("M1", "mock_test", false).blockingGet().size)

        val attempted: List<AttemptedExamListResponse> = gson.fromJson("""[{"type":"immediate_results",
            "overall_result":{"test_id":"EX-M2","delivery_id":"DL-M2","exam_name":"Mock 2","student_score":12,"max_score":20},
            "paper_wise_result":[{"test_id":"EX-M2","delivery_id":"DL-M2","exam_name":"Mock 2","score":12,"maxmarks":20}]}]""",
            object : TypeToken<List<AttemptedExamListResponse>>() {}.type)
        // The arguments are model id then type, the reverse of insertExams' type then model id.
        dao.insertExamItems(attempted, "M1", "mock_test")
        val items = dao.getExamItems("M1", "mock_test").blockingGet()
        assertEquals("EX-M2", items.single().overallResult.testId)
        // The paper-wise row keeps its score of 12 through the round trip.
        assertEquals(12, items.single().paperWiseResult!!.single().score)
    }

    @Test
    fun examCategoriesWithoutSomeCategoriesStoreTheOthers() {
        // Only two categories are present, so the other category fields of ExamCategoryData stay
        // null after parsing.
        val categories = gson.fromJson("""{"mock_test":{"total_tests":4,"completed_tests":1,"percentage_completed":25.0},
            "previous_year":{"total_tests":2,"completed_tests":2,"percentage_completed":100.0}}""", ExamCategoryData::class.java)
        // The absent categories must not stop the present ones from being written.
        dao.processExamCategory(categories)
        // Sorted because the order in which rows are returned is not checked.
        assertEquals(listOf("mock_test", "previous_year"), dao.getAllExamCategories().blockingGet().map { it.testType }.sorted())
    }

    @Test
    fun errorListRoundTripAndFilters() {
        // Three rows belong to P-M1/PD-M1, and a fourth belongs to P-M2 to prove the delivery
        // scoping.
        val errors: List<ErrorListResponse> = gson.fromJson("""[
            {"test_id":"P-M1","delivery_id":"PD-M1","questionnumber":1,"answer_status":"Wrong","subject_name":"Physics","complexity":2},
            {"test_id":"P-M1","delivery_id":"PD-M1","questionnumber":2,"answer_status":"Correct","subject_name":"Physics","complexity":5},
            {"test_id":"P-M1","delivery_id":"PD-M1","questionnumber":3,"answer_status":"Wrong","subject_name":"Chemistry","complexity":4},
            {"test_id":"P-M2","delivery_id":"PD-M2","questionnumber":1,"answer_status":"Wrong","subject_name":"Physics","complexity":1}]""",
            object : TypeToken<List<ErrorListResponse>>() {}.type)
        dao.insertErrors(errors)
        // The P-M2 row is excluded even though it also has question number 1.
        assertEquals(listOf(1, 2, 3), dao.getErrorEntries("P-M1", "PD-M1").blockingGet().map { it.questionnumber }.sorted())
        // Sorts by question number ascending within P-M1/PD-M1, so the results come back in a
        // fixed order without re-sorting.
        fun filtered(filter: String, subject: String) =
            dao.getFilteredErrors("question_number", filter, "asc", subject, "P-M1", "PD-M1").blockingGet().map { it.questionnumber }
        // Only the "Wrong" rows of P-M1 are kept: questions 1 and 3.
        assertEquals(listOf(1, 3), filtered("Errors Only", "All"))
        // The subject filter then drops Chemistry's question 3.
        assertEquals(listOf(1), filtered("Errors Only", "Physics"))
        // Q2 is the only correct row, and its complexity is 5.
        assertEquals(listOf(2), filtered("Tough Questions you Got Correct", "All"))
        // Q1 (complexity 2) is kept and Q3 (complexity 4) is dropped, even though both are wrong,
        // so the easy cut-off lies between 2 and 4.
        assertEquals(listOf(1), filtered("Easy Questions you did not get Correct", "All"))
        // The distinct subjects among the delivery's error rows, sorted because order is not
        // checked.
        assertEquals(listOf("Chemistry", "Physics"), dao.getDeliveryErrors("P-M1", "PD-M1").blockingGet().sortedBy { it })
    }
}
