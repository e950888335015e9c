/*
 * Implements ExamDao by forwarding each call to one of NLearnDatabase's DAOs. Single and
 * Completable results are built with fromCallable or fromAction. Their database work therefore
 * runs only when subscribed, on the subscriber's scheduler, and a thrown exception arrives as
 * onError. insertErrors, insertExams, insertExamItems, saveAllSummaries, processExamCategory,
 * saveViewExamResult, getErrorIds and clearDatabase instead run immediately on the caller's
 * thread. Two methods reshape data: saveViewExamResult packs its arguments into a TestSession, and
 * observeViewExamResult maps each loaded row to its data.
 */
package com.solralor.datamanager.database

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.solralor.datamanager.answer.Answer
import com.solralor.datamanager.summary.TestSummary
import com.solralor.datamanager.errorlist.ErrorListResponse
import com.solralor.datamanager.attempted.dao.ExamCategoryData
import com.solralor.datamanager.exam.feedback.dao.TestSession
import com.solralor.datamanager.exam.ApiResponseBody
import com.solralor.datamanager.exam.AttemptedExamListResponse
import com.solralor.datamanager.exam.ExamItemResponse
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import com.solralor.datamanager.attempted.dao.TestTypeData
import com.solralor.datamanager.report.SectionData
import io.reactivex.Completable
import io.reactivex.Single

