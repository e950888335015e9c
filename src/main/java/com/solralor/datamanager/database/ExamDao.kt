/*
 * Declares the exam data-access contract that callers use instead of reaching the Room DAOs
 * directly. Methods come in three shapes. Single and Completable methods defer their work until
 * subscription. LiveData methods hand back observable holders. Plain methods run at once on the
 * calling thread. Test and delivery identifiers recur as the keys that tie answers, errors,
 * results and deliveries together.
 */
package com.solralor.datamanager.database

import androidx.lifecycle.LiveData
import com.solralor.datamanager.answer.Answer
import com.solralor.datamanager.summary.TestSummary
import com.solralor.datamanager.errorlist.ErrorListResponse
import com.solralor.datamanager.attempted.dao.ExamCategoryData
import com.solralor.datamanager.attempted.dao.TestTypeData
import com.solralor.datamanager.exam.ApiResponseBody
import com.solralor.datamanager.exam.AttemptedExamListResponse
import com.solralor.datamanager.exam.ExamItemResponse
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.datamanager.report.SectionData
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import io.reactivex.Completable
import io.reactivex.Single

interface ExamDao {
    fun getAttemptedTests(): LiveData<List<TestSummary>>

    fun refreshToken(syncUserAnswerModel: SyncUserAnswerModel): Completable

    fun saveAnswer(answer: Answer): Single<Int>

    fun getExamItems(examModelId: String, examType: String): Single<List<AttemptedExamListResponse>>

    fun getTestAdmissions(testId: String, deliveryId: String, admissionNumber: String): Single<List<SectionData>>

    fun getDeliveryId(groupTestId: String, groupDeliveryId: String, testId: String, deliveryId: String): Single<String>

    /**
     * finalIsAscendingOrder is a String, not a Boolean. testId and deliveryId may be null and are
     * handed to the error query unchanged.
     */
    fun getFilteredErrors(
        sortType: String,
        filterType: String,
        finalIsAscendingOrder: String,
        subjectSelected: String,
        testId: String?,
        deliveryId: String?
    ): Single<List<ErrorListResponse>>

    /**
     * isActiveExam defaults to true here. An override cannot redeclare the default, so any call
     * that omits it passes true, whether made through ExamDao or through ExamDaoImpl.
     */
    fun getExams(examModelId: String, examType: String, isActiveExam: Boolean = true): Single<List<ExamItemResponse>>

    fun insertAnswers(answers: List<Answer>): Single<List<Long>>

    fun processExamCategory(examCategoryData: ExamCategoryData)

    fun saveViewExamResult(testId: String, deliveryId: String, testType: String, viewExamResultData: ApiResponseBody)

    fun insertExamItems(examsItem: List<AttemptedExamListResponse>, examModelId: String, examType: String)

    /**
     * isUnitTest likewise defaults to true. The two String ids come as examType then examModelId,
     * the reverse of insertExamItems and getExamItems, so swapping them still compiles.
     */
    fun insertExams(examsItem: List<ExamItemResponse>, examType: String, examModelId: String, isUnitTest: Boolean = true)

    fun observeViewExamResult(testId: String, deliveryId: String, testType: String): LiveData<ApiResponseBody?>

    fun getErrorEntries(testId: String, deliveryId: String): Single<List<ErrorListResponse>>

    /**
     * groupDeliveryId comes before groupTestId here, while getDeliveryId and deleteExamDelivery
     * take groupTestId first. Positional calls must follow each signature.
     */
    fun getExamDelivery(groupDeliveryId: String, groupTestId: String, deliveryId: String, testsId: String): Single<PaperListResponse?>

    fun clearDatabase()

    fun insertErrors(errorListResponses: List<ErrorListResponse>)

    fun deleteExamDelivery(groupTestId: String, groupDeliveryId: String, testId: String, deliveryId: String): Completable

    fun getAllExamCategories(): Single<List<TestTypeData>>

    fun getUserAnswer(testId: String, deliveryId: String): Single<SyncUserAnswerModel?>

    fun saveAllSummaries(attemptedTests: List<TestSummary>)

    fun getLatestUserAnswer(testId: String, deliveryId: String): Single<SyncUserAnswerModel?>

    fun getErrorIds(): List<String?>

    fun observeExamCount(): LiveData<Int>

    fun getDeliveryErrors(testId: String, deliveryId: String): Single<List<String?>>

    fun observeExamItemCount(): LiveData<Int>

    fun getAnswerTime(testId: String, deliveryId: String): Single<Long>
}
