package com.solralor.datamanager

import androidx.lifecycle.LiveData
import com.solralor.datamanager.api.MainApi
import com.solralor.datamanager.database.ExamDao
import com.solralor.datamanager.model.ApiResponse
import com.solralor.datamanager.model.admission.AdmissionDetails
import com.solralor.datamanager.admission.AuthSession
import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.datamanager.admission.EmailDetails
import com.solralor.datamanager.admission.HashedStudentId
import com.solralor.datamanager.admission.MobileDetails
import com.solralor.datamanager.admission.OtpVerifyRequest
import com.solralor.datamanager.admission.PasswordResetRequest
import com.solralor.datamanager.model.admission.SetPasswordRequest
import com.solralor.datamanager.answer.Answer
import com.solralor.datamanager.auth.RefreshTokenRequest
import com.solralor.datamanager.errorlist.ErrorListResponse
import com.solralor.datamanager.model.exam.ExamPaper
import com.solralor.datamanager.model.exam.analysis.LevelResult
import com.solralor.datamanager.attempted.dao.ExamCategoryData
import com.solralor.datamanager.attempted.dao.TestTypeData
import com.solralor.datamanager.exam.feedback.FeedbackRequest
import com.solralor.datamanager.exam.feedback.ReportRequest
import com.solralor.datamanager.exam.feedback.ResultData
import com.solralor.datamanager.exam.ApiResponseBody
import com.solralor.datamanager.exam.AttemptedExamListResponse
import com.solralor.datamanager.exam.ExamItemResponse
import com.solralor.datamanager.exam.ExamModelDetails
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.datamanager.model.exam.session.SessionInfo
import com.solralor.datamanager.model.exam.session.SessionRequest
import com.solralor.datamanager.model.exam.session.SessionResponse
import com.solralor.datamanager.model.subject.SubjectData
import com.solralor.datamanager.model.nlearn.NlearnDashboard
import com.solralor.datamanager.model.nlearn.NlearnOverview
import com.solralor.datamanager.model.nlearn.NlearnStatus
import com.solralor.datamanager.analysis.AnalysisReport
import com.solralor.datamanager.model.nlearn.analysis.AnalysisSubject
import com.solralor.datamanager.corner.ContentItem
import com.solralor.datamanager.corner.CornerItem
import com.solralor.datamanager.corner.CornerLikeState
import com.solralor.datamanager.corner.CornerRef
import com.solralor.datamanager.model.nlearn.home.HomeItem
import com.solralor.datamanager.model.nlearn.home.HomeResponse
import com.solralor.datamanager.model.performance.ChapterPerformance
import com.solralor.datamanager.performance.Feedback
import com.solralor.datamanager.performance.FilterOption
import com.solralor.datamanager.model.performance.PerformanceCategory
import com.solralor.datamanager.model.performance.result.ResultDetail
import com.solralor.datamanager.model.performance.result.ResultSummary
import com.solralor.datamanager.analysis.SubjectResult
import com.solralor.datamanager.performance.topic.TopicReport
import com.solralor.datamanager.model.practice.PracticeCourse
import com.solralor.datamanager.model2.PracticeFormat
import com.solralor.datamanager.model.practice.PracticeSubject
import com.solralor.datamanager.model.practice.PracticeTopic
import com.solralor.datamanager.model.practice.VideoProgressRequest
import com.solralor.datamanager.model.practice.content.SynopsisContent
import com.solralor.datamanager.model.practice.content.SynopsisDetail
import com.solralor.datamanager.model.practice.content.TopicContent
import com.solralor.datamanager.model.practice.content.progress.ContentProgressRequest
import com.solralor.datamanager.model.practice.content.request.ExerciseQuestionErrorReportRequest
import com.solralor.datamanager.model.practice.content.request.SkipOrSubmitAnswerRequest
import com.solralor.datamanager.model.practice.content.request.TopicOrChapterFeedbackRequest
import com.solralor.datamanager.model.practice.questions.QuestionSet
import com.solralor.datamanager.password.PasswordChangeRequest
import com.solralor.datamanager.password.StudentProfile
import com.solralor.datamanager.model.profile.request.ContactUsRequest
import com.solralor.datamanager.feedback.EnquiryForm
import com.solralor.datamanager.questionpaper.TestDetails
import com.solralor.datamanager.model.questionpaper.meta.TestPaperMeta
import com.solralor.datamanager.models.error.ErrorInfo
import com.solralor.datamanager.report.SectionData
import com.solralor.datamanager.model.solution.SolutionItem
import com.solralor.datamanager.summary.TestSummary
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import com.solralor.datamanager.version.VersionInfo
import com.solralor.datamanager.model.video.ChapterVideo
import com.solralor.datamanager.model.video.TopicVideo
import com.solralor.datamanager.model.video.VideoChapter
import com.solralor.datamanager.model.video.VideoProgress
import com.solralor.datamanager.model.video.VideoSubject
import com.solralor.datamanager.video.VideoCredentials
import com.solralor.datamanager.preferences.AppPreferences
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response

