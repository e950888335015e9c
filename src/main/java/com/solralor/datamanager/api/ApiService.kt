/*
 * Declares the REST endpoints the data layer calls, which Retrofit implements at runtime: practice
 * browsing and exercises, dashboard cards, corner content, and stats, scheduled-test,
 * multi-chapter and exam reports. Every call returns an RxJava Single of a raw Retrofit Response
 * wrapping the shared ApiResponse envelope, so callers subscribe, check the HTTP result, then read
 * status, message and data. The report families repeat the same test_id and delivery_id pair under
 * different path prefixes. No state is held, and each subscription to a returned Single sends its
 * own request.
 */
package com.solralor.datamanager.api

import com.solralor.datamanager.analysis.AnalysisReport
import com.solralor.datamanager.analysis.AnalysisResult
import com.solralor.datamanager.analysis.SubjectResult
import com.solralor.datamanager.answer2.AnswerRecord
import com.solralor.datamanager.content.Synopsis
import com.solralor.datamanager.content.SubjectBlock
import com.solralor.datamanager.content.SubjectSection
import com.solralor.datamanager.content.response.ErrorReport
import com.solralor.datamanager.content.response.FeedbackResponse
import com.solralor.datamanager.content.response.QuestionResponse
import com.solralor.datamanager.corner.ContentItem
import com.solralor.datamanager.corner.CornerItem
import com.solralor.datamanager.corner.CornerLikeState
import com.solralor.datamanager.corner.CornerRef
import com.solralor.datamanager.exercise.ExerciseResult
import com.solralor.datamanager.model.ApiResponse
import com.solralor.datamanager.model.analysis.TopicWiseAnalysis
import com.solralor.datamanager.model2.CuratedCategory
import com.solralor.datamanager.model2.PracticeFormat
import com.solralor.datamanager.performance.SubjectProgress as PracticeSubject
import com.solralor.datamanager.model2.SynopsisProgress
import com.solralor.datamanager.model2.TopicItem
import com.solralor.datamanager.performance.ExamResult
import com.solralor.datamanager.performance.Feedback
import com.solralor.datamanager.performance.FilterOption
import com.solralor.datamanager.performance.SubjectProgress
import com.solralor.datamanager.performance.topic.TopicReport
import com.solralor.datamanager.report.result.AttemptReport
import com.solralor.datamanager.report.result.SubjectInfo
import com.solralor.datamanager.response.CuratedChapterResponse
import com.solralor.datamanager.response.ExamHistoryResponse
import com.solralor.datamanager.response.ScheduledTestResponse
import com.solralor.datamanager.response.report.PerformanceReport
import com.solralor.datamanager.response.report.ScoreSummary
import com.solralor.datamanager.errorlist.ErrorListResponse as ErrorListItem
import com.solralor.datamanager.video.VideoCredentials
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Because results are wrapped in Response, a non-2xx reply still arrives through onSuccess with
 * isSuccessful false and a null body, and only transport or conversion failures reach onError.
 * Paths without a leading slash join the base URL's path, while the ones starting with a slash
 * resolve from the host root instead.
 */
@Suppress("Unused")
interface ApiService {

    /**
     * PracticeSubject is an import alias of SubjectProgress, so this list and getChapterList parse
     * into the same element type.
     */
    @GET("explore/v1/practice/subject-list")
    fun getSubjectList(): Single<Response<ApiResponse<List<PracticeSubject>>>>

    @GET(value = "explore/v1/practice/chapter-list")
    fun getChapterList(@Query("subject_id") subjectId: String): Single<Response<ApiResponse<List<SubjectProgress>>>>

    @GET(value = "explore/v1/practice/topic-list")
    fun getTopicList(
        @Query("subject_id") subjectId: String, @Query("chapter_id") chapterId: String
    ): Single<Response<ApiResponse<List<TopicItem>>>>

    @GET(value = "explore/v1/practice/topic-exercise-list")
    fun getTopicExerciseList(
        @Query("subject_id") subjectId: String,
        @Query("chapter_id") chapterId: String,
        @Query("topic_id") topicId: String
    ): Single<Response<ApiResponse<List<PracticeFormat>>>>

    @GET(value = "explore/v1/practice/chapter-exercise-list")
    fun getChapterExerciseList(
        @Query("subject_id") subjectId: String,
        @Query("chapter_id") chapterId: String,
    ): Single<Response<ApiResponse<List<PracticeFormat>>>>

    @GET(value = "explore/v1/practice/curated-practice-list")
    fun getCuratedPracticeList(): Single<Response<ApiResponse<List<CuratedCategory>>>>

