/*
 * Implements MainApi by passing each call straight to one of three service interfaces: AuthApi for
 * account and session work, ExamContentApi for test papers and answers, and ApiService for
 * analysis and practice content. Where a feature has several server variants, a test-type string
 * such as "schedule_test" or "multi_chapter" picks the endpoint, and unknown types fall through to
 * a default branch. Every service Single is returned without added mapping, threading or error
 * handling. The services are taken from their providers at construction and taken again by
 * clearSession. clearCache empties the OkHttp cache handed in with them.
 */
package com.solralor.datamanager.api

import com.solralor.datamanager.model.ApiResponse
import com.solralor.datamanager.admission.ContactUpdateRequest
import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.datamanager.admission.EmailDetails
import com.solralor.datamanager.admission.MobileDetails
import com.solralor.datamanager.admission.OtpVerifyRequest
import com.solralor.datamanager.admission.PasswordResetRequest
import com.solralor.datamanager.auth.RefreshTokenRequest
import com.solralor.datamanager.model2.SynopsisProgress
import com.solralor.datamanager.answer2.AnswerRecord
import com.solralor.datamanager.content.response.ErrorReport
import com.solralor.datamanager.content.response.FeedbackResponse
import com.solralor.datamanager.content.response.QuestionResponse
import com.solralor.datamanager.content2.ContentProgress
import com.solralor.datamanager.exam.feedback.FeedbackRequest
import com.solralor.datamanager.exam.feedback.ReportRequest
import com.solralor.datamanager.exam.model.SubjectDetail
import com.solralor.datamanager.corner.CornerLikeState
import com.solralor.datamanager.corner.CornerRef
import com.solralor.datamanager.password.PasswordChangeRequest
import com.solralor.datamanager.feedback.EnquiryForm
import com.solralor.datamanager.feedback.FeedbackReport
import com.solralor.datamanager.performance.Feedback
import com.solralor.datamanager.questionpaper.TestDetails
import com.solralor.datamanager.models.error.ErrorInfo
import com.solralor.datamanager.summary.TestSummary
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import com.solralor.datamanager.video.VideoCredentials
import io.reactivex.Single
import javax.inject.Provider
import okhttp3.Cache
import retrofit2.Response

/**
 * The three providers are kept so the services can be fetched again later. apiCache is used only
 * by clearCache.
 */