/**
 * Single entry point that forwards every call to the database, preference or API helper.
 */
class AppDataManager(
        private val dbHelper: ExamDao,
        private val preferenceHelper: AppPreferences,
        private val apiHelper: MainApi) : DataManager, MainApi, AppPreferences, ExamDao {

    /**
     * Every property here is a getter rather than a stored field, so each read asks the helper
     * again. This class caches nothing and adds no threading, so the returned Single runs wherever
     * the caller subscribes it.
     */
    override val nlearnHome: Single<Response<ApiResponse<HomeResponse>>>
        get() = apiHelper.nlearnHome

    override val practiceCourses: Single<Response<ApiResponse<List<PracticeCourse>>>>
        get() = apiHelper.practiceCourses

    override val videoSubjects: Single<Response<ApiResponse<List<VideoSubject>>>>
        get() = apiHelper.videoSubjects

    override val remoteAttemptedTests: Single<Response<ApiResponse<List<TestSummary>>>>
        get() = apiHelper.remoteAttemptedTests

    override val examCategoryData: Single<Response<ApiResponse<ExamCategoryData>>>
        get() = apiHelper.examCategoryData

    override val sessionInfo: Single<Response<ApiResponse<SessionInfo>>>
        get() = apiHelper.sessionInfo

    override val profileDetails: Single<Response<ApiResponse<StudentProfile>>>
        get() = apiHelper.profileDetails

    /**
     * The Retrofit return type is Single<Response<...>>, so an HTTP error status still arrives as
     * a successful emission carrying that status. Only transport failures reach onError, and
     * callers must check the response themselves.
     */
    override fun ping(): Single<Response<ApiResponse<Any>>> = apiHelper.ping()

    /**
     * This goes to the API helper only. Preferences, database and cache are cleared by separate
     * calls (clearPreferences, clearDatabase, clearCache), and each of those reaches just one
     * helper.
     */
    override fun clearSession() = apiHelper.clearSession()

    /**
     * This is observable data from the database helper. remoteAttemptedTests, by contrast, is a
     * one-shot Single from the API, and nothing here copies one into the other.
     */
    override val attemptedTests: LiveData<List<TestSummary>>
        get() = dbHelper.attemptedTests

    /**
     * This writes to the local store only. Sending answers to the server is done through
     * uploadUserAnswers or submitAnswersForTest.
     */
    override fun syncUserAnswers(syncUserAnswerModel: SyncUserAnswerModel): Completable = dbHelper.syncUserAnswers(syncUserAnswerModel)

    override fun getChapterVideoList(chapterId: Int): Single<Response<ApiResponse<List<VideoChapter>>>> = apiHelper.getChapterVideoList(chapterId)

    override fun getTopics(subjectId: Int, chapterId: Int): Single<Response<ApiResponse<List<ContentItem>>>> = apiHelper.getTopics(subjectId, chapterId)

    override fun updateAnswer(answer: Answer): Single<Int> = dbHelper.updateAnswer(answer)

    override fun postCornerFavorite(nlearnCornerFavoriteRequest: CornerRef): Single<Response<ApiResponse<Any>>> {
        return apiHelper.postCornerFavorite(nlearnCornerFavoriteRequest)
    }

    override fun postCornerFeedback(nlearnCornerFeedbackRequest: CornerLikeState): Single<Response<ApiResponse<Any>>> {
        return apiHelper.postCornerFeedback(nlearnCornerFeedbackRequest)
    }

    /**
     * submitFeedback, sendFeedback, submitTopicFeedback and postCornerFeedback each take a
     * different request type. They are separate calls, not aliases.
     */
    override fun submitFeedback(feedbackRequest: Feedback): Single<Response<ApiResponse<Any>>> = apiHelper.submitFeedback(feedbackRequest)

    override fun postErrorReport(exerciseQuestionErrorReportRequest: ExerciseQuestionErrorReportRequest): Single<Response<ApiResponse<Any>>> {
        return apiHelper.postErrorReport(exerciseQuestionErrorReportRequest)
    }

    override fun submitAnswer(skipOrSubmitAnswerRequest: SkipOrSubmitAnswerRequest): Single<Response<ApiResponse<Any>>> = apiHelper.submitAnswer(skipOrSubmitAnswerRequest)

    override fun submitTopicFeedback(topicOrChapterFeedbackRequest: TopicOrChapterFeedbackRequest): Single<Response<ApiResponse<Any>>> {
        return apiHelper.submitTopicFeedback(topicOrChapterFeedbackRequest)
    }

    override fun updateContentProgress(contentProgressRequest: ContentProgressRequest): Single<Response<ApiResponse<Any>>> {
        return apiHelper.updateContentProgress(contentProgressRequest)
    }

    override fun updateVideoProgress(videoProgressRequest: VideoProgressRequest): Single<Response<ApiResponse<Any>>> {
        return apiHelper.updateVideoProgress(videoProgressRequest)
    }

    override fun contactUs(contactUsRequest: ContactUsRequest): Single<Response<ApiResponse<Any>>> = apiHelper.contactUs(contactUsRequest)

    override fun sendDemoRequestForm(requestDemoSubmitRequest: EnquiryForm): Single<Response<ApiResponse<Any>>> = apiHelper.sendDemoRequestForm(requestDemoSubmitRequest)

    override fun changePassword(profileChangePasswordRequest: PasswordChangeRequest): Single<Response<ApiResponse<Any>>> {
        return apiHelper.changePassword(profileChangePasswordRequest)
    }

    /**
     * The returned AuthSession is not stored by this class. To keep the new tokens, the caller
     * must pass them to setJwtToken and setRefreshToken.
     */
    override fun refreshAccessToken(refreshToken: RefreshTokenRequest): Single<Response<ApiResponse<AuthSession>>> {
        return apiHelper.refreshAccessToken(refreshToken)
    }

    override fun recoverPasswordViaEmail(emailRequest: EmailDetails): Single<Response<ApiResponse<HashedStudentId>>> = apiHelper.recoverPasswordViaEmail(emailRequest)

    override fun verifyOtp(otpRequest: OtpVerifyRequest): Single<Response<ApiResponse<Any>>> = apiHelper.verifyOtp(otpRequest)

    override fun recoverPasswordViaMobile(phoneRequest: MobileDetails): Single<Response<ApiResponse<HashedStudentId>>> = apiHelper.recoverPasswordViaMobile(phoneRequest)

    /**
     * register and refreshAccessToken both yield an AuthSession, and neither one persists it or
     * changes isLoggedIn here.
     */
    override fun register(registrationRequest: CredentialsRequest): Single<Response<ApiResponse<AuthSession>>> =
            apiHelper.register(registrationRequest)

    override fun resetPassword(resetPasswordRequest: PasswordResetRequest): Single<Response<ApiResponse<Any>>> {
        return apiHelper.resetPassword(resetPasswordRequest)
    }

    override fun setPassword(setPasswordRequest: SetPasswordRequest): Single<Response<ApiResponse<Any>>> = apiHelper.setPassword(setPasswordRequest)

    override fun submitErrorReport(reportErrorSubmitRequest: ErrorInfo): Single<Response<ApiResponse<Any>>> {
        return apiHelper.submitErrorReport(reportErrorSubmitRequest)
    }

    /**
     * This takes the same arguments as submitAnswersForTest but is a distinct call. Choosing one
     * does not trigger the other.
     */
    override fun uploadUserAnswers(syncUserAnswerModel: SyncUserAnswerModel, testType: String): Single<Response<ApiResponse<Any>>> {
        return apiHelper.uploadUserAnswers(syncUserAnswerModel, testType)
    }

    override fun postExamSession(request: SessionRequest): Single<Response<ApiResponse<SessionResponse>>> = apiHelper.postExamSession(request)

    override fun reportError(errorReportSubmitRequest: ReportRequest): Single<Response<ApiResponse<Any>>> = apiHelper.reportError(errorReportSubmitRequest)

    override fun sendFeedback(feedBackSubmitRequest: FeedbackRequest): Single<Response<ApiResponse<Any>>> = apiHelper.sendFeedback(feedBackSubmitRequest)

    /**
     * This takes a VideoProgress, while updateVideoProgress takes a VideoProgressRequest. The two
     * are not interchangeable.
     */
    override fun postVideoProgress(videoProgress: VideoProgress): Single<Response<ApiResponse<Any>>> {
        return apiHelper.postVideoProgress(videoProgress)
    }

    /**
     * The rows are keyed by (examModelId, examType), in the same order insertExamItems takes them.
     */
    override fun getExamItems(examModelId: String, examType: String): Single<List<AttemptedExamListResponse>> = dbHelper.getExamItems(examModelId, examType)

    override fun getTestAdmissions(testId: String, deliveryId: String, admissionNumber: String): Single<List<SectionData>> {
        return dbHelper.getTestAdmissions(testId, deliveryId, admissionNumber)
    }

    /**
     * The four String ids come in the order group test, group delivery, test, delivery, as in
     * deleteExamDelivery. getExamDelivery starts with the group delivery id instead. All are
     * Strings, so a swapped order still compiles and simply matches different rows.
     */
    override fun getDeliveryId(groupTestId: String, groupDeliveryId: String, testId: String, deliveryId: String): Single<String> = dbHelper.getDeliveryId(groupTestId, groupDeliveryId, testId, deliveryId)

    /**
     * questionNumber is sent as a String. postChapterQuestion takes the same arguments without
     * topicId.
     */
    override fun postTopicQuestion(subjectId: String, chapterId: String, topicId: String, examFormatId: String, questionNumber: String): Single<Response<ApiResponse<Any>>> {
        return apiHelper.postTopicQuestion(subjectId, chapterId, topicId, examFormatId, questionNumber)
    }

    /**
     * chapterFilter and topicFilter may be null and pass through unchanged; the other four are
     * required. finalIsAscendingOrder is a String, not a Boolean.
     */
    override fun getFilteredErrors(sortType: String, filterType: String, finalIsAscendingOrder: String, subjectSelected: String, chapterFilter: String?, topicFilter: String?): Single<List<ErrorListResponse>> {
        return dbHelper.getFilteredErrors(sortType, filterType, finalIsAscendingOrder, subjectSelected, chapterFilter, topicFilter)
    }

    /**
     * questionNumber and selectedOption may be null. The remaining ids are required Strings passed
     * unchanged.
     */
    override fun getExamResultDetail(testId: String, deliveryId: String, questionNumber: String?, selectedOption: String?, responseId: String, itemId: String, testType: String): Single<Response<ApiResponse<Any>>> {
        return apiHelper.getExamResultDetail(testId, deliveryId, questionNumber, selectedOption, responseId, itemId, testType)
    }

    /**
     * hasFilter is part of the lookup together with model id and type. Reading back what
     * insertExams wrote needs all three values to match.
     */
    override fun getExams(examModelId: String, examType: String, hasFilter: Boolean): Single<List<ExamItemResponse>> {
        return dbHelper.getExams(examModelId, examType, hasFilter)
    }

    override fun insertAnswers(answers: List<Answer>): Single<List<Long>> {
        return dbHelper.insertAnswers(answers)
    }

    override fun setAppUpdateResponse(appUpdateResponse: VersionInfo?) {
        preferenceHelper.setAppUpdateResponse(appUpdateResponse)
    }

    override fun setUserProfile(profileData: StudentProfile) {
        preferenceHelper.setUserProfile(profileData)
    }

    /**
     * The write runs synchronously through the helper, unlike the Single-returning reads.
     */
    override fun insertExamCategories(examCategoryData: ExamCategoryData) = dbHelper.insertExamCategories(examCategoryData)

    /**
     * A null token is accepted and forwarded. What the preference helper stores for null is up to
     * it.
     */
    override fun setJwtToken(jwtToken: String?) = preferenceHelper.setJwtToken(jwtToken)

    override fun saveViewExamResult(testId: String, deliveryId: String, testType: String, viewExamResultData: ApiResponseBody) {
        dbHelper.saveViewExamResult(testId, deliveryId, testType, viewExamResultData)
    }

    /**
     * The order here is examModelId then examType, matching getExamItems.
     */
    override fun insertExamItems(examsItem: List<AttemptedExamListResponse>, examModelId: String, examType: String) {
        dbHelper.insertExamItems(examsItem, examModelId, examType)
    }

    /**
     * This takes examType before examModelId, the reverse of getExams and insertExamItems. Both
     * are Strings, so swapping them compiles unnoticed and writes under different keys.
     */
    override fun insertExams(examsItem: List<ExamItemResponse>, examType: String, examModelId: String, hasFilter: Boolean) {
        dbHelper.insertExams(examsItem, examType, examModelId, hasFilter)
    }

    override fun setLoggedIn(isLoggedIn: Boolean) {
        preferenceHelper.setLoggedIn(isLoggedIn)
    }

    override fun observeViewExamResult(testId: String, deliveryId: String, testType: String): LiveData<ApiResponseBody> {
        return dbHelper.observeViewExamResult(testId, deliveryId, testType)
    }

    override fun getChapterWiseVideoList(chapterId: Int): Single<Response<ApiResponse<List<ChapterVideo>>>> = apiHelper.getChapterWiseVideoList(chapterId)

    override fun getTopicVideoList(chapterId: Int, topicId: Int): Single<Response<ApiResponse<List<TopicVideo>>>> = apiHelper.getTopicVideoList(chapterId, topicId)

    override fun submitAnswersForTest(syncUserAnswerModel: SyncUserAnswerModel, testType: String): Single<Response<ApiResponse<Any>>> {
        return apiHelper.submitAnswersForTest(syncUserAnswerModel, testType)
    }

    override fun getErrorEntries(testId: String, deliveryId: String): Single<List<ErrorListResponse>> {
        return dbHelper.getErrorEntries(testId, deliveryId)
    }

    /**
     * The order is group delivery id then group test id, then deliveryId and testsId, which
     * reverses both pairs used by getDeliveryId and deleteExamDelivery.
     */
    override fun getExamDelivery(groupDeliveryId: String, groupTestId: String, deliveryId: String, testsId: String): Single<PaperListResponse> {
        return dbHelper.getExamDelivery(groupDeliveryId, groupTestId, deliveryId, testsId)
    }

    override fun getLevelResults(testId: String, deliveryId: String, level: String, testType: String, resultType: String): Single<Response<ApiResponse<List<LevelResult>>>> {
        return apiHelper.getLevelResults(testId, deliveryId, level, testType, resultType)
    }

    /**
     * This clears only the database helper. Preferences and the API cache stay as they are.
     */
    override fun clearDatabase() = dbHelper.clearDatabase()

    override fun setRefreshToken(refreshToken: String?) = preferenceHelper.setRefreshToken(refreshToken)

    override fun insertErrors(errorListResponses: List<ErrorListResponse>) = dbHelper.insertErrors(errorListResponses)

    override fun setConfirmedDetail(isConfirmed: Boolean) {
        preferenceHelper.setConfirmedDetail(isConfirmed)
    }

    override fun deleteExamDelivery(
            groupTestId: String,
            groupDeliveryId: String,
            testId: String,
            deliveryId: String
    ): Completable = dbHelper.deleteExamDelivery(groupTestId, groupDeliveryId, testId, deliveryId)

    override val allExamCategories: Single<List<TestTypeData>>
        get() = dbHelper.allExamCategories

    override fun getUserAnswer(testId: String, deliveryId: String): Single<SyncUserAnswerModel> = dbHelper.getUserAnswer(testId, deliveryId)

    /**
     * Unlike the other API calls, the body is not wrapped in ApiResponse, so there is no envelope
     * to unwrap before reading the answers.
     */
    override fun getPreviousAnswers(testId: String, deliveryId: String, testType: String): Single<Response<SyncUserAnswerModel>> = apiHelper.getPreviousAnswers(testId, deliveryId, testType)

    override fun setAdmissionNo(admissionNo: String?) {
        preferenceHelper.setAdmissionNo(admissionNo)
    }

    override fun insertAttemptedTests(attemptedTests: List<TestSummary>) = dbHelper.insertAttemptedTests(attemptedTests)

    override fun setNetworkJobServiceRunning(isNetworkJobServiceRunning: Boolean) {
        preferenceHelper.setNetworkJobServiceRunning(isNetworkJobServiceRunning)
    }

    override fun getLatestUserAnswer(testId: String, deliveryId: String): Single<SyncUserAnswerModel> = dbHelper.getLatestUserAnswer(testId, deliveryId)

    override fun getChapterQuestions(subjectId: String, chapterId: String, practiceFormatId: String): Single<Response<ApiResponse<QuestionSet>>> {
        return apiHelper.getChapterQuestions(subjectId, chapterId, practiceFormatId)
    }

    /**
     * The host comes from the caller on every call, and this class passes baseUrl through without
     * checking it.
     */
    override fun getQuestionPaper(baseUrl: String, testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<TestDetails>>> = apiHelper.getQuestionPaper(baseUrl, testId, deliveryId, testType)

    /**
     * This is a plain List returned synchronously, so the caller waits for the helper's read.
     * Every other database read here is a Single or LiveData.
     */
    override val errorIds: List<String>
        get() = dbHelper.errorIds

    override fun setStudentId(studentId: String?) {
        preferenceHelper.setStudentId(studentId)
    }

    override fun observeExamCount(): LiveData<Int> = dbHelper.observeExamCount()

    override fun getDeliveryErrors(testId: String, deliveryId: String): Single<List<String>> = dbHelper.getDeliveryErrors(testId, deliveryId)

    /**
     * groupTestId and groupDeliveryId may be null; examCategory is required.
     */
    override fun getExamSyllabusList(groupTestId: String?, groupDeliveryId: String?, examCategory: String): Single<Response<ApiResponse<List<SubjectData>>>> {
        return apiHelper.getExamSyllabusList(groupTestId, groupDeliveryId, examCategory)
    }

    override fun postChapterQuestion(subjectId: String, chapterId: String, examFormatId: String, questionNumber: String): Single<Response<ApiResponse<Any>>> {
        return apiHelper.postChapterQuestion(subjectId, chapterId, examFormatId, questionNumber)
    }

    override fun setUuid(uuid: String?) {
        preferenceHelper.setUuid(uuid)
    }

    override fun observeExamItemCount(): LiveData<Int> = dbHelper.observeExamItemCount()

    override fun getAnswerTime(testId: String, deliveryId: String): Single<Long> = dbHelper.getAnswerTime(testId, deliveryId)

    override fun getTopicContents(subjectId: String, chapterId: String, topicId: String): Single<Response<ApiResponse<List<TopicContent>>>> {
        return apiHelper.getTopicContents(subjectId, chapterId, topicId)
    }

    override fun getErrorList(testId: String, deliveryId: String, testType: String, resultType: String): Single<Response<ApiResponse<List<ErrorListResponse>>>> {
        return apiHelper.getErrorList(testId, deliveryId, testType, resultType)
    }

    override fun setHash(hash: String?) {
        preferenceHelper.setHash(hash)
    }

    override fun getCategories(categoryType: String): Single<Response<ApiResponse<List<PerformanceCategory>>>> {
        return apiHelper.getCategories(categoryType)
    }

    override fun getAppUpdate(appPlatform: String, previousVersion: String): Single<Response<ApiResponse<VersionInfo>>> {
        return apiHelper.getAppUpdate(appPlatform, previousVersion)
    }

    override fun getSynopsisDetail(synopsisId: String, synopsisType: String, synopsisUri: String): Single<Response<ApiResponse<SynopsisDetail>>> {
        return apiHelper.getSynopsisDetail(synopsisId, synopsisType, synopsisUri)
    }

    override fun getTopicQuestions(subjectId: String, chapterId: String, topicId: String, practiceFormatId: String): Single<Response<ApiResponse<QuestionSet>>> {
        return apiHelper.getTopicQuestions(subjectId, chapterId, topicId, practiceFormatId)
    }

    /**
     * Preference reads are synchronous and nullable, so callers must handle an absent token.
     */
    override val jwtToken: String?
        get() = preferenceHelper.jwtToken

    override val appUpdateResponse: VersionInfo?
        get() = preferenceHelper.appUpdateResponse

    override fun getExamListForTypeV2(testType: String): Single<Response<ApiResponse<List<ExamModelDetails>>>> {
        return apiHelper.getExamListForTypeV2(testType)
    }

    /**
     * examModelId and examType may be null here, unlike the non-null getExams used for the local
     * copy.
     */
    override fun getRemoteExams(examModelId: String?, examType: String?): Single<Response<ApiResponse<List<ExamItemResponse>>>> = apiHelper.getRemoteExams(examModelId, examType)

    override fun getSynopsisContent(synopsisId: String, synopsisType: String, synopsisUri: String): Single<Response<ApiResponse<SynopsisContent>>> {
        return apiHelper.getSynopsisContent(synopsisId, synopsisType, synopsisUri)
    }

    /**
     * All four arguments may be null and are forwarded as given.
     */
    override fun getExamPaper(testNumber: String?, questionType: String?, questionSet: String?, paperName: String?): Single<Response<ApiResponse<ExamPaper>>> {
        return apiHelper.getExamPaper(testNumber, questionType, questionSet, paperName)
    }

    override fun getAdmissionDetails(admissionNo: String): Single<Response<ApiResponse<AdmissionDetails>>> = apiHelper.getAdmissionDetails(admissionNo)

    override fun getExamItemList(examModelId: String?, examType: String?): Single<Response<ApiResponse<List<AttemptedExamListResponse>>>> = apiHelper.getExamItemList(examModelId, examType)

    override fun getResultData(testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<ResultData>>> = apiHelper.getResultData(testId, deliveryId, testType)

    /**
     * This is the stored flag written by setLoggedIn. It is not derived from jwtToken in this
     * class.
     */
    override fun isLoggedIn(): Boolean = preferenceHelper.isLoggedIn()

    override fun getChapterPerformance(subjectId: String): Single<Response<ApiResponse<List<ChapterPerformance>>>> {
        return apiHelper.getChapterPerformance(subjectId)
    }

    override fun getChapterPracticeFormats(subjectId: String, chapterId: String): Single<Response<ApiResponse<List<PracticeFormat>>>> {
        return apiHelper.getChapterPracticeFormats(subjectId, chapterId)
    }

    override fun getTopicPracticeFormats(subjectId: String, chapterId: String, topicId: String): Single<Response<ApiResponse<List<PracticeFormat>>>> {
        return apiHelper.getTopicPracticeFormats(subjectId, chapterId, topicId)
    }

    override val isConfirmedDetail: Boolean
        get() = preferenceHelper.isConfirmedDetail

    override fun getVideoCredentials(contentId: String): Single<Response<ApiResponse<VideoCredentials>>> = apiHelper.getVideoCredentials(contentId)

    override fun getSubjectResults(testId: String, deliveryId: String): Single<Response<ApiResponse<List<SubjectResult>>>> {
        return apiHelper.getSubjectResults(testId, deliveryId)
    }

    override fun getViewExamResult(testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<ApiResponseBody>>> = apiHelper.getViewExamResult(testId, deliveryId, testType)

    override val refreshToken: String?
        get() = preferenceHelper.refreshToken

    override val userProfile: StudentProfile?
        get() = preferenceHelper.userProfile

    override fun getResultSummary(testId: String, deliveryId: String): Single<Response<ApiResponse<ResultSummary>>> = apiHelper.getResultSummary(testId, deliveryId)

    override fun getResultDetail(testId: String, deliveryId: String): Single<Response<ApiResponse<ResultDetail>>> = apiHelper.getResultDetail(testId, deliveryId)

    override val admissionNo: String?
        get() = preferenceHelper.admissionNo

    override fun getAnalysisReport(subjectId: String, analysisType: String): Single<Response<ApiResponse<AnalysisReport>>> = apiHelper.getAnalysisReport(subjectId, analysisType)

    override val studentId: String?
        get() = preferenceHelper.studentId

    override fun getPracticeTopics(subjectId: String, chapterId: String): Single<Response<ApiResponse<List<PracticeTopic>>>> = apiHelper.getPracticeTopics(subjectId, chapterId)

    override val uuid: String?
        get() = preferenceHelper.uuid

    override fun getSolutions(testId: String, deliveryId: String): Single<Response<ApiResponse<List<SolutionItem>>>> = apiHelper.getSolutions(testId, deliveryId)

    /**
     * This clears only the preference helper. The database and the API cache need their own calls.
     */
    override fun clearPreferences() {
        preferenceHelper.clearPreferences()
    }

    override fun getTestPaperMeta(testId: String, deliveryId: String): Single<Response<ApiResponse<TestPaperMeta>>> = apiHelper.getTestPaperMeta(testId, deliveryId)

    /**
     * This goes to the API helper and leaves the database and preferences untouched.
     */
    override fun clearCache() = apiHelper.clearCache()

    override val analysisSubjects: Single<Response<ApiResponse<List<AnalysisSubject>>>>
        get() = apiHelper.analysisSubjects

    override fun getSubjectTopics(testId: String, deliveryId: String): Single<Response<ApiResponse<List<TopicReport>>>> {
        return apiHelper.getSubjectTopics(testId, deliveryId)
    }

    override val practiceSubjects: Single<Response<ApiResponse<List<PracticeSubject>>>>
        get() = apiHelper.practiceSubjects

    override val nlearnDashboard: Single<Response<ApiResponse<NlearnDashboard>>>
        get() = apiHelper.nlearnDashboard

    override val nlearnOverview: Single<Response<ApiResponse<NlearnOverview>>>
        get() = apiHelper.nlearnOverview

    override val nlearnStatus: Single<Response<ApiResponse<NlearnStatus>>>
        get() = apiHelper.nlearnStatus

    override val filterOptions: Single<Response<ApiResponse<List<FilterOption>>>>
        get() = apiHelper.filterOptions

    override val remoteExamList: Single<Response<ApiResponse<List<ExamItemResponse>>>>
        get() = apiHelper.remoteExamList

    override val cornerItems: Single<Response<ApiResponse<List<CornerItem>>>>
        get() = apiHelper.cornerItems

    override val homeItems: Single<Response<ApiResponse<List<HomeItem>>>>
        get() = apiHelper.homeItems

}
