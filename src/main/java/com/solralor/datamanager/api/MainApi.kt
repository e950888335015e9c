/*
 * Declares the repository-level call set that DataManager inherits. Every member returns a Single
 * of a Retrofit Response wrapping ApiResponse, except getPreviousAnswers, whose body is the answer
 * model itself, and clearSession and clearCache, which return Unit. Many parameter and result
 * types match endpoints in AuthApi and ExamContentApi, but names often do not follow the result
 * type, so the type rather than the name tells what a member yields. Overloads of one name are
 * resolved by parameter type.
 */
package com.solralor.datamanager.api

import com.solralor.datamanager.admission.AuthSession
import com.solralor.datamanager.admission.ContactList
import com.solralor.datamanager.admission.ContactUpdateRequest
import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.datamanager.admission.EmailDetails
import com.solralor.datamanager.admission.HashedStudentId
import com.solralor.datamanager.admission.MobileDetails
import com.solralor.datamanager.admission.OtpVerifyRequest
import com.solralor.datamanager.admission.PasswordResetRequest
import com.solralor.datamanager.analysis.AnalysisReport
import com.solralor.datamanager.analysis.AnalysisResult
import com.solralor.datamanager.analysis.SubjectResult
import com.solralor.datamanager.answer2.AnswerRecord
import com.solralor.datamanager.answers.SubjectResponse
import com.solralor.datamanager.attempted.dao.ExamCategoryData
import com.solralor.datamanager.auth.RefreshTokenRequest
import com.solralor.datamanager.content.SubjectBlock
import com.solralor.datamanager.content.SubjectSection
import com.solralor.datamanager.content.Synopsis
import com.solralor.datamanager.content.response.ErrorReport
import com.solralor.datamanager.content.response.FeedbackResponse
import com.solralor.datamanager.content.response.QuestionResponse
import com.solralor.datamanager.content2.ChapterContent
import com.solralor.datamanager.content2.ChapterProgress
import com.solralor.datamanager.content2.ContentProgress
import com.solralor.datamanager.content2.ContentSection
import com.solralor.datamanager.corner.ContentItem
import com.solralor.datamanager.corner.CornerItem
import com.solralor.datamanager.corner.CornerLikeState
import com.solralor.datamanager.corner.CornerRef
import com.solralor.datamanager.errorlist.ErrorListResponse as ErrorListItem
import com.solralor.datamanager.exam.ApiResponseBody
import com.solralor.datamanager.exam.AttemptedExamListResponse
import com.solralor.datamanager.exam.ExamItemResponse
import com.solralor.datamanager.exam.ExamModelDetails
import com.solralor.datamanager.exam.feedback.FeedbackRequest
import com.solralor.datamanager.exam.feedback.ReportRequest
import com.solralor.datamanager.exam.feedback.ResultData
import com.solralor.datamanager.exam.model.ExamConfig
import com.solralor.datamanager.exam.model.SubjectDetail
import com.solralor.datamanager.exam.model.TestInfo
import com.solralor.datamanager.exercise.ExerciseResult
import com.solralor.datamanager.feedback.EnquiryForm
import com.solralor.datamanager.feedback.FeedbackReport
import com.solralor.datamanager.model.ApiResponse
import com.solralor.datamanager.model.analysis.TopicWiseAnalysis
import com.solralor.datamanager.model.subject.SubjectData
import com.solralor.datamanager.model2.CuratedCategory
import com.solralor.datamanager.model2.PracticeFormat
import com.solralor.datamanager.model2.SynopsisProgress
import com.solralor.datamanager.model2.TopicItem
import com.solralor.datamanager.model3.ExamTimeState
import com.solralor.datamanager.models.error.ErrorInfo
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import com.solralor.datamanager.password.PasswordChangeRequest
import com.solralor.datamanager.password.StudentProfile
import com.solralor.datamanager.performance.ExamResult
import com.solralor.datamanager.performance.Feedback
import com.solralor.datamanager.performance.FilterOption
import com.solralor.datamanager.performance.topic.TopicReport
import com.solralor.datamanager.questionpaper.TestDetails
import com.solralor.datamanager.report.result.AttemptReport
import com.solralor.datamanager.report.result.SubjectInfo
import com.solralor.datamanager.response.CuratedChapterResponse
import com.solralor.datamanager.response.ExamHistoryResponse
import com.solralor.datamanager.response.ScheduledTestResponse
import com.solralor.datamanager.response.report.PerformanceReport
import com.solralor.datamanager.response.report.ScoreSummary
import com.solralor.datamanager.summary.TestSummary
import com.solralor.datamanager.test.AssessmentTest
import com.solralor.datamanager.version.VersionInfo
import com.solralor.datamanager.video.VideoCredentials
import io.reactivex.Single
import retrofit2.Response

