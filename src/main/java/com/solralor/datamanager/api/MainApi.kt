package com.solralor.datamanager.api

import com.solralor.datamanager.model.ApiResponse
import com.solralor.datamanager.admission.AuthSession
import com.solralor.datamanager.admission.ContactList
import com.solralor.datamanager.admission.ContactUpdateRequest
import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.datamanager.admission.EmailDetails
import com.solralor.datamanager.admission.HashedStudentId
import com.solralor.datamanager.admission.MobileDetails
import com.solralor.datamanager.admission.OtpVerifyRequest
import com.solralor.datamanager.admission.PasswordResetRequest
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import com.solralor.datamanager.auth.RefreshTokenRequest
import com.solralor.datamanager.model.content.ContentCategory
import com.solralor.datamanager.model.content.ContentChapter
import com.solralor.datamanager.model.content.ContentSubject
import com.solralor.datamanager.model.content.ContentTopic
import com.solralor.datamanager.model2.SynopsisProgress
import com.solralor.datamanager.model.content.exercise.ExerciseItem
import com.solralor.datamanager.model.content.exercise.ExercisePaper
import com.solralor.datamanager.exercise.ExerciseResult
import com.solralor.datamanager.content.response.ErrorReport
import com.solralor.datamanager.content.response.FeedbackResponse
import com.solralor.datamanager.content.response.QuestionResponse
import com.solralor.datamanager.model.content.exercise.submission.ExerciseSubmission
import com.solralor.datamanager.content.Synopsis
import com.solralor.datamanager.models.error.ErrorInfo
import com.solralor.datamanager.model3.ExamTimeState
import com.solralor.datamanager.model.analysis.TopicWiseAnalysis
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
import com.solralor.datamanager.model.history.HistoryItem
import com.solralor.datamanager.answer2.AnswerRecord
import com.solralor.datamanager.model.lab.LabCategory
import com.solralor.datamanager.model.lab.LabChapter
import com.solralor.datamanager.model.lab.LabSubject
import com.solralor.datamanager.model.lab.report.LabAnalysis
import com.solralor.datamanager.model.lab.report.LabReport
import com.solralor.datamanager.model.lab.report.LabResult
import com.solralor.datamanager.model.lab.topic.LabTopic
import com.solralor.datamanager.model.learning.LearningOverview
import com.solralor.datamanager.model.learning.LearningProgress
import com.solralor.datamanager.model.learning.LearningSettings
import com.solralor.datamanager.corner.ContentItem
import com.solralor.datamanager.corner.CornerItem
import com.solralor.datamanager.corner.CornerLikeState
import com.solralor.datamanager.corner.CornerRef
import com.solralor.datamanager.model2.CuratedCategory
import com.solralor.datamanager.response.CuratedChapterResponse
import com.solralor.datamanager.model.learning.practice.PracticeItem
import com.solralor.datamanager.model.learning.practice.PracticeSummary
import com.solralor.datamanager.questionpaper.TestDetails
import com.solralor.datamanager.test.AssessmentTest
import com.solralor.datamanager.answers.SubjectResponse
import com.solralor.datamanager.model.student.StudentDetails
import com.solralor.datamanager.summary.TestSummary
import com.solralor.datamanager.password.PasswordChangeRequest
import com.solralor.datamanager.password.StudentProfile
import com.solralor.datamanager.feedback.EnquiryForm
import com.solralor.datamanager.feedback.FeedbackReport
import com.solralor.datamanager.version.VersionInfo
import com.solralor.datamanager.content2.ChapterContent
import com.solralor.datamanager.content2.ChapterProgress
import com.solralor.datamanager.content2.ContentProgress
import com.solralor.datamanager.content2.ContentSection
import com.solralor.datamanager.model.video.SubjectProgress

import io.reactivex.w

import retrofit2.Response

/**
 * Carries no HTTP annotations, so Retrofit cannot build it directly. Many signatures repeat
 * AuthApi and ExamContentApi endpoints under other names. For example, login matches loginApi and
 * refreshToken matches getNewToken, so changing an endpoint's return type means changing both
 * declarations.
 */
interface MainApi {

    fun getPracticeSummary(): w<Response<ApiResponse<PracticeSummary>>>

    fun getContentCategories(): w<Response<ApiResponse<List<ContentCategory>>>>

    fun getVideoSubjects(): w<Response<ApiResponse<List<SubjectProgress>>>>

    fun getAttemptedTestList(): w<Response<ApiResponse<List<TestSummary>>>>

    fun getExamCategories(): w<Response<ApiResponse<ExamCategoryData>>>

    fun getTestConfiguration(): w<Response<ApiResponse<ExamConfig>>>

    fun getUserProfile(): w<Response<ApiResponse<StudentProfile>>>

    fun logout(): w<Response<ApiResponse<Any>>>

    /**
     * Returns Unit rather than a w, unlike the network calls around it, so the caller has no
     * result stream to observe.
     */
    fun clearSession()

    fun getChapterWiseVideoList(subjectId: Int): w<Response<ApiResponse<List<ChapterContent>>>>

