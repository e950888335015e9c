/*
 * Declares Retrofit endpoints for video content lists and playback position, token renewal, and
 * three families of tests: multi-chapter, scheduled and exam-category. Each family has its own
 * paper, previous-answers, update or sync, submit and result calls. All return a Single of a
 * Retrofit Response, and only the previous-answers calls use SyncUserAnswerModel as the whole body
 * instead of the ApiResponse envelope. Paths that start with a slash resolve against the host root
 * and drop any path on the base URL. Paths without one are appended to it, and one call replaces
 * the host with a full URL.
 */
package com.solralor.datamanager.api

import com.solralor.datamanager.model.ApiResponse
import com.solralor.datamanager.admission.AuthSession
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import com.solralor.datamanager.auth.RefreshTokenRequest
import com.solralor.datamanager.model3.ExamTimeState
import com.solralor.datamanager.attempted.dao.ExamCategoryData
import com.solralor.datamanager.exam.feedback.FeedbackRequest
import com.solralor.datamanager.exam.feedback.ReportRequest
import com.solralor.datamanager.exam.feedback.ResultData
import com.solralor.datamanager.exam.ApiResponseBody
import com.solralor.datamanager.exam.AttemptedExamListResponse
import com.solralor.datamanager.exam.ExamItemResponse
import com.solralor.datamanager.exam.ExamModelDetails
import com.solralor.datamanager.model.subject.SubjectData
import com.solralor.datamanager.exam.model.ExamConfig
import com.solralor.datamanager.exam.model.SubjectDetail
import com.solralor.datamanager.exam.model.TestInfo
import com.solralor.datamanager.questionpaper.TestDetails
import com.solralor.datamanager.test.AssessmentTest
import com.solralor.datamanager.answers.SubjectResponse
import com.solralor.datamanager.summary.TestSummary
import com.solralor.datamanager.content2.ChapterContent
import com.solralor.datamanager.content2.ChapterProgress
import com.solralor.datamanager.content2.ContentProgress
import com.solralor.datamanager.content2.ContentSection
import com.solralor.datamanager.content2.SubjectProgress
import com.solralor.datamanager.network.MethodAnnotation

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ExamContentApi {

    /**
     * The video calls send Int ids, and Retrofit writes them with toString, so subjectId 12 goes
     * out as subject_id=12.
     */
    @GET("/video/v1/content/chapter-list")
    fun getChapterListApi(@Query("subject_id") subjectId: Int): Single<Response<ApiResponse<List<ChapterProgress>>>>

    @GET("/video/v1/content/topic-list")
    fun getTopicListApi(@Query("subject_id") subjectId: Int, @Query("chapter_id") chapterId: Int): Single<Response<ApiResponse<List<ContentSection>>>>

    @GET("/video/v1/content/chapter-wise-video-list")
    fun getChapterVideoListApi(@Query("subject_id") subjectId: Int): Single<Response<ApiResponse<List<ChapterContent>>>>

    /**
     * Unlike the other video calls, this path has no leading slash, so it resolves relative to the
     * base URL's path. With a base URL ending in api/, the request goes to
     * api/video/v1/content/update-video-position, while the slash-led video calls ignore that api/
     * part.
     */
    @POST("video/v1/content/update-video-position")
    fun updateVideoPositionApi(@Body videoSection: ContentProgress): Single<Response<ApiResponse<Any>>>

    @GET("/video/v1/content/subject-list")
    fun getSubjectListApi(): Single<Response<ApiResponse<List<SubjectProgress>>>>

    /**
     * Sits with the content calls but uses an auth/v1 path. It returns the same AuthSession type
     * as AuthApi.loginApi.
     */
    @POST("auth/v1/get-new-token")
    fun getNewToken(@Body grantType: RefreshTokenRequest): Single<Response<ApiResponse<AuthSession>>>

    @GET("/test/v2/scheduled/attempted-exam-list")
    fun getAttemptedExamListApi(): Single<Response<ApiResponse<List<AttemptedExamListResponse>>>>

    @GET("/test/v1/multi-chapter/attempted-test-list")
    fun getAttemptedTestListApi(): Single<Response<ApiResponse<List<TestSummary>>>>

    @POST("test/v1/multi-chapter/start-new-test")
    fun startNewTestApi(@Body testDetails: SubjectDetail): Single<Response<ApiResponse<TestInfo>>>

    /**
     * encoded = true tells Retrofit the value is already percent-encoded, so it is inserted as
     * given. A testId holding a space or ampersand must be escaped by the caller, or the query
     * breaks. The same applies to every encoded test_id and delivery_id below.
     */
    @GET("test/v1/multi-chapter/download-test-paper")
    fun getTestPaperApi(@Query(value = "test_id", encoded = true) testId: String): Single<Response<ApiResponse<TestDetails>>>

    @GET("test/v1/multi-chapter/previous-answers")
    fun getMultiChapterPreviousAnswers(@Query(value = "test_id", encoded = true) testId: String,
                                       @Query(value = "delivery_id", encoded = true) deliveryId: String
    ): Single<Response<SyncUserAnswerModel>>

    /**
     * update-user-answers and submit-user-answers post the same SyncUserAnswerModel type, so only
     * the path tells the two calls apart.
     */
    @POST("test/v1/multi-chapter/update-user-answers")
    fun updateMultiChapterAnswersApi(@Body answers: SyncUserAnswerModel): Single<Response<ApiResponse<Any>>>

    @GET("test/v1/multi-chapter/result")
    fun getMultiChapterResult(@Query(value = "test_id", encoded = true) testId: String,
                              @Query(value = "delivery_id", encoded = true) deliveryId: String
    ): Single<Response<ApiResponse<ResultData>>>

    @POST("test/v1/multi-chapter/submit-user-answers")
    fun submitUserAnswersApi(@Body answers: SyncUserAnswerModel): Single<Response<ApiResponse<Any>>>

    @GET("test/v1/scheduled/result")
    fun getScheduledResult(@Query(value = "test_id", encoded = true) testId: String,
                           @Query(value = "delivery_id", encoded = true) deliveryId: String
    ): Single<Response<ApiResponse<ResultData>>>

    @GET("test/v1/scheduled/previous-answers")
    fun getPreviousAnswersApi(@Query(value = "test_id", encoded = true) testId: String,
                              @Query(value = "delivery_id", encoded = true) deliveryId: String
    ): Single<Response<SyncUserAnswerModel>>

    @POST("test/v1/scheduled/update-user-answers")
    fun updateScheduledAnswers(@Body answers: SyncUserAnswerModel): Single<Response<ApiResponse<Any>>>

    /**
     * All three values are nullable, and Retrofit leaves out a query parameter whose value is
     * null. A null testId therefore sends no test_id at all rather than an empty one.
     */
    @GET("exam/v1/proceed-status")
    fun getProceedStatusApi(@Query(value = "test_id", encoded = true) testId: String?,
                            @Query(value = "delivery_id", encoded = true) deliveryId: String?,
                            @Query("exam_category") examCategory: String?
    ): Single<Response<ApiResponse<ExamTimeState>>>

    /**
     * Same result as getProceedStatusApi but takes no exam_category, and only the test and
     * delivery ids.
     */
    @GET("test/v1/scheduled/proceed-status")
    fun getScheduledProceedStatus(@Query(value = "test_id", encoded = true) testId: String?,
                                  @Query(value = "delivery_id", encoded = true) deliveryId: String?
    ): Single<Response<ApiResponse<ExamTimeState>>>

    /**
     * The scheduled submit, exam-result and exam-list calls use v2 paths, while scheduled update,
     * result, proceed-status and previous-answers stay on v1. Moving one version does not move the
     * others.
     */
    @POST("test/v2/scheduled/submit-user-answers")
    fun submitScheduledAnswers(@Body answers: SyncUserAnswerModel): Single<Response<ApiResponse<Any>>>

    @GET("test/v2/scheduled/exam-result")
    fun getScheduledExamResult(@Query(value = "test_id", encoded = true) testId: String,
                               @Query(value = "delivery_id", encoded = true) deliveryId: String
    ): Single<Response<ApiResponse<ApiResponseBody>>>

    @GET("test/v1/multi-chapter/test-configuration")
    fun getTestConfigurationApi(): Single<Response<ApiResponse<ExamConfig>>>

    @POST("test/v1/scheduled/report-error")
    fun reportScheduledErrorApi(@Body reportRequest: ReportRequest): Single<Response<ApiResponse<Any>>>

    @POST("test/v1/scheduled/store-feedback")
    fun storeFeedbackApi(@Body feedbackRequest: FeedbackRequest): Single<Response<ApiResponse<Any>>>

    @GET("test/v1/scheduled/modified-questions")
    fun getModifiedQuestionsApi(@Query(value = "test_id", encoded = true) testId: String,
                                @Query(value = "delivery_id", encoded = true) deliveryId: String
    ): Single<Response<ApiResponse<AssessmentTest>>>

    @GET("exam/v1/exam-categories")
    fun getExamCategoriesApi(): Single<Response<ApiResponse<ExamCategoryData>>>

    /**
     * examCategory has no encoded flag, so Retrofit percent-encodes it, while test_id and
     * delivery_id go in as given.
     */
    @GET("exam/v1/question-paper")
    fun getQuestionPaperApi(@Query(value = "test_id", encoded = true) testId: String,
                            @Query(value = "delivery_id", encoded = true) deliveryId: String,
                            @Query("exam_category") examCategory: String
    ): Single<Response<ApiResponse<TestDetails>>>

    /**
     * Unlike the other exam/v1 calls, the path starts with a slash, so any path on the base URL is
     * dropped. testId and deliveryId may be null and are then left out of the query.
     */
    @GET("/exam/v1/exam-syllabus")
    fun getExamSyllabusApi(@Query(value = "test_id", encoded = true) testId: String?,
                           @Query(value = "delivery_id", encoded = true) deliveryId: String?,
                           @Query("exam_category") examCategory: String
    ): Single<Response<ApiResponse<List<SubjectData>>>>

    @GET("exam/v1/previous-answers")
    fun getPreviousAnswersV2Api(@Query(value = "test_id", encoded = true) testId: String,
                                @Query(value = "delivery_id", encoded = true) deliveryId: String,
                                @Query("exam_category") examCategory: String
    ): Single<Response<SyncUserAnswerModel>>

    /**
     * sync-answers and submit-answers post the same model type, and neither takes exam_category,
     * unlike the exam/v1 reads.
     */
    @POST("exam/v1/sync-answers")
    fun syncAnswersApi(@Body answers: SyncUserAnswerModel): Single<Response<ApiResponse<Any>>>

    @POST("exam/v1/submit-answers")
    fun submitExamAnswersApi(@Body answers: SyncUserAnswerModel): Single<Response<ApiResponse<Any>>>

    @GET("exam/v1/exam-result")
    fun getExamResultApi(@Query(value = "test_id", encoded = true) testId: String,
                         @Query(value = "delivery_id", encoded = true) deliveryId: String,
                         @Query("exam_category") examCategory: String
    ): Single<Response<ApiResponse<ApiResponseBody>>>

    /**
     * MethodAnnotation is a project annotation that Retrofit itself does not act on. It is placed
     * only on the three exam-list calls.
     */
    @MethodAnnotation
    @GET("/test/v2/scheduled/exam-list")
    fun getScheduledExamList(): Single<Response<ApiResponse<List<ExamItemResponse>>>>

    @MethodAnnotation
    @GET("exam/v1/missed-test/exam-list")
    fun getMissedTestExamList(): Single<Response<ApiResponse<List<ExamItemResponse>>>>

    @GET("/test/v1/scheduled/student-responses")
    fun getStudentResponsesApi(@Query(value = "test_id", encoded = true) testId: String,
                               @Query(value = "delivery_id", encoded = true) deliveryId: String
    ): Single<Response<ApiResponse<List<SubjectResponse>>>>

    /**
     * {type} is filled with encoded left false, so Retrofit percent-encodes the value. A slash
     * inside it becomes %2F instead of adding a path segment.
     */
    @GET("/exam/v1/{type}/exam-model-list")
    fun getExamModelListApi(@Path("type") type: String): Single<Response<ApiResponse<List<ExamModelDetails>>>>

    /**
     * Takes type first, then exam_model_id. exam_model_id may be null and is then omitted.
     */
    @GET("/exam/v1/{type}/attempted-exam-list")
    fun getAttemptedExamListForTypeApi(@Path("type") type: String,
                                       @Query("exam_model_id") examModelId: String?
    ): Single<Response<ApiResponse<List<AttemptedExamListResponse>>>>

    @MethodAnnotation
    @GET("/exam/v1/{type}/exam-list")
    fun getExamListApi(@Path("type") type: String,
                       @Query("exam_model_id") examModelId: String?
    ): Single<Response<ApiResponse<List<ExamItemResponse>>>>

    /**
     * A full URL in the annotation replaces the base URL for this call. All three path values are
     * encoded = true and go in as given. The baseUrl value therefore becomes part of the host
     * name, and a dot or slash in it would change the host or the path.
     */
    @GET("https://{baseUrl}.exams.example/test/v2/scheduled/download/{testId}/{deliveryId}")
    fun downloadScheduledTestApi(@Path(value = "baseUrl", encoded = true) baseUrl: String,
                                 @Path(value = "testId", encoded = true) testId: String,
                                 @Path(value = "deliveryId", encoded = true) deliveryId: String
    ): Single<Response<ApiResponse<TestDetails>>>

}