/**
 * What ApiRepository serves: one member per call it routes to AuthApi, ExamContentApi or
 * ApiService. It carries no HTTP annotations, so Retrofit cannot build it directly.
 */
interface MainApi {
    fun clearSession()

    /**
     * Despite the parameter name, it sends a CredentialsRequest, the body of AuthApi.loginApi.
     * DataManager.register has the same shape.
     */
    fun login(registrationRequest: CredentialsRequest): Single<Response<ApiResponse<AuthSession>>>

    fun getUserProfile2(): Single<Response<ApiResponse<StudentProfile>>>

    fun verifyOtp(otpRequest: OtpVerifyRequest): Single<Response<ApiResponse<Any>>>

    fun recoverPasswordViaMobile(phoneRequest: MobileDetails): Single<Response<ApiResponse<HashedStudentId>>>

    fun recoverPasswordViaEmail(emailRequest: EmailDetails): Single<Response<ApiResponse<HashedStudentId>>>

    /**
     * The name does not match the result. It takes an admission number and returns
     * admission.ContactList, the shape of AuthApi.getMobileAndEmailList, not the SubjectResponse
     * list of ExamContentApi.getStudentResponsesApi.
     */
    fun getStudentResponses(admissionNo: String): Single<Response<ApiResponse<ContactList>>>

    fun updateOnboard(setPasswordRequest: ContactUpdateRequest): Single<Response<ApiResponse<Any>>>

    fun getSubjectTopics(testId: String, deliveryId: String): Single<Response<ApiResponse<List<TopicReport>>>>

    /**
     * Returns TopicWiseAnalysis items, not syllabus data. The member with the syllabus result type
     * SubjectData is getExamSyllabusList.
     */
    fun getExamSyllabus(testId: String, deliveryId: String, level: String, testType: String, resultType: String): Single<Response<ApiResponse<List<TopicWiseAnalysis>>>>

    fun resetPassword(resetPasswordRequest: PasswordResetRequest): Single<Response<ApiResponse<Any>>>

