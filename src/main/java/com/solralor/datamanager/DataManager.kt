/*
 * Declares the single data-access type the view models depend on. It merges the MainApi call set,
 * AppPreferences and ExamDao into one interface and adds members of its own. Members shaped like
 * network calls return an RxJava Single of a Retrofit Response wrapping ApiResponse, so a caller
 * must subscribe and then check both the HTTP status and the envelope. Local reads and writes
 * return a plain Single, a Completable, LiveData or a direct value. Several import aliases point
 * at one model, so members with different names can share a result type, and many members here
 * repeat a MainApi call's parameter and result types under another name.
 */
package com.solralor.datamanager

import com.solralor.datamanager.api.MainApi
import com.solralor.datamanager.database.ExamDao
import com.solralor.datamanager.preferences.AppPreferences
import androidx.lifecycle.LiveData
import com.solralor.datamanager.model.ApiResponse
import com.solralor.datamanager.admission.ContactList
import com.solralor.datamanager.admission.ContactList as AdmissionDetails
import com.solralor.datamanager.admission.AuthSession
import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.datamanager.admission.EmailDetails
import com.solralor.datamanager.admission.HashedStudentId
import com.solralor.datamanager.admission.MobileDetails
import com.solralor.datamanager.admission.OtpVerifyRequest
import com.solralor.datamanager.admission.PasswordResetRequest
import com.solralor.datamanager.admission.ContactUpdateRequest as SetPasswordRequest
import com.solralor.datamanager.answer.Answer
import com.solralor.datamanager.auth.RefreshTokenRequest
import com.solralor.datamanager.errorlist.ErrorListResponse
import com.solralor.datamanager.model.analysis.TopicWiseAnalysis as LevelResult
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
import com.solralor.datamanager.model.subject.SubjectData
import com.solralor.datamanager.analysis.AnalysisReport
import com.solralor.datamanager.report.result.SubjectInfo as AnalysisSubject
import com.solralor.datamanager.corner.ContentItem
import com.solralor.datamanager.corner.CornerItem
import com.solralor.datamanager.corner.CornerLikeState
import com.solralor.datamanager.corner.CornerRef
import com.solralor.datamanager.performance.SubjectProgress as ChapterPerformance
import com.solralor.datamanager.performance.Feedback
import com.solralor.datamanager.performance.FilterOption
import com.solralor.datamanager.performance.ExamResult as PerformanceCategory
import com.solralor.datamanager.analysis.AnalysisResult as ResultSummary
import com.solralor.datamanager.analysis.SubjectResult
import com.solralor.datamanager.performance.topic.TopicReport
import com.solralor.datamanager.model2.PracticeFormat
import com.solralor.datamanager.performance.SubjectProgress as PracticeSubject
import com.solralor.datamanager.model2.TopicItem as PracticeTopic
import com.solralor.datamanager.model2.SynopsisProgress as VideoProgressRequest
import com.solralor.datamanager.content.SubjectBlock as SynopsisContent
import com.solralor.datamanager.content.SubjectSection as SynopsisDetail
import com.solralor.datamanager.content.Synopsis as TopicContent
import com.solralor.datamanager.answer2.AnswerRecord as ContentProgressRequest
import com.solralor.datamanager.content.response.ErrorReport as ExerciseQuestionErrorReportRequest
import com.solralor.datamanager.content.response.QuestionResponse as SkipOrSubmitAnswerRequest
import com.solralor.datamanager.content.response.FeedbackResponse as TopicOrChapterFeedbackRequest
import com.solralor.datamanager.exercise.ExerciseResult as QuestionSet
import com.solralor.datamanager.password.PasswordChangeRequest
import com.solralor.datamanager.password.StudentProfile
import com.solralor.datamanager.feedback.FeedbackReport as ContactUsRequest
import com.solralor.datamanager.feedback.EnquiryForm
import com.solralor.datamanager.questionpaper.TestDetails
import com.solralor.datamanager.models.error.ErrorInfo
import com.solralor.datamanager.report.SectionData
import com.solralor.datamanager.answers.SubjectResponse as SolutionItem
import com.solralor.datamanager.summary.TestSummary
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import com.solralor.datamanager.version.VersionInfo
import com.solralor.datamanager.content2.ChapterContent as ChapterVideo
import com.solralor.datamanager.content2.ContentSection as TopicVideo
import com.solralor.datamanager.content2.ChapterProgress as VideoChapter
import com.solralor.datamanager.content2.ContentProgress as VideoProgress
import com.solralor.datamanager.content2.SubjectProgress as VideoSubject
import com.solralor.datamanager.video.VideoCredentials
import com.solralor.datamanager.report.result.AttemptReport
import com.solralor.datamanager.response.report.PerformanceReport
import com.solralor.datamanager.model3.ExamTimeState
import com.solralor.datamanager.model2.CuratedCategory
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response