class ApiRepository(
    private val userApiProvider: Provider<AuthApi>,
    private val testApiProvider: Provider<ExamContentApi>,
    private val learningApiProvider: Provider<ApiService>,
    private val apiCache: Cache
) : MainApi {

    /**
     * Each service is read from its field when a call is made, not captured, so calls made after
     * clearSession go to whatever the providers returned then. The fields are vars for that
     * reason.
     */
    private var testApi: ExamContentApi = testApiProvider.get()

    private var userApi: AuthApi = userApiProvider.get()

    private var learningApi: ApiService = learningApiProvider.get()

    /**
     * Calls get() on all three providers again. Whether this yields new instances depends on how
     * the providers are scoped, which this class does not control.
     */
    override fun clearSession() {
        userApi = userApiProvider.get()
        testApi = testApiProvider.get()
        learningApi = learningApiProvider.get()
    }

    override fun login(registrationRequest: CredentialsRequest) =
        userApi.loginApi(registrationRequest)

    override fun getUserProfile2() = userApi.getUserProfileApi()

    override fun verifyOtp(otpRequest: OtpVerifyRequest) = userApi.verifyOtpApi(otpRequest)

    override fun recoverPasswordViaMobile(phoneRequest: MobileDetails) =
        userApi.recoverViaMobile(phoneRequest)

    override fun recoverPasswordViaEmail(emailRequest: EmailDetails) =
        userApi.recoverViaEmail(emailRequest)

    override fun getStudentResponses(admissionNo: String) =
        userApi.getMobileAndEmailList(admissionNo)

    override fun updateOnboard(setPasswordRequest: ContactUpdateRequest) =
        userApi.updateOnboardApi(setPasswordRequest)

    override fun getSubjectTopics(
        testId: String,
        deliveryId: String
    ) = learningApi.getStatsTopicAnalysis(testId, deliveryId)

    /**
     * resultType matters only for "schedule_test". For example, ("schedule_test",
     * "immediate_results") goes to getScheduledTopicAnalysis, and ("schedule_test", "final") goes
     * to getTopicAnalysis. ("mock_test", anything) goes to getExamTopicAnalysis, with "mock_test"
     * forwarded as the type.
     */
    override fun getExamSyllabus(
        testId: String,
        deliveryId: String,
        level: String,
        testType: String,
        resultType: String
    ) = when (testType) {
        "schedule_test" -> {
            // This is an exact, case-sensitive match, so "Immediate_Results" takes the else
            // branch.
            if ("immediate_results" == resultType) {
                learningApi.getScheduledTopicAnalysis(testId, deliveryId, level)
            } else {
                learningApi.getTopicAnalysis(testId, deliveryId, level)
            }
        }

        else -> learningApi.getExamTopicAnalysis(testId, deliveryId, level, testType)
    }

    override fun resetPassword(resetPasswordRequest: PasswordResetRequest) =
        userApi.resetPasswordApi(resetPasswordRequest)

    /**
     * baseUrl is used only by the scheduled download. The multi_chapter paper is fetched by testId
     * alone, and deliveryId is ignored on that branch.
     */
    override fun getQuestionPaper(
        baseUrl: String,
        testId: String,
        deliveryId: String,
        testType: String
    ): Single<Response<ApiResponse<TestDetails>>> = when (testType) {
        "multi_chapter" -> testApi.getTestPaperApi(testId)
        "schedule_test" -> testApi.downloadScheduledTestApi(
            baseUrl = baseUrl,
            testId = testId,
            deliveryId = deliveryId
        )
        else -> testApi.getQuestionPaperApi(testId, deliveryId, testType)
    }

    override fun getModifiedQuestions(
        testId: String,
        deliveryId: String
    ) = testApi.getModifiedQuestionsApi(testId, deliveryId)

    /**
     * Scheduled and multi-chapter tests have dedicated endpoints. Every other type uses the V2
     * endpoint, with testType forwarded so the server can tell the kinds apart.
     */
    override fun getPreviousAnswers(
        testId: String,
        deliveryId: String,
        testType: String
    ) = when (testType) {
        "schedule_test" -> testApi.getPreviousAnswersApi(
            testId,
            deliveryId = deliveryId
        )

        "multi_chapter" -> testApi.getMultiChapterPreviousAnswers(
            testId = testId,
            deliveryId = deliveryId
        )

        else -> testApi.getPreviousAnswersV2Api(testId, deliveryId, testType)
    }

    /**
     * All four arguments may be null. A null testType reaches the else branch, and null ids are
     * forwarded unchanged.
     */
    override fun getExamProceedStatus(
        testId: String?,
        deliveryId: String?,
        testType: String?,
        status: String?,
    ) = when (testType) {
        "schedule_test" -> {
            // Missed scheduled tests go through the generic endpoint with the status as type
            if (status.equals("missed_test", ignoreCase = false)) {
                // status is sent in the slot the else branch uses for testType. A null status
                // never reaches here, because String?.equals on null returns false when the other
                // value is non-null, so it goes to getScheduledProceedStatus.
                testApi.getProceedStatusApi(testId, deliveryId, status)
            } else {
                testApi.getScheduledProceedStatus(testId, deliveryId)
            }
        }
        else -> testApi.getProceedStatusApi(testId, deliveryId, testType)
    }

    /**
     * Sends the answers through the update or sync endpoints. updateAnswersForTest uses the submit
     * endpoints instead, so callers must choose by endpoint, not by method name.
     */
    override fun submitAnswersForTest(
        syncUserAnswerModel: SyncUserAnswerModel,
        testType: String
    ) = when (testType) {
        "schedule_test" -> testApi.updateScheduledAnswers(syncUserAnswerModel)
        "multi_chapter" -> testApi.updateMultiChapterAnswersApi(syncUserAnswerModel)
        else -> {
            // Writes into the caller's model before sending, so the request body carries the test
            // type. The object stays changed after the call. The scheduled and multi-chapter
            // branches leave examCategory as the caller set it.
            syncUserAnswerModel.examCategory = testType
            testApi.syncAnswersApi(syncUserAnswerModel)
        }
    }

    /**
     * Same routing as submitAnswersForTest, but aimed at the submit endpoints.
     */
    override fun updateAnswersForTest(
        syncUserAnswerModel: SyncUserAnswerModel,
        testType: String
    ) = when (testType) {
        "schedule_test" -> testApi.submitScheduledAnswers(syncUserAnswerModel)
        "multi_chapter" -> testApi.submitUserAnswersApi(syncUserAnswerModel)
        else -> {
            // The caller's model is changed here as well, before the call is made.
            syncUserAnswerModel.examCategory = testType
            testApi.submitExamAnswersApi(syncUserAnswerModel)
        }
    }

    /**
     * The token refresh goes through the exam content service, not the auth service, so it uses
     * whatever that service instance is configured with.
     */
    override fun refreshToken(refreshToken: RefreshTokenRequest) =
        testApi.getNewToken(refreshToken)

    /**
     * Only "multi_chapter" has its own result endpoint. "schedule_test" and every other type, e.g.
     * "mock_test", are answered by getScheduledResult.
     */
    override fun getExamResultV2(
        testId: String,
        deliveryId: String,
        testType: String
    ) = when (testType) {
        "multi_chapter" -> testApi.getMultiChapterResult(testId, deliveryId)
        "schedule_test" -> testApi.getScheduledResult(testId, deliveryId)
        else -> testApi.getScheduledResult(testId, deliveryId)
    }

    override fun postErrorReport(errorReportSubmitRequest: ReportRequest) =
        testApi.reportScheduledErrorApi(errorReportSubmitRequest)

    override fun storeFeedback(
        feedBackSubmitRequest: FeedbackRequest
    ) = testApi.storeFeedbackApi(feedBackSubmitRequest)

    override fun getTestConfiguration() = testApi.getTestConfigurationApi()

    override fun getAttemptedTestList(): Single<Response<ApiResponse<List<TestSummary>>>> =
        testApi.getAttemptedTestListApi()

    override fun startNewTest(request: SubjectDetail) = testApi.startNewTestApi(request)

    override fun getSubjects() = testApi.getSubjectListApi()

    override fun getChapterVideoList(chapterId: Int) = testApi.getChapterListApi(chapterId)

    override fun getTopicVideoList(
        chapterId: Int,
        topicId: Int
    ) = testApi.getTopicListApi(chapterId, topicId)

    override fun getChapterWiseVideoList(chapterId: Int) =
        testApi.getChapterVideoListApi(chapterId)

    override fun updateVideoPosition(
        videoProgress: ContentProgress
    ) = testApi.updateVideoPositionApi(videoProgress)

    /**
     * The ping Single is produced by the auth service's logout endpoint.
     */
    override fun ping(): Single<Response<ApiResponse<Any>>> = userApi.logoutApi()

    override fun getMissedExamList(
        categoryType: String
    ) = learningApi.getExamHistory(categoryType)

    override fun getVideoCourses() = learningApi.getExamCategoryList()

    /**
     * The two section ids may be null and are forwarded as they are. Only "multi_chapter" uses a
     * separate endpoint; all other types share getQuestionData with identical arguments.
     */
    override fun getExamResultDetail(
        testId: String,
        deliveryId: String,
        sectionId: String?,
        subSectionId: String?,
        responseId: String,
        itemId: String,
        testType: String
    ) = when (testType) {
        "multi_chapter" -> {
            learningApi.getMultiChapterQuestionData(
                testId,
                deliveryId,
                sectionId,
                subSectionId,
                responseId,
                itemId
            )
        }
        "schedule_test" -> {
            learningApi.getQuestionData(
                testId,
                deliveryId,
                sectionId,
                subSectionId,
                responseId,
                itemId
            )
        }
        else -> {
            learningApi.getQuestionData(
                testId,
                deliveryId,
                sectionId,
                subSectionId,
                responseId,
                itemId
            )
        }
    }

    /**
     * Turns the app's underscore type names into the hyphenated path types the server expects. For
     * example, "mock_test" becomes "mock-test". "previous_year", and any unrecognised type,
     * becomes "previous-years".
     */
    override fun getExamListForTypeV2(
        testType: String
    ) = when (testType) {
        "mock_test" ->
            testApi.getExamModelListApi(type = "mock-test")
        "previous_year" ->
            testApi.getExamModelListApi(type = "previous-years")
        else ->
            testApi.getExamModelListApi(type = "previous-years")
    }

    /**
     * A null or unknown examType selects the scheduled exam list, which takes no id, so examId is
     * dropped on that branch.
     */
    override fun getProceedStatus(
        examId: String?,
        examType: String?
    ) = when (examType) {
        "mock_test" -> testApi.getExamListApi(
            type = "mock-test",
            examModelId = examId
        )

        "previous_year" -> testApi.getExamListApi(
            type = "previous-years",
            examModelId = examId
        )

        else -> testApi.getScheduledExamList()
    }

    /**
     * Follows the same mapping as getProceedStatus. For a null or other type it lists all
     * attempted exams without filtering by examId.
     */
    override fun getAttemptedExamListForType(
        examId: String?,
        examType: String?
    ) = when (examType) {
        "mock_test" -> testApi.getAttemptedExamListForTypeApi(
            type = "mock-test",
            examModelId = examId
        )

        "previous_year" -> testApi.getAttemptedExamListForTypeApi(
            type = "previous-years",
            examModelId = examId
        )

        else -> testApi.getAttemptedExamListApi()
    }

    override fun getExamTypes() = testApi.getMissedTestExamList()

    override fun getExamCategories() = testApi.getExamCategoriesApi()

    /**
     * subjectId and chapterId may be null and are passed on unchanged. Only examCategory is
     * required.
     */
    override fun getExamSyllabusList(
        subjectId: String?,
        chapterId: String?,
        examCategory: String
    ) = testApi.getExamSyllabusApi(subjectId, chapterId, examCategory)

    /**
     * "schedule_test" has a dedicated result endpoint. Every other type is sent to the generic one
     * together with its testType.
     */
    override fun getAttemptedExamResult(
        testId: String,
        deliveryId: String,
        testType: String
    ) = if (testType == "schedule_test") {
        testApi.getScheduledExamResult(testId, deliveryId)
    } else {
        testApi.getExamResultApi(testId, deliveryId, testType)
    }

    override fun getStudentTopics(
        testId: String,
        deliveryId: String
    ) = testApi.getStudentResponsesApi(testId, deliveryId)


    override fun submitFeedback(feedbackRequest: Feedback) =
        learningApi.postQuestionFeedback(feedbackRequest)

    override fun getSubjectGroups(testId: String, deliveryId: String) =
        learningApi.getExamSummary(testId, deliveryId)

    override fun getVideoProgress(testId: String, deliveryId: String) =
        learningApi.getFeedbackSummary(testId, deliveryId)

    override fun getSyllabusProgress(testId: String, deliveryId: String) =
        learningApi.getQuestionAnalysis(testId, deliveryId)

    /**
     * Routes the error list like getExamSyllabus: multi-chapter, then scheduled split by
     * resultType, then a generic endpoint that also receives testType.
     */
    override fun getExamListForType(
        testId: String,
        deliveryId: String,
        testType: String,
        resultType: String
    ) = when (testType) {
        "multi_chapter" -> {
            learningApi.getMultiChapterErrorList(testId, deliveryId)

        }
        "schedule_test" -> when ("immediate_results") {
            resultType -> {
                learningApi.getScheduledErrorList(testId, deliveryId)
            }
            else -> {
                learningApi.getErrorList(testId, deliveryId)
            }
        }
        else -> {
            learningApi.getExamErrorList(testId, deliveryId, testType)
        }
    }

    override fun getTestList() = learningApi.getSubjectList()

    override fun getContactList() = learningApi.getTopicAnalysisSubjects()

    override fun getTestPaperMeta(subjectId: String, analysisType: String) =
        learningApi.getTopicAnalysisSummary(subjectId, analysisType)

    override fun getSubjectListV2() = learningApi.getCuratedPracticeList()

    override fun getAttemptedExamList(subjectId: String) =
        learningApi.getChapterList(subjectId)

    override fun getExamModelList(subjectId: String, chapterId: String) =
        learningApi.getTopicList(subjectId, chapterId)

    override fun getChapterList(subjectId: String, chapterId: String, topicId: String) =
        learningApi.getSubtopicList(subjectId, chapterId, topicId)

    override fun getSynopsis(
        synopsisId: String,
        synopsisType: String,
        synopsisUri: String
    ) = learningApi.getSynopsisItemList(synopsisId, synopsisType, synopsisUri)

    override fun getExamResult(
        synopsisId: String,
        synopsisType: String,
        synopsisUri: String
    ) = learningApi.getSynopsisBlockList(synopsisId, synopsisType, synopsisUri)

    override fun updatePracticeSynopsisStatus(
        videoProgressRequest: SynopsisProgress
    ) = learningApi.updatePracticeSynopsisStatus(videoProgressRequest)

    /**
     * Calls the same ApiService method name as updatePracticeSynopsisStatus but passes an
     * AnswerRecord, so it depends on ApiService accepting that type there.
     */
    override fun updateContentProgress(
        contentProgressRequest: AnswerRecord
    ) = learningApi.updatePracticeSynopsisStatus(contentProgressRequest)

    override fun getTopicExerciseList(
        subjectId: String,
        chapterId: String,
        topicId: String
    ) = learningApi.getTopicExerciseList(subjectId, chapterId, topicId)

    override fun getChapterExerciseList(subjectId: String, chapterId: String) =
        learningApi.getChapterExerciseList(subjectId, chapterId)

    override fun getTopicExerciseSummary(
        subjectId: String,
        chapterId: String,
        topicId: String,
        practiceFormatId: String
    ) = learningApi.getTopicExerciseSummary(subjectId, chapterId, topicId, practiceFormatId)

    override fun getChapterExerciseSummary(
        subjectId: String,
        chapterId: String,
        practiceFormatId: String
    ) = learningApi.getChapterExerciseSummary(subjectId, chapterId, practiceFormatId)

    /**
     * The named arguments pass examFormatId in the service's practiceFormatId slot. Reordering the
     * parameters here cannot mix them up.
     */
    override fun getChapterTestQuestion(
        subjectId: String,
        chapterId: String,
        examFormatId: String,
        questionNumber: String
    ) = learningApi.getChapterTestQuestion(
        subjectId = subjectId,
        chapterId = chapterId,
        practiceFormatId = examFormatId,
        questionNumber = questionNumber
    )

    /**
     * The return type is declared explicitly, so the VideoCredentials payload type is fixed at
     * this boundary.
     */
    override fun getCorsaliteCookie(
        contentId: String
    ): Single<Response<ApiResponse<VideoCredentials>>> =
        learningApi.getCorsaliteCookie(contentId)

    override fun submitAnswer(
        skipOrSubmitAnswerRequest: QuestionResponse
    ) = learningApi.submitAnswer(skipOrSubmitAnswerRequest)

    override fun postErrorReport(
        exerciseQuestionErrorReportRequest: ErrorReport
    ) = learningApi.postErrorReport(exerciseQuestionErrorReportRequest)

    override fun postTopicOrChapterFeedback(
        topicOrChapterFeedbackRequest: FeedbackResponse
    ) = learningApi.postPracticeQuestionFeedback(topicOrChapterFeedbackRequest)

    override fun getUserSettings() = learningApi.getLatestTopic()

    override fun getAppSettings() = learningApi.getLatestTestResult()

    override fun getUserInfo() = learningApi.getLatestScheduledTest()

    /**
     * Both strings go to the auth service's app-version endpoint, in the same order.
     */
    override fun getTestResult(appPlatform: String, previousVersion: String) =
        userApi.getAppVersion(appPlatform, previousVersion)

    override fun changePassword(profileChangePasswordRequest: PasswordChangeRequest) =
        userApi.changePassword(profileChangePasswordRequest)

    override fun reportError(reportErrorSubmitRequest: ErrorInfo) =
        userApi.storeErrorReport(reportErrorSubmitRequest)

    override fun sendDemoRequestForm(requestDemoSubmitRequest: EnquiryForm) =
        userApi.requestDemo(requestDemoSubmitRequest)

    override fun contactUs(contactUsRequest: FeedbackReport) =
        userApi.contactUs(contactUsRequest)

    override fun getAnswerHistory() = learningApi.getCornerTypeList()

    override fun getTopics(page: Int, limit: Int) = learningApi.getCornerList(page, limit)

    override fun postCornerFavorite(nlearnCornerFavoriteRequest: CornerRef) =
        learningApi.postCornerFavorite(nlearnCornerFavoriteRequest)

    override fun postCornerFeedback(nlearnCornerFeedbackRequest: CornerLikeState) =
        learningApi.postCornerFeedback(nlearnCornerFeedbackRequest)

    override fun getStudentReports() = learningApi.getPracticeReportCard()

    override fun getLoginStatus() = learningApi.getExamReportCard()

    /**
     * Same mapping as getChapterTestQuestion, with topicId added. examFormatId is sent as
     * practiceFormatId.
     */
    override fun getDownloadedTest(
        subjectId: String,
        chapterId: String,
        topicId: String,
        examFormatId: String,
        questionNumber: String
    ) = learningApi.getTopicTestQuestion(
        subjectId = subjectId,
        chapterId = chapterId,
        topicId = topicId,
        practiceFormatId = examFormatId,
        questionNumber = questionNumber
    )

    /**
     * evictAll removes every response stored in the OkHttp cache. It is declared to throw
     * IOException, which Kotlin does not force the caller to handle, so a disk failure would
     * surface to whoever calls clearCache.
     */
    override fun clearCache() = apiCache.evictAll()
}