    fun getTopics(subjectId: Int, chapterId: Int): w<Response<ApiResponse<List<ContentItem>>>>

    fun saveCorner(cornerRef: CornerRef): w<Response<ApiResponse<Any>>>

    fun saveCornerLike(cornerLikeState: CornerLikeState): w<Response<ApiResponse<Any>>>

    fun saveAnswerRecord(answerRecord: AnswerRecord): w<Response<ApiResponse<Any>>>

    fun reportQuestionError(errorReport: ErrorReport): w<Response<ApiResponse<Any>>>

    fun submitFeedbackResponse(feedbackResponse: FeedbackResponse): w<Response<ApiResponse<Any>>>

    fun submitQuestionResponse(questionResponse: QuestionResponse): w<Response<ApiResponse<Any>>>

    fun submitExercise(exerciseSubmission: ExerciseSubmission): w<Response<ApiResponse<Any>>>

    fun saveSynopsisProgress(synopsisProgress: SynopsisProgress): w<Response<ApiResponse<Any>>>

    fun contactUs(feedbackReport: FeedbackReport): w<Response<ApiResponse<Any>>>

    fun requestDemo(enquiryForm: EnquiryForm): w<Response<ApiResponse<Any>>>

    fun changePassword(passwordChangeRequest: PasswordChangeRequest): w<Response<ApiResponse<Any>>>

    /**
     * Answers with the same AuthSession type as login, so a refreshed session and a fresh login
     * produce identical results.
     */
    fun refreshToken(refreshTokenRequest: RefreshTokenRequest): w<Response<ApiResponse<AuthSession>>>

    /**
     * Email and mobile recovery both answer with HashedStudentId rather than AuthSession.
     */
    fun recoverPasswordViaEmail(emailDetails: EmailDetails): w<Response<ApiResponse<HashedStudentId>>>

    fun verifyOtp(otpVerifyRequest: OtpVerifyRequest): w<Response<ApiResponse<Any>>>

    fun recoverPasswordViaMobile(mobileDetails: MobileDetails): w<Response<ApiResponse<HashedStudentId>>>

    fun login(credentialsRequest: CredentialsRequest): w<Response<ApiResponse<AuthSession>>>

    fun resetPassword(passwordResetRequest: PasswordResetRequest): w<Response<ApiResponse<Any>>>

    fun updateOnboard(contactUpdateRequest: ContactUpdateRequest): w<Response<ApiResponse<Any>>>

    fun storeErrorReport(errorInfo: ErrorInfo): w<Response<ApiResponse<Any>>>

    /**
     * The multi-chapter, scheduled and exam endpoints in ExamContentApi all take the same
     * SyncUserAnswerModel body. That makes testType the only argument here that tells those cases
     * apart. The same holds for submitAnswers.
     */
    fun updateAnswers(answers: SyncUserAnswerModel, testType: String): w<Response<ApiResponse<Any>>>

    fun startNewTest(subjectDetail: SubjectDetail): w<Response<ApiResponse<TestInfo>>>

    fun reportError(reportRequest: ReportRequest): w<Response<ApiResponse<Any>>>

    fun storeFeedback(feedbackRequest: FeedbackRequest): w<Response<ApiResponse<Any>>>

    fun updateVideoPosition(contentProgress: ContentProgress): w<Response<ApiResponse<Any>>>

    fun updateExamState(testId: String, deliveryId: String, examCategory: String, examType: String,
                        state: String): w<Response<ApiResponse<Any>>>

    fun reportQuestion(testId: String, deliveryId: String, examCategory: String, examType: String,
                       questionId: String, reason: String, description: String): w<Response<ApiResponse<Any>>>

    fun getChapterList(subjectId: Int): w<Response<ApiResponse<List<ChapterProgress>>>>

    fun getTopicList(subjectId: Int, chapterId: Int): w<Response<ApiResponse<List<ContentSection>>>>

    fun submitAnswers(answers: SyncUserAnswerModel, testType: String): w<Response<ApiResponse<Any>>>

    fun getTopicWiseAnalysis(testId: String, deliveryId: String, examCategory: String, examType: String,
                             subjectId: String): w<Response<ApiResponse<List<TopicWiseAnalysis>>>>

    /**
     * The body is SyncUserAnswerModel itself, not wrapped in ApiResponse, matching every
     * previous-answers endpoint. Read it without unwrapping.
     */
    fun getPreviousAnswers(testId: String, deliveryId: String, testType: String): w<Response<SyncUserAnswerModel>>

    /**
     * Overloaded by the four-argument form that adds contentType. Both return the same Synopsis
     * wrapper.
     */
    fun getSynopsis(subjectId: String, chapterId: String, topicId: String): w<Response<ApiResponse<Synopsis>>>

    /**
     * ExamContentApi has two question-paper endpoints. The multi-chapter one takes only test_id;
     * the exam one also takes delivery_id and exam_category.
     */
    fun getQuestionPaper(testId: String, deliveryId: String, examCategory: String,
                         testType: String): w<Response<ApiResponse<TestDetails>>>