/**
 * One type exposing every MainApi, AppPreferences and ExamDao member, and the calls AppDataManager
 * adds under its own names.
 */
interface DataManager : MainApi, AppPreferences, ExamDao {
    /**
     * VideoSubject is an alias of content2.SubjectProgress, so this has the same result type as
     * MainApi.getSubjects. As a val it is read without arguments, and a Kotlin interface val may
     * be backed by a stored value or by a getter, so the interface does not say whether each read
     * yields a new Single.
     */
    val videoSubjects: Single<Response<ApiResponse<List<VideoSubject>>>>

    /**
     * Same result type as MainApi.getAttemptedTestList and ExamContentApi.getAttemptedTestListApi.
     * insertAttemptedTests takes the same List of TestSummary, so a fetched body fits it without
     * conversion.
     */
    val remoteAttemptedTests: Single<Response<ApiResponse<List<TestSummary>>>>

    /**
     * ExamCategoryData also comes from requestExamCategories and MainApi.getExamCategories, and it
     * is the type insertExamCategories and saveExamCategories accept.
     */
    val examCategoryData: Single<Response<ApiResponse<ExamCategoryData>>>

    /**
     * Same result type as MainApi.getUserProfile2 and AuthApi.getUserProfileApi. The
     * StudentProfile in the body fits setUserProfile and saveStudentProfile.
     */
    val profileDetails: Single<Response<ApiResponse<StudentProfile>>>

    /**
     * syncUserAnswers and saveUserAnswers have the same signature and return a Completable, which
     * signals only completion or error. uploadUserAnswers and submitSyncedAnswers instead return
     * the wrapped Response.
     */
    fun syncUserAnswers(syncUserAnswerModel: SyncUserAnswerModel): Completable

    fun updateAnswer(answer: Answer): Single<Int>

    /**
     * TopicOrChapterFeedbackRequest is an alias of content.response.FeedbackResponse, the
     * parameter type of MainApi.postTopicOrChapterFeedback.
     */
    fun submitTopicFeedback(topicOrChapterFeedbackRequest: TopicOrChapterFeedbackRequest): Single<Response<ApiResponse<Any>>>

    /**
     * VideoProgressRequest aliases model2.SynopsisProgress, which
     * MainApi.updatePracticeSynopsisStatus also takes. postVideoProgress takes
     * content2.ContentProgress instead, so the two progress calls do not accept each other's
     * argument.
     */
    fun updateVideoProgress(videoProgressRequest: VideoProgressRequest): Single<Response<ApiResponse<Any>>>

    /**
     * refreshAccessToken, renewTokens and MainApi.refreshToken all take a RefreshTokenRequest and
     * return an AuthSession response, as ExamContentApi.getNewToken does. saveJwtToken and
     * saveRefreshToken take plain strings, so values from an AuthSession body must be read out
     * before they can be passed on.
     */
    fun refreshAccessToken(refreshToken: RefreshTokenRequest): Single<Response<ApiResponse<AuthSession>>>

    /**
     * Despite the name, the parameter is the CredentialsRequest that MainApi.login and
     * AuthApi.loginApi send, and the result is the same AuthSession response.
     */
    fun register(registrationRequest: CredentialsRequest): Single<Response<ApiResponse<AuthSession>>>

    /**
     * SetPasswordRequest is an import alias of admission.ContactUpdateRequest, so this has the
     * same shape as MainApi.updateOnboard and AuthApi.updateOnboardApi.
     */
    fun setPassword(setPasswordRequest: SetPasswordRequest): Single<Response<ApiResponse<Any>>>

    /**
     * submitErrorReport, sendErrorReport and MainApi.reportError all take ErrorInfo, which is the
     * body of AuthApi.storeErrorReport.
     */
    fun submitErrorReport(reportErrorSubmitRequest: ErrorInfo): Single<Response<ApiResponse<Any>>>