    /**
     * This overload and the next post to the same path; Kotlin picks one by the argument's type,
     * and the converter serializes that object as the request body.
     */
    @POST("explore/v1/practice/update-synopsis-status")
    fun updatePracticeSynopsisStatus(@Body progress: SynopsisProgress): Single<Response<ApiResponse<Any>>>

    @POST("explore/v1/practice/update-synopsis-status")
    fun updatePracticeSynopsisStatus(@Body record: AnswerRecord): Single<Response<ApiResponse<Any>>>

    @GET("explore/v1/dashboard/topic-analysis/subject-list")
    fun getTopicAnalysisSubjects(): Single<Response<ApiResponse<List<SubjectInfo>>>>

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment on
     * the base URL.
     */
    @GET("/explore/v1/dashboard/topic-analysis/summary")
    fun getTopicAnalysisSummary(
        @Query("subject_id") subjectId: String,
        @Query("analysis_type") analysisType: String
    ): Single<Response<ApiResponse<AttemptReport>>>

    // Exercise - Topic API's
    @GET("explore/v1/practice/topic-exercise-summary")
    fun getTopicExerciseSummary(
        @Query("subject_id") subjectId: String,
        @Query("chapter_id") chapterId: String,
        @Query("topic_id") topicId: String,
        @Query("practice_format_id") practiceFormatId: String,
    ): Single<Response<ApiResponse<ExerciseResult>>>

    @GET("explore/v2/practice/subtopic-list")
    fun getSubtopicList(
        @Query("subject_id") subjectId: String,
        @Query("chapter_id") chapterId: String,
        @Query("topic_id") topicId: String
    ): Single<Response<ApiResponse<List<Synopsis>>>>

    /**
     * This and getSynopsisBlockList send identical requests to one path and differ only in the
     * type the reply is parsed into, so the caller chooses the shape by choosing the method.
     */
    @GET("explore/v1/practice/synopsis-item-list")
    fun getSynopsisItemList(
        @Query("synopsis_id") synopsisId: String,
        @Query("synopsis_type") synopsisType: String,
        @Query("synopsis_uri") synopsisUri: String
    ): Single<Response<ApiResponse<SubjectSection>>>

    @GET("explore/v1/practice/synopsis-item-list")
    fun getSynopsisBlockList(
        @Query("synopsis_id") synopsisId: String,
        @Query("synopsis_type") synopsisType: String,
        @Query("synopsis_uri") synopsisUri: String
    ): Single<Response<ApiResponse<SubjectBlock>>>

    /**
     * With a data type of Any the converter builds a generic tree, with Gson nested maps, lists
     * and Double numbers, which callers must map themselves; question_number is passed as text,
     * for example "3".
     */
    @GET("explore/v1/practice/topic-test-question")
    fun getTopicTestQuestion(
        @Query("subject_id") subjectId: String,
        @Query("chapter_id") chapterId: String,
        @Query("topic_id") topicId: String,
        @Query("practice_format_id") practiceFormatId: String,
        @Query("question_number") questionNumber: String
    ): Single<Response<ApiResponse<Any>>>

    /**
     * encoded = true puts test_id and delivery_id into the URL unchanged, so callers must pass
     * them already percent-encoded; the nullable student_response and answer_key are left out of
     * the query entirely when null.
     */
    @GET(value = "explore/v1/performance/question-data")
    fun getQuestionData(
        @Query(
            value = "test_id",
            encoded = true
        ) testId: String,
        @Query(
            value = "delivery_id",
            encoded = true
        ) deliveryId: String,
        @Query("student_response") studentResponse: String?,
        @Query("answer_key") answerKey: String?,
        @Query("response_id") responseId: String,
        @Query("item_id") itemId: String

    ): Single<Response<ApiResponse<Any>>>

    /**
     * The report object becomes the JSON body; the reply's data is untyped, so callers usually
     * look only at the HTTP result and status.
     */
    @POST("explore/v1/practice/store-error-report")
    fun postErrorReport(@Body report: ErrorReport): Single<Response<ApiResponse<Any>>>

    @POST("explore/v1/practice/submit-answer")
    fun submitAnswer(@Body response: QuestionResponse): Single<Response<ApiResponse<Any>>>

    // Exercise - Chapter API's

    @GET("explore/v1/practice/chapter-exercise-summary")
    fun getChapterExerciseSummary(
        @Query("subject_id") subjectId: String,
        @Query("chapter_id") chapterId: String,
        @Query("practice_format_id") practiceFormatId: String,
    ): Single<Response<ApiResponse<ExerciseResult>>>