    fun getExamSyllabus(testId: String, deliveryId: String, examCategory: String): w<Response<ApiResponse<List<SubjectData>>>>

    fun updateExamProgress(testId: String, deliveryId: String, examCategory: String,
                           status: String): w<Response<ApiResponse<Any>>>

    fun getExercises(subjectId: String, chapterId: String, topicId: String): w<Response<ApiResponse<List<ExerciseItem>>>>

    fun getHistory(type: String, category: String, fromDate: String, toDate: String): w<Response<ApiResponse<List<HistoryItem>>>>

    fun getLabSubjects(labType: String): w<Response<ApiResponse<List<LabSubject>>>>

    fun getAppVersion(appPlatform: String, previousVersion: String): w<Response<ApiResponse<VersionInfo>>>

    fun getExercisePaper(subjectId: String, chapterId: String, exerciseId: String): w<Response<ApiResponse<ExercisePaper>>>

    fun getSynopsis(subjectId: String, chapterId: String, topicId: String,
                    contentType: String): w<Response<ApiResponse<Synopsis>>>

    fun getExamModelList(type: String): w<Response<ApiResponse<List<ExamModelDetails>>>>

    /**
     * examModelId is non-null here. getExamListApi and getAttemptedExamListForTypeApi accept null,
     * which leaves exam_model_id out of the query.
     */
    fun getExamList(type: String, examModelId: String): w<Response<ApiResponse<List<ExamItemResponse>>>>

    fun getExerciseResult(subjectId: String, chapterId: String, exerciseId: String): w<Response<ApiResponse<ExerciseResult>>>

    /**
     * Two proceed-status endpoints exist. Only the exam/v1 one has an exam_category parameter; the
     * scheduled one has no place for examCategory.
     */
    fun getProceedStatus(testId: String, deliveryId: String, examCategory: String,
                         testType: String): w<Response<ApiResponse<ExamTimeState>>>

    fun getMobileAndEmailList(admissionNumber: String): w<Response<ApiResponse<ContactList>>>

    fun getAttemptedExamList(type: String, examModelId: String): w<Response<ApiResponse<List<AttemptedExamListResponse>>>>

    /**
     * The multi-chapter and scheduled result endpoints both return ResultData, so one method keyed
     * by testType can cover both.
     */
    fun getTestResult(testId: String, deliveryId: String, testType: String): w<Response<ApiResponse<ResultData>>>

    fun getLabChapters(subjectId: String): w<Response<ApiResponse<List<LabChapter>>>>

    fun getContentTopics(subjectId: String, chapterId: String): w<Response<ApiResponse<List<ContentTopic>>>>

    /**
     * Overload of getContentTopics above; the extra contentType is the only difference.
     */
    fun getContentTopics(subjectId: String, chapterId: String, contentType: String): w<Response<ApiResponse<List<ContentTopic>>>>

    fun getStudentDetails(admissionNumber: String): w<Response<ApiResponse<StudentDetails>>>

    fun getLabResults(testId: String, deliveryId: String): w<Response<ApiResponse<List<LabResult>>>>

    /**
     * Returns ApiResponseBody, not ResultData. It matches the exam-result endpoints, whose body
     * type differs from the plain result ones.
     */
    fun getExamResult(testId: String, deliveryId: String, examCategory: String): w<Response<ApiResponse<ApiResponseBody>>>

    fun getLabReport(testId: String, deliveryId: String): w<Response<ApiResponse<LabReport>>>

    fun getLabAnalysis(testId: String, deliveryId: String): w<Response<ApiResponse<LabAnalysis>>>

    fun getCuratedChapters(subjectId: String, categoryId: String): w<Response<ApiResponse<CuratedChapterResponse>>>

    fun getContentChapters(subjectId: String, contentType: String): w<Response<ApiResponse<List<ContentChapter>>>>

    fun getStudentResponses(testId: String, deliveryId: String): w<Response<ApiResponse<List<SubjectResponse>>>>

    fun getModifiedQuestions(testId: String, deliveryId: String): w<Response<ApiResponse<AssessmentTest>>>

    /**
     * Like clearSession, returns Unit and no w.
     */
    fun clearCache()

    fun getCuratedCategories(): w<Response<ApiResponse<List<CuratedCategory>>>>

    fun getLabTopics(subjectId: String, chapterId: String): w<Response<ApiResponse<List<LabTopic>>>>

    fun getContentSubjects(): w<Response<ApiResponse<List<ContentSubject>>>>

    fun getLearningSettings(): w<Response<ApiResponse<LearningSettings>>>

    fun getLearningOverview(): w<Response<ApiResponse<LearningOverview>>>

    fun getLearningProgress(): w<Response<ApiResponse<LearningProgress>>>

    fun getLabCategories(): w<Response<ApiResponse<List<LabCategory>>>>

    fun getScheduledExamList(): w<Response<ApiResponse<List<ExamItemResponse>>>>

    fun getCornerItems(): w<Response<ApiResponse<List<CornerItem>>>>

    fun getPracticeItems(): w<Response<ApiResponse<List<PracticeItem>>>>
}