class ExamDaoImpl(
    private val database: NLearnDatabase
) : ExamDao{

    /**
     * Room's clearAllTables empties every table of this database in one go, not only the exam
     * tables, and Room refuses to run it on the main thread.
     */
    override fun clearDatabase() = database.clearAllTables()

    override fun getTestAdmissions(testId: String, deliveryId: String, admissionNumber: String): Single<List<SectionData>> = Single.fromCallable {
        database.answerDao().buildReport(testId, deliveryId, admissionNumber)
    }
    override fun insertErrors(errorListResponses: List<ErrorListResponse>) = database.errorDao().saveAll(errorListResponses)

    /**
     * Stores the given model via userAnswerDao's saveSyncUserAnswer. Nothing is written unless the
     * Completable is subscribed.
     */
    override fun refreshToken(syncUserAnswerModel: SyncUserAnswerModel) =Completable.fromAction{ database.userAnswerDao().saveSyncUserAnswer(syncUserAnswerModel)}

    /**
     * When the caller omits isActiveExam, it arrives as the interface default of true and is
     * passed on as the third query argument.
     */
    override fun getExams(
        examModelId: String,
        examType: String,
        isActiveExam: Boolean,
    ): Single<List<ExamItemResponse>> = Single.fromCallable { database.examItemDao().loadExams(examModelId, examType,isActiveExam) }

    override fun observeExamItemCount() = database.examItemDao().observeCount()

    override fun observeExamCount() = database.examModelDao().observeCount()


    /**
     * examType and examModelId are forwarded in the order they arrive, so this signature and
     * saveExams must stay in step.
     */
    override fun insertExams(
        examsItem: List<ExamItemResponse>,
        examType: String,
        examModelId: String,
        isUnitTest: Boolean,
    ) = database.examItemDao().saveExams(examsItem, examType, examModelId,isUnitTest)

    override fun getAllExamCategories(): Single<List<TestTypeData>> = Single.fromCallable { database.examCategoryDao().getTestTypes() }

    override fun getAnswerTime(testId: String, deliveryId: String) = Single.fromCallable { database.answerDao().countQuestions(testId, deliveryId) }


    override fun getExamItems(
        examModelId: String,
        examType: String,
    ): Single<List<AttemptedExamListResponse>> = Single.fromCallable { database.examModelDao().loadExamItems(examModelId, examType) }

    override fun insertExamItems(
        examsItem: List<AttemptedExamListResponse>,
        examModelId: String,
        examType: String,
    ) = database.examModelDao().savePapers(examsItem, examModelId, examType)

    override fun processExamCategory(examCategoryData: ExamCategoryData) = database.examCategoryDao().processExamCategory(examCategoryData)

    /**
     * Arguments reach submitPaper in the received order, groupDeliveryId first. deleteExamDelivery
     * below takes groupTestId first, so the two cannot share an argument list.
     */
    override fun getExamDelivery(groupDeliveryId: String,groupTestId: String, deliveryId: String, testsId: String): Single<PaperListResponse?> = Single.fromCallable { database.examDeliveryDao().submitPaper(groupDeliveryId,groupTestId, deliveryId, testsId) }

    /**
     * Runs examDeliveryDao's markPaperInProgress when subscribed. The Completable completes once
     * that call returns and signals an error if it throws.
     */
    override fun deleteExamDelivery(
        groupTestId: String,
        groupDeliveryId: String,
        testId: String,
        deliveryId: String,
    ) = Completable.fromAction{ database.examDeliveryDao().markPaperInProgress(groupTestId,groupDeliveryId, testId, deliveryId)  }

    override fun getAttemptedTests() = database.attemptedTestDao().getSummaries()
    /**
     * toMutableList copies the incoming list, so the DAO receives a separate MutableList rather
     * than the caller's own list.
     */
    override fun saveAllSummaries(attemptedTests: List<TestSummary>) = database.attemptedTestDao().saveSummaries(attemptedTests.toMutableList())

    override fun saveAnswer(answer: Answer) = Single.fromCallable { database.answerDao().saveAnswer(answer) }
    /**
     * Copies answers into a new MutableList, as saveAllSummaries does, before the deferred insert.
     */
    override fun insertAnswers(answers: List<Answer>): Single<List<Long>> {
        return Single.fromCallable {
            database.answerDao().insertAnswers(answers.toMutableList())
        }
    }
    override fun getUserAnswer(testId: String, deliveryId: String): Single<SyncUserAnswerModel?> = Single.fromCallable { database.userAnswerDao().getFullSyncUserAnswer(testId, deliveryId) }

    /**
     * Emits the String from examDeliveryDao's loadStatus for the four keys, given in groupTestId,
     * groupDeliveryId, testId, deliveryId order.
     */
    override fun getDeliveryId(
        groupTestId: String,
        groupDeliveryId: String,
        testId: String,
        deliveryId: String,
    ): Single<String> = Single.fromCallable { database.examDeliveryDao().loadStatus(groupTestId, groupDeliveryId, testId, deliveryId) }

    /**
     * Uses the same keys as getUserAnswer but reads through getSyncUserAnswerWithPrevious instead
     * of getFullSyncUserAnswer.
     */
    override fun getLatestUserAnswer(testId: String, deliveryId: String): Single<SyncUserAnswerModel?> {
        return Single.fromCallable { database.userAnswerDao().getSyncUserAnswerWithPrevious(testId, deliveryId) }
    }

    override fun saveViewExamResult(
        testId: String,
        deliveryId: String,
        testType: String,
        viewExamResultData: ApiResponseBody,
    ) {
        // The arguments are passed positionally to TestSession as testId, deliveryId, testType,
        // payload. Reordering them changes which field each value lands in.
        database.viewExamResultDao().saveTest(
            TestSession(
                testId,
                deliveryId,
                testType,
                viewExamResultData
            )
        )
    }
    /**
     * Transformations.map applies the lambda on the main thread to each value the loaded LiveData
     * emits. A null row yields null rather than an exception, so observers must handle an absent
     * result.
     */
    override fun observeViewExamResult(
        testId: String,
        deliveryId: String,
        testType: String,
    ): LiveData<ApiResponseBody?> = Transformations.map(
        database.viewExamResultDao().loadTests(testId, deliveryId, testType)
    ) { it?.data }

    override fun getFilteredErrors(
        sortType: String,
        filterType: String,
        finalIsAscendingOrder: String,
        subjectSelected: String,
        testId: String?,
        deliveryId: String?,
    ): Single<List<ErrorListResponse>> {
        // All six filters go to queryFiltered unchanged, including a null testId or deliveryId.
        return Single.fromCallable {
            database.errorDao().queryFiltered( sortType,
                filterType,
                finalIsAscendingOrder,
                subjectSelected,
                testId,
                deliveryId)
        }
    }

    /**
     * Reads the DAO's filterOptions property synchronously, unlike the Single-returning error
     * queries around it.
     */
    override fun getErrorIds(): List<String?> = database.errorDao().filterOptions


    override fun getErrorEntries(testId: String, deliveryId: String): Single<List<ErrorListResponse>> {
        return Single.fromCallable { database.errorDao().queryByTestAndDelivery(testId, deliveryId) }
    }


    override fun getDeliveryErrors(testId: String, deliveryId: String): Single<List<String?>> {
        return Single.fromCallable { database.errorDao().getDistinctValues(testId, deliveryId) }
    }

}