    /**
     * Same shape as getTopicTestQuestion without topic_id, for questions drawn from a whole
     * chapter.
     */
    @GET("explore/v1/practice/chapter-test-question")
    fun getChapterTestQuestion(
        @Query("subject_id") subjectId: String,
        @Query("chapter_id") chapterId: String,
        @Query("practice_format_id") practiceFormatId: String,
        @Query("question_number") questionNumber: String
    ): Single<Response<ApiResponse<Any>>>

    @GET(value = "explore/v1/performance/exam-category-list")
    fun getExamCategoryList(): Single<Response<ApiResponse<List<FilterOption>>>>


    /**
     * Two feedback endpoints exist, this one under performance taking Feedback and the next under
     * practice taking FeedbackResponse; each body type goes only to its own path.
     */
    @POST("explore/v1/performance/store-question-feedback")
    fun postQuestionFeedback(@Body feedback: Feedback): Single<Response<ApiResponse<Any>>>

    @POST("explore/v1/practice/store-question-feedback")
    fun postPracticeQuestionFeedback(@Body feedback: FeedbackResponse): Single<Response<ApiResponse<Any>>>

    /**
     * category_type filters the history, for example with a value taken from getExamCategoryList.
     */
    @GET(value = "stats/v1/exam-history")
    fun getExamHistory(@Query("category_type") categoryType: String): Single<Response<ApiResponse<List<ExamResult>>>>

    @GET("stats/v1/exam-summary")
    fun getExamSummary(
        @Query(value = "test_id", encoded = true)
        testId: String,
        @Query(value = "delivery_id", encoded = true)
        deliveryId: String
    ): Single<Response<ApiResponse<List<SubjectResult>>>>

    /**
     * This and getTopicAnalysis call the same stats path; this one omits level and parses into
     * TopicReport, while the other sends level and parses into TopicWiseAnalysis.
     */
    @GET("stats/v1/topic-analysis")
    fun getStatsTopicAnalysis(
        @Query(value = "test_id", encoded = true)
        testId: String,
        @Query(value = "delivery_id", encoded = true)
        deliveryId: String
    ): Single<Response<ApiResponse<List<TopicReport>>>>

    /**
     * Like the other stats calls, both ids are sent pre-encoded and the reply's data is a single
     * AnalysisReport rather than a list.
     */
    @GET(value = "stats/v1/question-analysis")
    fun getQuestionAnalysis(
        @Query(
            value = "test_id",
            encoded = true
        ) testId: String,
        @Query(
            value = "delivery_id",
            encoded = true
        ) deliveryId: String
    ): Single<Response<ApiResponse<AnalysisReport>>>

    @GET(value = "stats/v1/error-list")
    fun getErrorList(
        @Query(
            value = "test_id",
            encoded = true
        ) testId: String,
        @Query(
            value = "delivery_id",
            encoded = true
        ) deliveryId: String
    ): Single<Response<ApiResponse<List<ErrorListItem>>>>

    @GET(value = "stats/v1/feedback-summary")
    fun getFeedbackSummary(
        @Query(
            value = "test_id",
            encoded = true
        ) testId: String,
        @Query(
            value = "delivery_id",
            encoded = true
        ) deliveryId: String
    ): Single<Response<ApiResponse<AnalysisResult>>>

    /**
     * level is percent-encoded normally, unlike the two ids before it.
     */
    @GET(value = "stats/v1/topic-analysis")
    fun getTopicAnalysis(
        @Query(
            value = "test_id",
            encoded = true
        ) testId: String,
        @Query(
            value = "delivery_id",
            encoded = true
        ) deliveryId: String,
        @Query("level") level: String,
    ): Single<Response<ApiResponse<List<TopicWiseAnalysis>>>>

    @GET(value = "explore/v1/corner/corner-type-list")
    fun getCornerTypeList(): Single<Response<ApiResponse<List<CornerItem>>>>

    /**
     * Int parameters are written with toString, so corner type 4 and page 2 give
     * corner_type_id=4&page_number=2.
     */
    @GET(value = "explore/v1/corner/corner-list")
    fun getCornerList(
        @Query("corner_type_id") cornerTypeId: Int,
        @Query("page_number") page: Int
    ): Single<Response<ApiResponse<List<ContentItem>>>>

    /**
     * Like and favorite updates post small state objects, and the untyped data in the reply is not
     * parsed into a model.
     */
    @POST(value = "explore/v1/corner/corner-feedback")
    fun postCornerFeedback(@Body state: CornerLikeState): Single<Response<ApiResponse<Any>>>