    /**
     * uploadUserAnswers and submitSyncedAnswers match MainApi.submitAnswersForTest and
     * updateAnswersForTest in parameters and result. Every ExamContentApi sync, update and submit
     * endpoint sends the same SyncUserAnswerModel, so testType is the only extra input these calls
     * receive.
     */
    fun uploadUserAnswers(syncUserAnswerModel: SyncUserAnswerModel, testType: String): Single<Response<ApiResponse<Any>>>

    /**
     * Overloads MainApi.reportError(ErrorInfo) by parameter type, and Kotlin picks the member from
     * the argument's static type. Passing a ReportRequest selects this one, which has the shape of
     * MainApi.postErrorReport(ReportRequest) and ExamContentApi.reportScheduledErrorApi.
     */
    fun reportError(errorReportSubmitRequest: ReportRequest): Single<Response<ApiResponse<Any>>>

    /**
     * Same shape as MainApi.storeFeedback and ExamContentApi.storeFeedbackApi.
     * MainApi.submitFeedback takes performance.Feedback, a different type.
     */
    fun sendFeedback(feedBackSubmitRequest: FeedbackRequest): Single<Response<ApiResponse<Any>>>

    fun postVideoProgress(videoProgress: VideoProgress): Single<Response<ApiResponse<Any>>>

    /**
     * Takes five positional Strings, so the compiler cannot catch swapped arguments.
     * MainApi.getDownloadedTest takes the same five in the same order, and postChapterQuestion is
     * the same shape without topicId.
     */
    fun postTopicQuestion(subjectId: String, chapterId: String, topicId: String, examFormatId: String, questionNumber: String): Single<Response<ApiResponse<Any>>>

    /**
     * setUserProfile, insertExamCategories and insertAttemptedTests return Unit, unlike
     * saveUserAnswers. A caller therefore gets no Completable to chain or to observe a failure.
     */
    fun setUserProfile(profileData: StudentProfile)

    fun insertExamCategories(examCategoryData: ExamCategoryData)

    /**
     * Same parameters, in the same order, and the same result as MainApi.getExamSyllabus.
     * LevelResult is an alias of model.analysis.TopicWiseAnalysis.
     */
    fun getLevelResults(testId: String, deliveryId: String, level: String, testType: String, resultType: String): Single<Response<ApiResponse<List<LevelResult>>>>

    fun insertAttemptedTests(attemptedTests: List<TestSummary>)

    /**
     * QuestionSet aliases exercise.ExerciseResult, so this matches
     * MainApi.getChapterExerciseSummary. getTopicQuestions adds topicId before practiceFormatId.
     */
    fun getChapterQuestions(subjectId: String, chapterId: String, practiceFormatId: String): Single<Response<ApiResponse<QuestionSet>>>

    fun postChapterQuestion(subjectId: String, chapterId: String, examFormatId: String, questionNumber: String): Single<Response<ApiResponse<Any>>>

    /**
     * TopicContent aliases content.Synopsis, so this has the same shape as getSynopses and
     * MainApi.getChapterList.
     */
    fun getTopicContents(subjectId: String, chapterId: String, topicId: String): Single<Response<ApiResponse<List<TopicContent>>>>

    /**
     * Same four Strings and the same result as MainApi.getExamListForType, whose name does not
     * match its ErrorListResponse result.
     */
    fun getErrorList(testId: String, deliveryId: String, testType: String, resultType: String): Single<Response<ApiResponse<List<ErrorListResponse>>>>

    /**
     * PerformanceCategory aliases performance.ExamResult, so this has the same shape as
     * MainApi.getMissedExamList.
     */
    fun getCategories(categoryType: String): Single<Response<ApiResponse<List<PerformanceCategory>>>>

    /**
     * Same shape as checkAppVersion, MainApi.getTestResult and AuthApi.getAppVersion.
     * AuthApi.getAppVersion sends the two Strings as app_platform and previous_version.
     */
    fun getAppUpdate(appPlatform: String, previousVersion: String): Single<Response<ApiResponse<VersionInfo>>>

    /**
     * From the same three Strings, getSynopsisDetail returns content.SubjectSection and
     * getSynopsisContent returns content.SubjectBlock. These mirror MainApi.getSynopsis and
     * MainApi.getExamResult, in that order.
     */
    fun getSynopsisDetail(synopsisId: String, synopsisType: String, synopsisUri: String): Single<Response<ApiResponse<SynopsisDetail>>>