    /**
     * Takes baseUrl ahead of the usual three keys. Its result type matches
     * ExamContentApi.downloadScheduledTestApi, getTestPaperApi and getQuestionPaperApi.
     */
    fun getQuestionPaper(baseUrl: String, testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<TestDetails>>>

    fun getModifiedQuestions(testId: String, deliveryId: String): Single<Response<ApiResponse<AssessmentTest>>>

    /**
     * The body is SyncUserAnswerModel directly, with no ApiResponse envelope, so the answers are
     * read from the Response body itself.
     */
    fun getPreviousAnswers(testId: String, deliveryId: String, testType: String): Single<Response<SyncUserAnswerModel>>

    /**
     * All four arguments are nullable. ExamContentApi's proceed-status endpoints return the same
     * ExamTimeState.
     */
    fun getExamProceedStatus(testId: String?, deliveryId: String?, testType: String?, status: String?): Single<Response<ApiResponse<ExamTimeState>>>

    /**
     * submitAnswersForTest and updateAnswersForTest share a signature, so swapping them compiles
     * and only the names separate them.
     */
    fun submitAnswersForTest(syncUserAnswerModel: SyncUserAnswerModel, testType: String): Single<Response<ApiResponse<Any>>>

    fun updateAnswersForTest(syncUserAnswerModel: SyncUserAnswerModel, testType: String): Single<Response<ApiResponse<Any>>>

    fun refreshToken(refreshToken: RefreshTokenRequest): Single<Response<ApiResponse<AuthSession>>>

    /**
     * Returns ResultData, the result of the multi-chapter and scheduled v1 result endpoints.
     * getAttemptedExamResult returns ApiResponseBody instead, like the scheduled v2 and exam/v1
     * exam-result endpoints.
     */
    fun getExamResultV2(testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<ResultData>>>

    /**
     * First of two postErrorReport overloads, taking exam.feedback.ReportRequest. The other takes
     * content.response.ErrorReport, and Kotlin selects by the argument's static type.
     */
    fun postErrorReport(errorReportSubmitRequest: ReportRequest): Single<Response<ApiResponse<Any>>>

    fun storeFeedback(feedBackSubmitRequest: FeedbackRequest): Single<Response<ApiResponse<Any>>>

    fun getTestConfiguration(): Single<Response<ApiResponse<ExamConfig>>>

    fun getAttemptedTestList(): Single<Response<ApiResponse<List<TestSummary>>>>

    fun startNewTest(request: SubjectDetail): Single<Response<ApiResponse<TestInfo>>>

    /**
     * Both SubjectProgress types are written fully qualified because they share a simple name.
     * getSubjects uses the content2 one, while getTestList and getAttemptedExamList use the
     * performance one.
     */
    fun getSubjects(): Single<Response<ApiResponse<List<com.solralor.datamanager.content2.SubjectProgress>>>>

    /**
     * The single Int parameter and the ChapterProgress result have the same types as
     * ExamContentApi.getChapterListApi, whose argument is named subjectId. getTopicVideoList
     * likewise has the types of getTopicListApi, whose two Ints are subjectId and chapterId.
     */
    fun getChapterVideoList(chapterId: Int): Single<Response<ApiResponse<List<ChapterProgress>>>>

    fun getTopicVideoList(chapterId: Int, topicId: Int): Single<Response<ApiResponse<List<ContentSection>>>>

    fun getChapterWiseVideoList(chapterId: Int): Single<Response<ApiResponse<List<ChapterContent>>>>

    fun updateVideoPosition(videoProgress: ContentProgress): Single<Response<ApiResponse<Any>>>

    fun ping(): Single<Response<ApiResponse<Any>>>

    /**
     * Returns performance.ExamResult, the shape of DataManager.getCategories. The missed-exam list
     * of ExamItemResponse comes from a different ExamContentApi call.
     */
    fun getMissedExamList(categoryType: String): Single<Response<ApiResponse<List<ExamResult>>>>

    fun getVideoCourses(): Single<Response<ApiResponse<List<FilterOption>>>>

    /**
     * sectionId and subSectionId are nullable, and the other five Strings are required. The result
     * is untyped Any.
     */
    fun getExamResultDetail(testId: String, deliveryId: String, sectionId: String?, subSectionId: String?, responseId: String, itemId: String, testType: String): Single<Response<ApiResponse<Any>>>

    /**
     * Returns ExamModelDetails, the result type of ExamContentApi.getExamModelListApi.
     */
    fun getExamListForTypeV2(testType: String): Single<Response<ApiResponse<List<ExamModelDetails>>>>

    /**
     * Despite the name, the result is a list of ExamItemResponse, like
     * ExamContentApi.getExamListApi. That endpoint takes type first, while this takes the id
     * first.
     */
    fun getProceedStatus(examId: String?, examType: String?): Single<Response<ApiResponse<List<ExamItemResponse>>>>

    /**
     * examId comes before examType here, whereas ExamContentApi.getAttemptedExamListForTypeApi
     * takes type first and the model id second.
     */
    fun getAttemptedExamListForType(examId: String?, examType: String?): Single<Response<ApiResponse<List<AttemptedExamListResponse>>>>

    /**
     * Returns the ExamItemResponse list type of the scheduled and missed exam-list endpoints, not
     * a list of types.
     */
    fun getExamTypes(): Single<Response<ApiResponse<List<ExamItemResponse>>>>

    fun getExamCategories(): Single<Response<ApiResponse<ExamCategoryData>>>

    /**
     * Only subjectId and chapterId may be null. The types match ExamContentApi.getExamSyllabusApi,
     * whose nullable pair is test_id and delivery_id.
     */
    fun getExamSyllabusList(subjectId: String?, chapterId: String?, examCategory: String): Single<Response<ApiResponse<List<SubjectData>>>>

    fun getAttemptedExamResult(testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<ApiResponseBody>>>

    fun getStudentTopics(testId: String, deliveryId: String): Single<Response<ApiResponse<List<SubjectResponse>>>>

    fun submitFeedback(feedbackRequest: Feedback): Single<Response<ApiResponse<Any>>>

    fun getSubjectGroups(testId: String, deliveryId: String): Single<Response<ApiResponse<List<SubjectResult>>>>

    /**
     * getVideoProgress returns analysis.AnalysisResult and getSyllabusProgress returns
     * analysis.AnalysisReport, both for a test and delivery pair. Neither carries a video or
     * syllabus type.
     */
    fun getVideoProgress(testId: String, deliveryId: String): Single<Response<ApiResponse<AnalysisResult>>>

    fun getSyllabusProgress(testId: String, deliveryId: String): Single<Response<ApiResponse<AnalysisReport>>>

    /**
     * Returns ErrorListResponse items, imported here as ErrorListItem, despite the name.
     */
    fun getExamListForType(testId: String, deliveryId: String, testType: String, resultType: String): Single<Response<ApiResponse<List<ErrorListItem>>>>

    fun getTestList(): Single<Response<ApiResponse<List<com.solralor.datamanager.performance.SubjectProgress>>>>

    /**
     * Returns report.result.SubjectInfo items, not contacts.
     */
    fun getContactList(): Single<Response<ApiResponse<List<SubjectInfo>>>>

    fun getTestPaperMeta(subjectId: String, analysisType: String): Single<Response<ApiResponse<AttemptReport>>>

    fun getSubjectListV2(): Single<Response<ApiResponse<List<CuratedCategory>>>>

    fun getAttemptedExamList(subjectId: String): Single<Response<ApiResponse<List<com.solralor.datamanager.performance.SubjectProgress>>>>

    /**
     * getExamModelList returns model2.TopicItem items and getChapterList returns content.Synopsis
     * items, neither matching its name.
     */
    fun getExamModelList(subjectId: String, chapterId: String): Single<Response<ApiResponse<List<TopicItem>>>>

    fun getChapterList(subjectId: String, chapterId: String, topicId: String): Single<Response<ApiResponse<List<Synopsis>>>>

    /**
     * getSynopsis and getExamResult take identical parameters and differ only by result type,
     * SubjectSection versus SubjectBlock. The compiler catches a swap only where the result type
     * is used.
     */
    fun getSynopsis(synopsisId: String, synopsisType: String, synopsisUri: String): Single<Response<ApiResponse<SubjectSection>>>

    fun getExamResult(synopsisId: String, synopsisType: String, synopsisUri: String): Single<Response<ApiResponse<SubjectBlock>>>

    /**
     * updatePracticeSynopsisStatus takes model2.SynopsisProgress and updateContentProgress takes
     * answer2.AnswerRecord. Neither takes the content2.ContentProgress of updateVideoPosition.
     */
    fun updatePracticeSynopsisStatus(videoProgressRequest: SynopsisProgress): Single<Response<ApiResponse<Any>>>

    fun updateContentProgress(contentProgressRequest: AnswerRecord): Single<Response<ApiResponse<Any>>>

    fun getTopicExerciseList(subjectId: String, chapterId: String, topicId: String): Single<Response<ApiResponse<List<PracticeFormat>>>>

    fun getChapterExerciseList(subjectId: String, chapterId: String): Single<Response<ApiResponse<List<PracticeFormat>>>>

    /**
     * Both exercise summaries return ExerciseResult, the topic one with topicId before
     * practiceFormatId.
     */
    fun getTopicExerciseSummary(subjectId: String, chapterId: String, topicId: String, practiceFormatId: String): Single<Response<ApiResponse<ExerciseResult>>>

    fun getChapterExerciseSummary(subjectId: String, chapterId: String, practiceFormatId: String): Single<Response<ApiResponse<ExerciseResult>>>

    /**
     * Returns untyped Any. getDownloadedTest has the same shape with topicId added as the third of
     * five Strings.
     */
    fun getChapterTestQuestion(subjectId: String, chapterId: String, examFormatId: String, questionNumber: String): Single<Response<ApiResponse<Any>>>

    fun getCorsaliteCookie(contentId: String): Single<Response<ApiResponse<VideoCredentials>>>

    fun submitAnswer(skipOrSubmitAnswerRequest: QuestionResponse): Single<Response<ApiResponse<Any>>>

    fun postErrorReport(exerciseQuestionErrorReportRequest: ErrorReport): Single<Response<ApiResponse<Any>>>

    fun postTopicOrChapterFeedback(topicOrChapterFeedbackRequest: FeedbackResponse): Single<Response<ApiResponse<Any>>>

    /**
     * getUserSettings, getAppSettings and getUserInfo return CuratedChapterResponse,
     * ExamHistoryResponse and ScheduledTestResponse respectively.
     */
    fun getUserSettings(): Single<Response<ApiResponse<CuratedChapterResponse>>>

    fun getAppSettings(): Single<Response<ApiResponse<ExamHistoryResponse>>>

    fun getUserInfo(): Single<Response<ApiResponse<ScheduledTestResponse>>>

    /**
     * Returns VersionInfo for a platform and a previous version, the same shape as
     * AuthApi.getAppVersion.
     */
    fun getTestResult(appPlatform: String, previousVersion: String): Single<Response<ApiResponse<VersionInfo>>>

    fun changePassword(profileChangePasswordRequest: PasswordChangeRequest): Single<Response<ApiResponse<Any>>>

    /**
     * Takes ErrorInfo, the body of AuthApi.storeErrorReport. DataManager adds a same-named
     * overload taking ReportRequest.
     */
    fun reportError(reportErrorSubmitRequest: ErrorInfo): Single<Response<ApiResponse<Any>>>

    fun sendDemoRequestForm(requestDemoSubmitRequest: EnquiryForm): Single<Response<ApiResponse<Any>>>

    fun contactUs(contactUsRequest: FeedbackReport): Single<Response<ApiResponse<Any>>>

    fun getAnswerHistory(): Single<Response<ApiResponse<List<CornerItem>>>>

    /**
     * Takes page first, then limit. DataManager.getNlearnCornerList returns the same list type but
     * takes cornerTypeId, then page.
     */
    fun getTopics(page: Int, limit: Int): Single<Response<ApiResponse<List<ContentItem>>>>

    /**
     * postCornerFavorite takes CornerRef and postCornerFeedback takes CornerLikeState.
     */
    fun postCornerFavorite(nlearnCornerFavoriteRequest: CornerRef): Single<Response<ApiResponse<Any>>>

    fun postCornerFeedback(nlearnCornerFeedbackRequest: CornerLikeState): Single<Response<ApiResponse<Any>>>

    fun getStudentReports(): Single<Response<ApiResponse<List<ScoreSummary>>>>

    /**
     * Returns PerformanceReport, the shape of DataManager.getReportCard, not a login state.
     */
    fun getLoginStatus(): Single<Response<ApiResponse<PerformanceReport>>>

    fun getDownloadedTest(subjectId: String, chapterId: String, topicId: String, examFormatId: String, questionNumber: String): Single<Response<ApiResponse<Any>>>

    /**
     * Returns Unit, so callers cannot observe completion or failure through this interface.
     */
    fun clearCache()
}