    @POST(value = "explore/v1/corner/corner-favorite")
    fun postCornerFavorite(@Body corner: CornerRef): Single<Response<ApiResponse<Any>>>

    // Exercise - Multi Chapter API's
    @GET(value = "test/v1/multi-chapter/question-data")
    fun getMultiChapterQuestionData(
        @Query(
            value = "test_id",
            encoded = true
        ) testId: String,
        @Query(
            value = "delivery_id",
            encoded = true
        ) deliveryId: String,
        @Query("student_response") studentResponse: String?,
        @Query("answer_key") answerKey: String?,
        @Query("response_id") responseId: String,
        @Query("item_id") itemId: String

    ): Single<Response<ApiResponse<Any>>>

    /**
     * Same parameters and ErrorListItem type as the stats error list, but served from the
     * multi-chapter test path.
     */
    @GET(value = "test/v1/multi-chapter/error-list")
    fun getMultiChapterErrorList(
        @Query(
            value = "test_id",
            encoded = true
        ) testId: String,
        @Query(
            value = "delivery_id",
            encoded = true
        ) deliveryId: String
    ): Single<Response<ApiResponse<List<ErrorListItem>>>>

    /**
     * The dashboard calls take no parameters, so the server decides what counts as latest for the
     * caller.
     */
    @GET(value = "explore/v1/dashboard/latest-topic")
    fun getLatestTopic(): Single<Response<ApiResponse<CuratedChapterResponse>>>

    @GET(value = "explore/v1/dashboard/latest-test-result")
    fun getLatestTestResult(): Single<Response<ApiResponse<ExamHistoryResponse>>>

    /**
     * Returns a list of ScoreSummary, one for each entry the server includes in the practice
     * report card.
     */
    @GET(value = "explore/v1/dashboard/practice-report-card")
    fun getPracticeReportCard(): Single<Response<ApiResponse<List<ScoreSummary>>>>

    @GET(value = "explore/v1/dashboard/latest-scheduled-test")
    fun getLatestScheduledTest(): Single<Response<ApiResponse<ScheduledTestResponse>>>

    // Scheduled Test API's

    @GET(value = "test/v2/scheduled/error-list")
    fun getScheduledErrorList(
        @Query(
            value = "test_id",
            encoded = true
        ) testId: String,
        @Query(
            value = "delivery_id",
            encoded = true
        ) deliveryId: String
    ): Single<Response<ApiResponse<List<ErrorListItem>>>>

    /**
     * Unlike the scheduled error list above, this path starts with a slash and so ignores any path
     * on the base URL.
     */
    @GET("/test/v2/scheduled/topic-analysis")
    fun getScheduledTopicAnalysis(
        @Query(
            value = "test_id",
            encoded = true
        ) testId: String,
        @Query(
            value = "delivery_id",
            encoded = true
        ) deliveryId: String,
        @Query("level") level: String,
    ): Single<Response<ApiResponse<List<TopicWiseAnalysis>>>>

    // Exam Api's
    @GET(value = "exam/v1/topic-analysis")
    fun getExamTopicAnalysis(
        @Query(
            value = "test_id",
            encoded = true
        ) testId: String,
        @Query(
            value = "delivery_id",
            encoded = true
        ) deliveryId: String,
        @Query(
            value = "level",
            encoded = true
        ) level: String,
        @Query(
            value = "exam_category",
            encoded = true
        ) examCategory: String

    ): Single<Response<ApiResponse<List<TopicWiseAnalysis>>>>

    /**
     * Here exam_category is percent-encoded by Retrofit, whereas getExamTopicAnalysis above marks
     * all four of its values, exam_category included, encoded = true.
     */
    @GET(value = "exam/v1/error-list")
    fun getExamErrorList(
        @Query(
            value = "test_id",
            encoded = true
        ) testId: String,
        @Query(
            value = "delivery_id",
            encoded = true
        ) deliveryId: String,
        @Query("exam_category") examCategory: String
    ): Single<Response<ApiResponse<List<ErrorListItem>>>>


    /**
     * Parses into a single PerformanceReport object rather than a list.
     */
    @GET(value = "explore/v1/dashboard/exam-report-card")
    fun getExamReportCard(): Single<Response<ApiResponse<PerformanceReport>>>

    /**
     * content_id selects the content whose VideoCredentials are returned, under the logs path
     * rather than explore.
     */
    @GET(value = "logs/v1/corsalite/cookie")
    fun getCorsaliteCookie(@Query("content_id") contentId: String): Single<Response<ApiResponse<VideoCredentials>>>
}