    fun getTopicQuestions(subjectId: String, chapterId: String, topicId: String, practiceFormatId: String): Single<Response<ApiResponse<QuestionSet>>>

    /**
     * Both arguments are nullable. ExamContentApi.getExamListApi, which has the same result type,
     * takes type before exam_model_id, the reverse of this order.
     */
    fun getRemoteExams(examModelId: String?, examType: String?): Single<Response<ApiResponse<List<ExamItemResponse>>>>

    fun getSynopsisContent(synopsisId: String, synopsisType: String, synopsisUri: String): Single<Response<ApiResponse<SynopsisContent>>>

    /**
     * AdmissionDetails and ContactList are both aliases of admission.ContactList, so this and
     * getMobileOrEmailList return the same type. MainApi.getStudentResponses and
     * AuthApi.getMobileAndEmailList return it too.
     */
    fun getAdmissionDetails(admissionNo: String): Single<Response<ApiResponse<AdmissionDetails>>>

    fun getExamItemList(examModelId: String?, examType: String?): Single<Response<ApiResponse<List<AttemptedExamListResponse>>>>

    fun getResultData(testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<ResultData>>>

    /**
     * ChapterPerformance and PracticeSubject are both aliases of performance.SubjectProgress. This
     * per-subject list and the argument-free practiceSubjects list therefore share one element
     * type.
     */
    fun getChapterPerformance(subjectId: String): Single<Response<ApiResponse<List<ChapterPerformance>>>>

    fun getChapterPracticeFormats(subjectId: String, chapterId: String): Single<Response<ApiResponse<List<PracticeFormat>>>>

    fun getTopicPracticeFormats(subjectId: String, chapterId: String, topicId: String): Single<Response<ApiResponse<List<PracticeFormat>>>>

    fun getVideoCredentials(contentId: String): Single<Response<ApiResponse<VideoCredentials>>>

    /**
     * Same shape as MainApi.getSubjectGroups.
     */
    fun getSubjectResults(testId: String, deliveryId: String): Single<Response<ApiResponse<List<SubjectResult>>>>

    fun getViewExamResult(testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<ApiResponseBody>>>

    /**
     * getResultSummary and getAnalysisResult both return analysis.AnalysisResult, aliased here as
     * ResultSummary. That is also the result of MainApi.getVideoProgress, despite its name.
     */
    fun getResultSummary(testId: String, deliveryId: String): Single<Response<ApiResponse<ResultSummary>>>

    /**
     * Returns AnalysisReport, whereas getTopicAnalysis returns AttemptReport for two Strings of
     * the same kind.
     */
    fun getAnalysisReport(subjectId: String, analysisType: String): Single<Response<ApiResponse<AnalysisReport>>>

    /**
     * PracticeTopic aliases model2.TopicItem, so this has the same shape as
     * MainApi.getExamModelList.
     */
    fun getPracticeTopics(subjectId: String, chapterId: String): Single<Response<ApiResponse<List<PracticeTopic>>>>

    /**
     * SolutionItem aliases answers.SubjectResponse. getUserAnswers, MainApi.getStudentTopics and
     * ExamContentApi.getStudentResponsesApi share this result type.
     */
    fun getSolutions(testId: String, deliveryId: String): Single<Response<ApiResponse<List<SolutionItem>>>>

    /**
     * AnalysisSubject aliases report.result.SubjectInfo, and MainApi.getContactList returns the
     * same list.
     */
    val analysisSubjects: Single<Response<ApiResponse<List<AnalysisSubject>>>>

    val practiceSubjects: Single<Response<ApiResponse<List<PracticeSubject>>>>

    /**
     * Same result type as MainApi.getVideoCourses.
     */
    val filterOptions: Single<Response<ApiResponse<List<FilterOption>>>>

    val remoteExamList: Single<Response<ApiResponse<List<ExamItemResponse>>>>

    /**
     * Same list type as getNlearnCornerCategories and MainApi.getAnswerHistory.
     */
    val cornerItems: Single<Response<ApiResponse<List<CornerItem>>>>

    // Called by the view models (base, splash, login and registration screens).
    fun saveJwtToken(jwtToken: String)

    fun saveRefreshToken(refreshToken: String)

    /**
     * saveStudentId and saveHash both accept null. getUserId returns String?, so callers must
     * handle a missing id.
     */
    fun saveStudentId(studentId: String?)

    fun saveHash(hash: String?)

    /**
     * Stored as the confirmed-detail flag, which the splash screen reads through isConfirmedDetail.
     */
    fun setProfileUpdated(isProfileUpdated: Boolean)

    /**
     * clearTokens, clearStudentProfile, MainApi.clearSession and MainApi.clearCache are four
     * separate members, all returning Unit. A reset that needs more than one of them must call
     * each.
     */
    fun clearTokens()

    fun clearStudentProfile()

    fun onNetworkAvailable()

    /**
     * Nullable, so every caller must handle a missing profile.
     */
    fun getStudentProfile(): StudentProfile?

    fun saveStudentProfile(profileData: StudentProfile)

    fun renewTokens(refreshToken: RefreshTokenRequest): Single<Response<ApiResponse<AuthSession>>>

    /**
     * sendPhoneOtp and sendEmailOtp have the same shapes as MainApi.recoverPasswordViaMobile and
     * recoverPasswordViaEmail, and both return a HashedStudentId.
     */
    fun sendPhoneOtp(phoneRequest: MobileDetails): Single<Response<ApiResponse<HashedStudentId>>>

    fun sendEmailOtp(emailRequest: EmailDetails): Single<Response<ApiResponse<HashedStudentId>>>

    fun getMobileOrEmailList(admissionNo: String): Single<Response<ApiResponse<ContactList>>>

    fun sendErrorReport(reportError: ErrorInfo): Single<Response<ApiResponse<Any>>>


    // Further calls the view models make, each on the member that serves it.

    fun saveVersionInfo(versionInfo: VersionInfo?)

    /**
     * saveVersionInfo accepts null and getVersionInfo can return null, so callers must check
     * before reading fields.
     */
    fun getVersionInfo(): VersionInfo?

    fun setNetworkJobRunning(isRunning: Boolean)

    fun getUserId(): String?

    fun checkAppVersion(appPlatform: String, previousVersion: String): Single<Response<ApiResponse<VersionInfo>>>

    fun getNlearnCornerCategories(): Single<Response<ApiResponse<List<CornerItem>>>>

    /**
     * MainApi.getTopics returns the same ContentItem list but takes page first and limit second.
     * Here cornerTypeId comes first and page second, so arguments cannot be passed across
     * positionally.
     */
    fun getNlearnCornerList(cornerTypeId: Int, page: Int): Single<Response<ApiResponse<List<ContentItem>>>>

    /**
     * Takes the CornerRef that MainApi.postCornerFavorite takes. The CornerLikeState body is taken
     * only by MainApi.postCornerFeedback, not by any member declared here.
     */
    fun sendFavorite(cornerRef: CornerRef): Single<Response<ApiResponse<Any>>>

    fun getCuratedCategories(): Single<Response<ApiResponse<List<CuratedCategory>>>>

    /**
     * getSubjectProgress matches practiceSubjects and MainApi.getTestList. getChapterProgress
     * matches getChapterPerformance and MainApi.getAttemptedExamList.
     */
    fun getSubjectProgress(): Single<Response<ApiResponse<List<PracticeSubject>>>>

    fun getChapterProgress(subjectId: String): Single<Response<ApiResponse<List<ChapterPerformance>>>>

    /**
     * Overloads of getPracticeFormats are resolved by argument count. Three Strings match
     * getTopicPracticeFormats and two match getChapterPracticeFormats.
     */
    fun getPracticeFormats(subjectId: String, chapterId: String, topicId: String): Single<Response<ApiResponse<List<PracticeFormat>>>>

    fun getPracticeFormats(subjectId: String, chapterId: String): Single<Response<ApiResponse<List<PracticeFormat>>>>

    fun getSynopses(subjectId: String, chapterId: String, topicId: String): Single<Response<ApiResponse<List<TopicContent>>>>

    fun getAnalysisResult(testId: String, deliveryId: String): Single<Response<ApiResponse<ResultSummary>>>

    fun getTopicAnalysis(subjectId: String, analysisType: String): Single<Response<ApiResponse<AttemptReport>>>

    fun getReportCard(): Single<Response<ApiResponse<PerformanceReport>>>

    /**
     * fetchActiveExams and getRemoteExams share parameter and result types. fetchMissedExams takes
     * nothing and returns the list type of remoteExamList and MainApi.getExamTypes.
     */
    fun fetchActiveExams(examModelId: String?, testType: String?): Single<Response<ApiResponse<List<ExamItemResponse>>>>

    fun fetchAttemptedExamsForType(examModelId: String?, testType: String?): Single<Response<ApiResponse<List<AttemptedExamListResponse>>>>

    fun fetchMissedExams(): Single<Response<ApiResponse<List<ExamItemResponse>>>>

    fun requestExamCategories(): Single<Response<ApiResponse<ExamCategoryData>>>

    fun saveExamCategories(examCategoryData: ExamCategoryData)

    /**
     * saveExamCategories stores a whole ExamCategoryData, but this reads back a List of
     * TestTypeData, so the read side does not return the saved type.
     */
    fun fetchExamCategories(): Single<List<TestTypeData>>

    /**
     * examType and examModelId are non-null here, although fetchActiveExams accepts them as null.
     * A caller holding nulls must resolve them before saving.
     */
    fun saveExams(exams: List<ExamItemResponse>, examType: String, examModelId: String, isActiveExam: Boolean)

    /**
     * All four arguments are nullable, as in MainApi.getExamProceedStatus. ExamTimeState is also
     * the result of both ExamContentApi proceed-status endpoints.
     */
    fun startExam(testId: String?, deliveryId: String?, testType: String?, status: String?): Single<Response<ApiResponse<ExamTimeState>>>

    /**
     * MainApi.getQuestionPaper takes the same leading baseUrl. Among the shown endpoints, only
     * ExamContentApi.downloadScheduledTestApi has a baseUrl slot, and it fills the host part of a
     * full URL.
     */
    fun getTestData(baseUrl: String, testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<TestDetails>>>

    /**
     * The Response body is SyncUserAnswerModel itself, not an ApiResponse envelope. This matches
     * MainApi.getPreviousAnswers and every previous-answers endpoint in ExamContentApi.
     */
    fun getServerAnswers(testId: String, deliveryId: String, testType: String): Single<Response<SyncUserAnswerModel>>

    fun getSavedAnswers(testId: String, deliveryId: String): Single<SyncUserAnswerModel?>

    fun getSyncedAnswers(testId: String, deliveryId: String): Single<SyncUserAnswerModel?>

    fun saveUserAnswers(syncUserAnswerModel: SyncUserAnswerModel): Completable

    fun submitSyncedAnswers(syncUserAnswerModel: SyncUserAnswerModel, testType: String): Single<Response<ApiResponse<Any>>>

    fun getRemainingTime(testId: String, deliveryId: String): Single<Long>

    /**
     * getTestStatus and updateTestStatus take the group pair and then the test pair, each as id
     * then delivery. fetchPaperResponse puts delivery before id in both pairs. All are Strings, so
     * mixing the two orders compiles silently.
     */
    fun getTestStatus(groupTestId: String, groupDeliveryId: String, testId: String, deliveryId: String): Single<String>

    fun updateTestStatus(groupTestId: String, groupDeliveryId: String, testId: String, deliveryId: String): Completable

    fun fetchPaperResponse(groupDeliveryId: String, groupTestId: String, deliveryId: String, testId: String): Single<PaperListResponse?>

    /**
     * fetchTestResponse, fetchViewExamResult and getViewExamResult share one signature.
     * saveTestResponse takes the same keys plus an ApiResponseBody, so the body of any of them can
     * be stored under the keys it was fetched with.
     */
    fun fetchTestResponse(testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<ApiResponseBody>>>

    fun fetchViewExamResult(testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<ApiResponseBody>>>

    fun saveTestResponse(testId: String, deliveryId: String, testType: String, data: ApiResponseBody)

    fun getUserAnswers(testId: String, deliveryId: String): Single<Response<ApiResponse<List<SolutionItem>>>>

    /**
     * The list may hold null entries, so callers must handle them. getChapterOptions returns the
     * same element type synchronously.
     */
    fun getSubjectsList(testId: String, deliveryId: String): Single<List<String?>>

    fun getChapterOptions(): List<String?>

    /**
     * LiveData delivers updates to active observers on the main thread. Unlike the Single members,
     * it can emit more than once.
     */
    fun getExamCount(): LiveData<Int>
}
