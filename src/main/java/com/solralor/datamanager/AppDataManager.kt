/*
 * Gives callers one DataManager object over three collaborators: the ExamDao for local storage,
 * AppPreferences for stored settings and tokens, and MainApi for remote requests. Kotlin class
 * delegation forwards any interface member not overridden here straight to its collaborator, and
 * the explicit overrides send each DataManager call, often under a different name, to a chosen
 * helper method. Many DataManager names are aliases that end in the same helper call, so
 * retargeting one usually means retargeting its twins. The class holds no state beyond the three
 * helper references and never subscribes to, caches or transforms a result; threading,
 * subscription and error handling of each Single, Completable or LiveData stay with the caller.
 */
package com.solralor.datamanager

import androidx.lifecycle.LiveData
import com.solralor.datamanager.api.MainApi
import com.solralor.datamanager.database.ExamDao
import com.solralor.datamanager.model.ApiResponse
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
import com.solralor.datamanager.preferences.AppPreferences
import com.solralor.datamanager.report.result.AttemptReport
import com.solralor.datamanager.response.report.PerformanceReport
import com.solralor.datamanager.model3.ExamTimeState
import com.solralor.datamanager.model2.CuratedCategory
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response

/**
 * Single entry point that forwards every call to the database, preference or API helper.
 */
class AppDataManager(
        private val dbHelper: ExamDao,
        private val preferenceHelper: AppPreferences,
        private val apiHelper: MainApi) : DataManager, MainApi by apiHelper, AppPreferences by preferenceHelper, ExamDao by dbHelper {

    /**
     * A getter, not a stored value: each read calls apiHelper.getSubjects() again and yields a new
     * Single, and the other property overrides below behave the same way, so nothing is cached
     * between reads.
     */
    override val videoSubjects: Single<Response<ApiResponse<List<VideoSubject>>>>
        get() = apiHelper.getSubjects()

    /**
     * Yields the same TestSummary element type that insertAttemptedTests stores, so a caller can
     * pass the list on to it; this getter writes nothing itself.
     */
    override val remoteAttemptedTests: Single<Response<ApiResponse<List<TestSummary>>>>
        get() = apiHelper.getAttemptedTestList()

    /**
     * requestExamCategories makes the same apiHelper.getExamCategories() call, and the
     * ExamCategoryData it yields is the type that insertExamCategories and saveExamCategories hand
     * to dbHelper.processExamCategory.
     */
    override val examCategoryData: Single<Response<ApiResponse<ExamCategoryData>>>
        get() = apiHelper.getExamCategories()

    /**
     * Reads the profile from the server only; the stored copy is read through getStudentProfile
     * and written through setUserProfile or saveStudentProfile, so the two can differ until the
     * caller saves the fetched one.
     */
    override val profileDetails: Single<Response<ApiResponse<StudentProfile>>>
        get() = apiHelper.getUserProfile2()

    /**
     * retrofit2.Response carries the status code and body, so for this and the other Response
     * results a caller must check isSuccessful and body() rather than treat a success emission as
     * a good reply.
     */
    override fun ping(): Single<Response<ApiResponse<Any>>> = apiHelper.ping()

    /**
     * onNetworkAvailable ends in this same apiHelper.clearSession() call, so both names have one
     * effect.
     */
    override fun clearSession() = apiHelper.clearSession()

    /**
     * Same target as saveUserAnswers: the model is handed to dbHelper.refreshToken and that DAO
     * Completable is returned as is; no network call is made here.
     */
    override fun syncUserAnswers(syncUserAnswerModel: SyncUserAnswerModel): Completable = dbHelper.refreshToken(syncUserAnswerModel)

    /**
     * getChapterWiseVideoList and getTopicVideoList take the same Int chapter id but return
     * ChapterVideo and TopicVideo lists rather than VideoChapter.
     */
    override fun getChapterVideoList(chapterId: Int): Single<Response<ApiResponse<List<VideoChapter>>>> = apiHelper.getChapterVideoList(chapterId)

    /**
     * getNlearnCornerList reuses this apiHelper.getTopics call positionally, putting cornerTypeId
     * in the subjectId slot and page in the chapterId slot.
     */
    override fun getTopics(subjectId: Int, chapterId: Int): Single<Response<ApiResponse<List<ContentItem>>>> = apiHelper.getTopics(subjectId, chapterId)

    /**
     * Returns the DAO's Single<Int> untouched; what the Int means is settled by
     * dbHelper.saveAnswer. Batch writes use insertAnswers, which yields a List<Long> instead.
     */
    override fun updateAnswer(answer: Answer): Single<Int> = dbHelper.saveAnswer(answer)

    /**
     * sendFavorite issues the identical apiHelper.postCornerFavorite call, so the two DataManager
     * names are interchangeable.
     */
    override fun postCornerFavorite(nlearnCornerFavoriteRequest: CornerRef): Single<Response<ApiResponse<Any>>> {
        return apiHelper.postCornerFavorite(nlearnCornerFavoriteRequest)
    }

    /**
     * The CornerLikeState body is sent unchanged and no like state is stored locally, so any state
     * shown on screen is the caller's to keep.
     */
    override fun postCornerFeedback(nlearnCornerFeedbackRequest: CornerLikeState): Single<Response<ApiResponse<Any>>> {
        return apiHelper.postCornerFeedback(nlearnCornerFeedbackRequest)
    }

    /**
     * This Feedback comes from the performance package; sendFeedback takes the exam
     * FeedbackRequest and goes to apiHelper.storeFeedback, so the two methods are not
     * interchangeable.
     */
    override fun submitFeedback(feedbackRequest: Feedback): Single<Response<ApiResponse<Any>>> = apiHelper.submitFeedback(feedbackRequest)

    /**
     * apiHelper.postErrorReport is overloaded: this request type selects one overload and
     * reportError's ReportRequest selects the other, so changing either parameter type can rebind
     * the call without a compile error.
     */
    override fun postErrorReport(exerciseQuestionErrorReportRequest: ExerciseQuestionErrorReportRequest): Single<Response<ApiResponse<Any>>> {
        return apiHelper.postErrorReport(exerciseQuestionErrorReportRequest)
    }

    /**
     * Only the server receives the answer; nothing is written through dbHelper, unlike
     * updateAnswer and insertAnswers, which store answers locally.
     */
    override fun submitAnswer(skipOrSubmitAnswerRequest: SkipOrSubmitAnswerRequest): Single<Response<ApiResponse<Any>>> = apiHelper.submitAnswer(skipOrSubmitAnswerRequest)

    /**
     * The helper name differs from this one; trace it as apiHelper.postTopicOrChapterFeedback in
     * the API layer.
     */
    override fun submitTopicFeedback(topicOrChapterFeedbackRequest: TopicOrChapterFeedbackRequest): Single<Response<ApiResponse<Any>>> {
        return apiHelper.postTopicOrChapterFeedback(topicOrChapterFeedbackRequest)
    }

    /**
     * ContentProgressRequest is an import alias for AnswerRecord, so any AnswerRecord is accepted;
     * the aliases at the top are the only link between these names and the real types.
     */
    override fun updateContentProgress(contentProgressRequest: ContentProgressRequest): Single<Response<ApiResponse<Any>>> {
        return apiHelper.updateContentProgress(contentProgressRequest)
    }

    /**
     * Goes to apiHelper.updatePracticeSynopsisStatus, not updateVideoPosition; playback positions
     * use postVideoProgress with a VideoProgress body, and the two aliased types come from
     * different packages.
     */
    override fun updateVideoProgress(videoProgressRequest: VideoProgressRequest): Single<Response<ApiResponse<Any>>> {
        return apiHelper.updatePracticeSynopsisStatus(videoProgressRequest)
    }

    override fun contactUs(contactUsRequest: ContactUsRequest): Single<Response<ApiResponse<Any>>> = apiHelper.contactUs(contactUsRequest)

    override fun sendDemoRequestForm(requestDemoSubmitRequest: EnquiryForm): Single<Response<ApiResponse<Any>>> = apiHelper.sendDemoRequestForm(requestDemoSubmitRequest)

    /**
     * Stored tokens are left unchanged; if the reply should replace them, the caller must use
     * saveJwtToken, saveRefreshToken or clearTokens separately.
     */
    override fun changePassword(profileChangePasswordRequest: PasswordChangeRequest): Single<Response<ApiResponse<Any>>> {
        return apiHelper.changePassword(profileChangePasswordRequest)
    }

    /**
     * renewTokens makes the same call. The AuthSession reply is not stored here, so unless the
     * caller passes its tokens to saveJwtToken and saveRefreshToken the preferences keep the old
     * values.
     */
    override fun refreshAccessToken(refreshToken: RefreshTokenRequest): Single<Response<ApiResponse<AuthSession>>> {
        return apiHelper.refreshToken(refreshToken)
    }

    /**
     * Same call as sendEmailOtp; the HashedStudentId in the reply is returned to the caller and
     * not saved here.
     */
    override fun recoverPasswordViaEmail(emailRequest: EmailDetails): Single<Response<ApiResponse<HashedStudentId>>> = apiHelper.recoverPasswordViaEmail(emailRequest)

    override fun verifyOtp(otpRequest: OtpVerifyRequest): Single<Response<ApiResponse<Any>>> = apiHelper.verifyOtp(otpRequest)

    /**
     * Same call as sendPhoneOtp, with the same HashedStudentId reply left unsaved.
     */
    override fun recoverPasswordViaMobile(phoneRequest: MobileDetails): Single<Response<ApiResponse<HashedStudentId>>> = apiHelper.recoverPasswordViaMobile(phoneRequest)

    /**
     * The CredentialsRequest is sent through apiHelper.login and yields an AuthSession; as with
     * refreshAccessToken, storing the returned tokens is left to the caller.
     */
    override fun register(registrationRequest: CredentialsRequest): Single<Response<ApiResponse<AuthSession>>> =
            apiHelper.login(registrationRequest)

    /**
     * The reply is typed ApiResponse<Any>, so no typed payload is read from it.
     */
    override fun resetPassword(resetPasswordRequest: PasswordResetRequest): Single<Response<ApiResponse<Any>>> {
        return apiHelper.resetPassword(resetPasswordRequest)
    }

    /**
     * SetPasswordRequest is the alias for ContactUpdateRequest and goes to
     * apiHelper.updateOnboard; the flag written by setProfileUpdated is not changed here.
     */
    override fun setPassword(setPasswordRequest: SetPasswordRequest): Single<Response<ApiResponse<Any>>> = apiHelper.updateOnboard(setPasswordRequest)

    /**
     * sendErrorReport makes this same apiHelper.reportError call with the same ErrorInfo body.
     */
    override fun submitErrorReport(reportErrorSubmitRequest: ErrorInfo): Single<Response<ApiResponse<Any>>> {
        return apiHelper.reportError(reportErrorSubmitRequest)
    }

    /**
     * submitSyncedAnswers makes the same apiHelper.updateAnswersForTest call, while
     * submitAnswersForTest sends the same two arguments through apiHelper.submitAnswersForTest
     * instead.
     */
    override fun uploadUserAnswers(syncUserAnswerModel: SyncUserAnswerModel, testType: String): Single<Response<ApiResponse<Any>>> {
        return apiHelper.updateAnswersForTest(syncUserAnswerModel, testType)
    }

    /**
     * Resolves to the postErrorReport overload that takes ReportRequest; see postErrorReport
     * above.
     */
    override fun reportError(errorReportSubmitRequest: ReportRequest): Single<Response<ApiResponse<Any>>> = apiHelper.postErrorReport(errorReportSubmitRequest)

    override fun sendFeedback(feedBackSubmitRequest: FeedbackRequest): Single<Response<ApiResponse<Any>>> = apiHelper.storeFeedback(feedBackSubmitRequest)

    /**
     * The VideoProgress body is sent unchanged and no local copy of the position is kept.
     */
    override fun postVideoProgress(videoProgress: VideoProgress): Single<Response<ApiResponse<Any>>> {
        return apiHelper.updateVideoPosition(videoProgress)
    }

    /**
     * insertExamItems writes this element type with the same examModelId and examType arguments,
     * in the same order.
     */
    override fun getExamItems(examModelId: String, examType: String): Single<List<AttemptedExamListResponse>> = dbHelper.getExamItems(examModelId, examType)

    override fun getTestAdmissions(testId: String, deliveryId: String, admissionNumber: String): Single<List<SectionData>> {
        return dbHelper.getTestAdmissions(testId, deliveryId, admissionNumber)
    }

    /**
     * getTestStatus runs this same query. The order here is group test, group delivery, test,
     * delivery, whereas getExamDelivery takes the group delivery id first; all four are Strings,
     * so a swap still compiles.
     */
    override fun getDeliveryId(groupTestId: String, groupDeliveryId: String, testId: String, deliveryId: String): Single<String> = dbHelper.getDeliveryId(groupTestId, groupDeliveryId, testId, deliveryId)

    /**
     * Routed to apiHelper.getDownloadedTest; postChapterQuestion is the chapter-level form without
     * topicId.
     */
    override fun postTopicQuestion(subjectId: String, chapterId: String, topicId: String, examFormatId: String, questionNumber: String): Single<Response<ApiResponse<Any>>> {
        return apiHelper.getDownloadedTest(subjectId, chapterId, topicId, examFormatId, questionNumber)
    }

    /**
     * Only chapterFilter and topicFilter accept null; finalIsAscendingOrder is a String rather
     * than a Boolean and is passed on as given.
     */
    override fun getFilteredErrors(sortType: String, filterType: String, finalIsAscendingOrder: String, subjectSelected: String, chapterFilter: String?, topicFilter: String?): Single<List<ErrorListResponse>> {
        return dbHelper.getFilteredErrors(sortType, filterType, finalIsAscendingOrder, subjectSelected, chapterFilter, topicFilter)
    }

    /**
     * questionNumber and selectedOption accept null; the other five arguments are required.
     */
    override fun getExamResultDetail(testId: String, deliveryId: String, questionNumber: String?, selectedOption: String?, responseId: String, itemId: String, testType: String): Single<Response<ApiResponse<Any>>> {
        return apiHelper.getExamResultDetail(testId, deliveryId, questionNumber, selectedOption, responseId, itemId, testType)
    }

    /**
     * insertExams takes examType before examModelId, the reverse of this order; saveExams writes
     * through insertExams with isActiveExam in the hasFilter slot.
     */
    override fun getExams(examModelId: String, examType: String, hasFilter: Boolean): Single<List<ExamItemResponse>> {
        return dbHelper.getExams(examModelId, examType, hasFilter)
    }

    /**
     * Batch counterpart of updateAnswer, returning the DAO's List<Long> as is.
     */
    override fun insertAnswers(answers: List<Answer>): Single<List<Long>> {
        return dbHelper.insertAnswers(answers)
    }

    /**
     * Accepts null; saveVersionInfo writes through the same setter and getVersionInfo reads the
     * value back.
     */
    override fun setAppUpdateResponse(appUpdateResponse: VersionInfo?) {
        preferenceHelper.setAppUpdateResponse(appUpdateResponse)
    }

    /**
     * Stored through preferenceHelper.sendDemoRequestForm, the same call saveStudentProfile makes;
     * getStudentProfile reads it back via getUserProfile.
     */
    override fun setUserProfile(profileData: StudentProfile) {
        preferenceHelper.sendDemoRequestForm(profileData)
    }

    /**
     * saveExamCategories is the identical call, and fetchExamCategories reads the stored
     * categories back as TestTypeData.
     */
    override fun insertExamCategories(examCategoryData: ExamCategoryData) = dbHelper.processExamCategory(examCategoryData)

    /**
     * No Single or Completable wraps this write, so the DAO call runs on the caller's thread;
     * saveTestResponse makes the same call and observeViewExamResult takes the same three keys.
     */
    override fun saveViewExamResult(testId: String, deliveryId: String, testType: String, viewExamResultData: ApiResponseBody) {
        dbHelper.saveViewExamResult(testId, deliveryId, testType, viewExamResultData)
    }

    /**
     * Runs on the caller's thread like the other unwrapped DAO writes; getExamItems reads with the
     * same key pair.
     */
    override fun insertExamItems(examsItem: List<AttemptedExamListResponse>, examModelId: String, examType: String) {
        dbHelper.insertExamItems(examsItem, examModelId, examType)
    }

    /**
     * examType comes before examModelId here, the reverse of getExams and insertExamItems; all are
     * Strings, so a swap compiles unnoticed.
     */
    override fun insertExams(examsItem: List<ExamItemResponse>, examType: String, examModelId: String, hasFilter: Boolean) {
        dbHelper.insertExams(examsItem, examType, examModelId, hasFilter)
    }

    /**
     * The LiveData is passed back untouched and its value type is nullable, so observers must
     * handle null for keys with no stored body.
     */
    override fun observeViewExamResult(testId: String, deliveryId: String, testType: String): LiveData<ApiResponseBody?> {
        return dbHelper.observeViewExamResult(testId, deliveryId, testType)
    }

    override fun getChapterWiseVideoList(chapterId: Int): Single<Response<ApiResponse<List<ChapterVideo>>>> = apiHelper.getChapterWiseVideoList(chapterId)

    /**
     * chapterId comes before topicId, and both are Int.
     */
    override fun getTopicVideoList(chapterId: Int, topicId: Int): Single<Response<ApiResponse<List<TopicVideo>>>> = apiHelper.getTopicVideoList(chapterId, topicId)

    /**
     * Same two arguments as uploadUserAnswers but a different endpoint,
     * apiHelper.submitAnswersForTest.
     */
    override fun submitAnswersForTest(syncUserAnswerModel: SyncUserAnswerModel, testType: String): Single<Response<ApiResponse<Any>>> {
        return apiHelper.submitAnswersForTest(syncUserAnswerModel, testType)
    }

    /**
     * Reads the locally stored ErrorListResponse rows for one delivery; insertErrors writes them
     * and getFilteredErrors reads the same type with sorting and filters.
     */
    override fun getErrorEntries(testId: String, deliveryId: String): Single<List<ErrorListResponse>> {
        return dbHelper.getErrorEntries(testId, deliveryId)
    }

    /**
     * Group delivery id comes first here, unlike getDeliveryId and deleteExamDelivery;
     * fetchPaperResponse is the same query, and the result type allows null.
     */
    override fun getExamDelivery(groupDeliveryId: String, groupTestId: String, deliveryId: String, testsId: String): Single<PaperListResponse?> {
        return dbHelper.getExamDelivery(groupDeliveryId, groupTestId, deliveryId, testsId)
    }

    /**
     * level and resultType are passed to apiHelper.getExamSyllabus, and the reply is typed with
     * LevelResult, the alias for TopicWiseAnalysis.
     */
    override fun getLevelResults(testId: String, deliveryId: String, level: String, testType: String, resultType: String): Single<Response<ApiResponse<List<LevelResult>>>> {
        return apiHelper.getExamSyllabus(testId, deliveryId, level, testType, resultType)
    }

    /**
     * Clears only the database; preferences, tokens and the API session are cleared by
     * clearPreferences, clearTokens and clearSession.
     */
    override fun clearDatabase() = dbHelper.clearDatabase()

    override fun insertErrors(errorListResponses: List<ErrorListResponse>) = dbHelper.insertErrors(errorListResponses)

    /**
     * updateTestStatus returns this same Completable, so it also runs dbHelper.deleteExamDelivery.
     */
    override fun deleteExamDelivery(
            groupTestId: String,
            groupDeliveryId: String,
            testId: String,
            deliveryId: String
    ): Completable = dbHelper.deleteExamDelivery(groupTestId, groupDeliveryId, testId, deliveryId)

    /**
     * getSavedAnswers runs the same query; getLatestUserAnswer and getSyncedAnswers use a
     * different DAO read with the same keys.
     */
    override fun getUserAnswer(testId: String, deliveryId: String): Single<SyncUserAnswerModel?> = dbHelper.getUserAnswer(testId, deliveryId)

    /**
     * The body is SyncUserAnswerModel directly, without the ApiResponse wrapper the other API
     * calls use; getServerAnswers is the same call.
     */
    override fun getPreviousAnswers(testId: String, deliveryId: String, testType: String): Single<Response<SyncUserAnswerModel>> = apiHelper.getPreviousAnswers(testId, deliveryId, testType)

    /**
     * Written through dbHelper.saveAllSummaries.
     */
    override fun insertAttemptedTests(attemptedTests: List<TestSummary>) = dbHelper.saveAllSummaries(attemptedTests)

    /**
     * setNetworkJobRunning writes the same preference.
     */
    override fun setNetworkJobServiceRunning(isNetworkJobServiceRunning: Boolean) {
        preferenceHelper.setNetworkJobServiceRunning(isNetworkJobServiceRunning)
    }

    override fun getLatestUserAnswer(testId: String, deliveryId: String): Single<SyncUserAnswerModel?> = dbHelper.getLatestUserAnswer(testId, deliveryId)

    /**
     * getTopicQuestions is the topic-level form, adding topicId.
     */
    override fun getChapterQuestions(subjectId: String, chapterId: String, practiceFormatId: String): Single<Response<ApiResponse<QuestionSet>>> {
        return apiHelper.getChapterExerciseSummary(subjectId, chapterId, practiceFormatId)
    }

    /**
     * baseUrl is supplied by the caller on every call; getTestData makes the same request.
     */
    override fun getQuestionPaper(baseUrl: String, testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<TestDetails>>> = apiHelper.getQuestionPaper(baseUrl, testId, deliveryId, testType)

    /**
     * Two counts exist: this one observes dbHelper.observeExamCount, while getExamCount observes
     * observeExamItemCount.
     */
    override fun observeExamCount(): LiveData<Int> = dbHelper.observeExamCount()

    /**
     * getSubjectsList runs this same query; entries of the list may be null.
     */
    override fun getDeliveryErrors(testId: String, deliveryId: String): Single<List<String?>> = dbHelper.getDeliveryErrors(testId, deliveryId)

    /**
     * groupTestId and groupDeliveryId accept null; examCategory is required.
     */
    override fun getExamSyllabusList(groupTestId: String?, groupDeliveryId: String?, examCategory: String): Single<Response<ApiResponse<List<SubjectData>>>> {
        return apiHelper.getExamSyllabusList(groupTestId, groupDeliveryId, examCategory)
    }

    /**
     * Issues apiHelper.getChapterTestQuestion; postTopicQuestion is the topic-level form.
     */
    override fun postChapterQuestion(subjectId: String, chapterId: String, examFormatId: String, questionNumber: String): Single<Response<ApiResponse<Any>>> {
        return apiHelper.getChapterTestQuestion(subjectId, chapterId, examFormatId, questionNumber)
    }

    override fun observeExamItemCount(): LiveData<Int> = dbHelper.observeExamItemCount()

    /**
     * getRemainingTime is the same read; the unit of the Long is set by the DAO.
     */
    override fun getAnswerTime(testId: String, deliveryId: String): Single<Long> = dbHelper.getAnswerTime(testId, deliveryId)

    /**
     * getSynopses makes the same call, which goes to apiHelper.getChapterList even though a
     * topicId is passed.
     */
    override fun getTopicContents(subjectId: String, chapterId: String, topicId: String): Single<Response<ApiResponse<List<TopicContent>>>> {
        return apiHelper.getChapterList(subjectId, chapterId, topicId)
    }

    /**
     * Server-side list of ErrorListResponse; to keep it locally the caller must pass it to
     * insertErrors.
     */
    override fun getErrorList(testId: String, deliveryId: String, testType: String, resultType: String): Single<Response<ApiResponse<List<ErrorListResponse>>>> {
        return apiHelper.getExamListForType(testId, deliveryId, testType, resultType)
    }

    /**
     * saveHash writes through the same setter; null is accepted.
     */
    override fun setHash(hash: String?) {
        preferenceHelper.setHash(hash)
    }

    /**
     * The categoryType string selects the list on the server, and the reply element is
     * PerformanceCategory, the alias for ExamResult.
     */
    override fun getCategories(categoryType: String): Single<Response<ApiResponse<List<PerformanceCategory>>>> {
        return apiHelper.getMissedExamList(categoryType)
    }

    /**
     * checkAppVersion is the same call; the VersionInfo reply is kept only if the caller passes it
     * to setAppUpdateResponse or saveVersionInfo.
     */
    override fun getAppUpdate(appPlatform: String, previousVersion: String): Single<Response<ApiResponse<VersionInfo>>> {
        return apiHelper.getTestResult(appPlatform, previousVersion)
    }

    /**
     * getSynopsisContent takes the same three arguments but returns SynopsisContent through
     * apiHelper.getExamResult.
     */
    override fun getSynopsisDetail(synopsisId: String, synopsisType: String, synopsisUri: String): Single<Response<ApiResponse<SynopsisDetail>>> {
        return apiHelper.getSynopsis(synopsisId, synopsisType, synopsisUri)
    }

    override fun getTopicQuestions(subjectId: String, chapterId: String, topicId: String, practiceFormatId: String): Single<Response<ApiResponse<QuestionSet>>> {
        return apiHelper.getTopicExerciseSummary(subjectId, chapterId, topicId, practiceFormatId)
    }

    override fun getExamListForTypeV2(testType: String): Single<Response<ApiResponse<List<ExamModelDetails>>>> {
        return apiHelper.getExamListForTypeV2(testType)
    }

    /**
     * fetchActiveExams is the same call, and both accept null ids; the list can be cached with
     * insertExams or saveExams.
     */
    override fun getRemoteExams(examModelId: String?, examType: String?): Single<Response<ApiResponse<List<ExamItemResponse>>>> = apiHelper.getProceedStatus(examModelId, examType)

    override fun getSynopsisContent(synopsisId: String, synopsisType: String, synopsisUri: String): Single<Response<ApiResponse<SynopsisContent>>> {
        return apiHelper.getExamResult(synopsisId, synopsisType, synopsisUri)
    }

    /**
     * getMobileOrEmailList is the same call; AdmissionDetails is the alias for ContactList.
     */
    override fun getAdmissionDetails(admissionNo: String): Single<Response<ApiResponse<AdmissionDetails>>> = apiHelper.getStudentResponses(admissionNo)

    /**
     * fetchAttemptedExamsForType is the same call; insertExamItems stores this element type.
     */
    override fun getExamItemList(examModelId: String?, examType: String?): Single<Response<ApiResponse<List<AttemptedExamListResponse>>>> = apiHelper.getAttemptedExamListForType(examModelId, examType)

    override fun getResultData(testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<ResultData>>> = apiHelper.getExamResultV2(testId, deliveryId, testType)

    /**
     * getChapterProgress is the same call. ChapterPerformance and PracticeSubject both alias
     * SubjectProgress, so this and practiceSubjects return the same element type.
     */
    override fun getChapterPerformance(subjectId: String): Single<Response<ApiResponse<List<ChapterPerformance>>>> {
        return apiHelper.getAttemptedExamList(subjectId)
    }

    /**
     * The two-argument getPracticeFormats overload makes this same call.
     */
    override fun getChapterPracticeFormats(subjectId: String, chapterId: String): Single<Response<ApiResponse<List<PracticeFormat>>>> {
        return apiHelper.getChapterExerciseList(subjectId, chapterId)
    }

    /**
     * The three-argument getPracticeFormats overload makes this same call; the overloads differ
     * only in argument count.
     */
    override fun getTopicPracticeFormats(subjectId: String, chapterId: String, topicId: String): Single<Response<ApiResponse<List<PracticeFormat>>>> {
        return apiHelper.getTopicExerciseList(subjectId, chapterId, topicId)
    }

    /**
     * contentId goes to apiHelper.getCorsaliteCookie and the VideoCredentials reply is handed back
     * without being stored.
     */
    override fun getVideoCredentials(contentId: String): Single<Response<ApiResponse<VideoCredentials>>> = apiHelper.getCorsaliteCookie(contentId)

    override fun getSubjectResults(testId: String, deliveryId: String): Single<Response<ApiResponse<List<SubjectResult>>>> {
        return apiHelper.getSubjectGroups(testId, deliveryId)
    }

    /**
     * fetchTestResponse and fetchViewExamResult make this same call, giving three names for one
     * request; saveViewExamResult stores the ApiResponseBody it carries.
     */
    override fun getViewExamResult(testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<ApiResponseBody>>> = apiHelper.getAttemptedExamResult(testId, deliveryId, testType)

    /**
     * getAnalysisResult is the same apiHelper.getVideoProgress call.
     */
    override fun getResultSummary(testId: String, deliveryId: String): Single<Response<ApiResponse<ResultSummary>>> = apiHelper.getVideoProgress(testId, deliveryId)

    /**
     * getTopicAnalysis takes the same two arguments but goes to apiHelper.getTestPaperMeta and
     * returns AttemptReport.
     */
    override fun getAnalysisReport(subjectId: String, analysisType: String): Single<Response<ApiResponse<AnalysisReport>>> = apiHelper.getSyllabusProgress(subjectId, analysisType)

    override fun getPracticeTopics(subjectId: String, chapterId: String): Single<Response<ApiResponse<List<PracticeTopic>>>> = apiHelper.getExamModelList(subjectId, chapterId)

    /**
     * getUserAnswers makes the same apiHelper.getStudentTopics call.
     */
    override fun getSolutions(testId: String, deliveryId: String): Single<Response<ApiResponse<List<SolutionItem>>>> = apiHelper.getStudentTopics(testId, deliveryId)

    /**
     * clearStudentProfile is the same call, so both clear whatever AppPreferences.clearPreferences
     * clears.
     */
    override fun clearPreferences() {
        preferenceHelper.clearPreferences()
    }

    override fun clearCache() = apiHelper.clearCache()

    /**
     * Read through apiHelper.getContactList, called again on each access.
     */
    override val analysisSubjects: Single<Response<ApiResponse<List<AnalysisSubject>>>>
        get() = apiHelper.getContactList()

    override fun getSubjectTopics(testId: String, deliveryId: String): Single<Response<ApiResponse<List<TopicReport>>>> {
        return apiHelper.getSubjectTopics(testId, deliveryId)
    }

    /**
     * getSubjectProgress is the function form of this same call.
     */
    override val practiceSubjects: Single<Response<ApiResponse<List<PracticeSubject>>>>
        get() = apiHelper.getTestList()

    override val filterOptions: Single<Response<ApiResponse<List<FilterOption>>>>
        get() = apiHelper.getVideoCourses()

    /**
     * fetchMissedExams makes the same apiHelper.getExamTypes call.
     */
    override val remoteExamList: Single<Response<ApiResponse<List<ExamItemResponse>>>>
        get() = apiHelper.getExamTypes()

    /**
     * getNlearnCornerCategories makes the same apiHelper.getAnswerHistory call.
     */
    override val cornerItems: Single<Response<ApiResponse<List<CornerItem>>>>
        get() = apiHelper.getAnswerHistory()

    /**
     * Takes a non-null String; clearTokens is the way to set the token to null.
     */
    override fun saveJwtToken(jwtToken: String) {
        preferenceHelper.jwtToken = jwtToken
    }

    override fun saveRefreshToken(refreshToken: String) {
        preferenceHelper.refreshToken = refreshToken
    }

    /**
     * Null is accepted, and getUserId reads the value back.
     */
    override fun saveStudentId(studentId: String?) {
        preferenceHelper.studentId = studentId
    }

    override fun saveHash(hash: String?) = preferenceHelper.setHash(hash)

    /**
     * Stored as preferenceHelper.isConfirmedDetail, so the two names refer to one value.
     */
    override fun setProfileUpdated(isProfileUpdated: Boolean) {
        preferenceHelper.isConfirmedDetail = isProfileUpdated
    }

    /**
     * Both tokens are set to null; studentId, the hash and the stored profile are left as they
     * are.
     */
    override fun clearTokens() {
        preferenceHelper.jwtToken = null
        preferenceHelper.refreshToken = null
    }

    /**
     * Reads the profile written by setUserProfile or saveStudentProfile; the type allows null.
     */
    override fun getStudentProfile(): StudentProfile? = preferenceHelper.getUserProfile()

    override fun clearStudentProfile() = preferenceHelper.clearPreferences()

    // When the connection returns, the API services are taken fresh from their providers.
    override fun onNetworkAvailable() = apiHelper.clearSession()

    override fun saveStudentProfile(profileData: StudentProfile) = preferenceHelper.sendDemoRequestForm(profileData)

    override fun renewTokens(refreshToken: RefreshTokenRequest) = apiHelper.refreshToken(refreshToken)

    override fun sendPhoneOtp(phoneRequest: MobileDetails) = apiHelper.recoverPasswordViaMobile(phoneRequest)

    override fun sendEmailOtp(emailRequest: EmailDetails) = apiHelper.recoverPasswordViaEmail(emailRequest)

    override fun getMobileOrEmailList(admissionNo: String) = apiHelper.getStudentResponses(admissionNo)

    override fun sendErrorReport(reportError: ErrorInfo) = apiHelper.reportError(reportError)


    override fun saveVersionInfo(versionInfo: VersionInfo?) = preferenceHelper.setAppUpdateResponse(versionInfo)

    override fun getVersionInfo(): VersionInfo? = preferenceHelper.getAppUpdateResponse()

    override fun setNetworkJobRunning(isRunning: Boolean) = preferenceHelper.setNetworkJobServiceRunning(isRunning)

    override fun getUserId(): String? = preferenceHelper.studentId

    override fun checkAppVersion(appPlatform: String, previousVersion: String): Single<Response<ApiResponse<VersionInfo>>> = apiHelper.getTestResult(appPlatform, previousVersion)

    override fun getNlearnCornerCategories(): Single<Response<ApiResponse<List<CornerItem>>>> = apiHelper.getAnswerHistory()

    /**
     * See getTopics: page occupies the chapterId slot of the helper call.
     */
    override fun getNlearnCornerList(cornerTypeId: Int, page: Int): Single<Response<ApiResponse<List<ContentItem>>>> = apiHelper.getTopics(cornerTypeId, page)

    override fun sendFavorite(cornerRef: CornerRef): Single<Response<ApiResponse<Any>>> = apiHelper.postCornerFavorite(cornerRef)

    override fun getCuratedCategories(): Single<Response<ApiResponse<List<CuratedCategory>>>> = apiHelper.getSubjectListV2()

    override fun getSubjectProgress(): Single<Response<ApiResponse<List<PracticeSubject>>>> = apiHelper.getTestList()

    override fun getChapterProgress(subjectId: String): Single<Response<ApiResponse<List<ChapterPerformance>>>> = apiHelper.getAttemptedExamList(subjectId)

    override fun getPracticeFormats(subjectId: String, chapterId: String, topicId: String): Single<Response<ApiResponse<List<PracticeFormat>>>> = apiHelper.getTopicExerciseList(subjectId, chapterId, topicId)

    override fun getPracticeFormats(subjectId: String, chapterId: String): Single<Response<ApiResponse<List<PracticeFormat>>>> = apiHelper.getChapterExerciseList(subjectId, chapterId)

    override fun getSynopses(subjectId: String, chapterId: String, topicId: String): Single<Response<ApiResponse<List<TopicContent>>>> = apiHelper.getChapterList(subjectId, chapterId, topicId)

    override fun getAnalysisResult(testId: String, deliveryId: String): Single<Response<ApiResponse<ResultSummary>>> = apiHelper.getVideoProgress(testId, deliveryId)

    override fun getTopicAnalysis(subjectId: String, analysisType: String): Single<Response<ApiResponse<AttemptReport>>> = apiHelper.getTestPaperMeta(subjectId, analysisType)

    /**
     * No argument is sent; the PerformanceReport comes from apiHelper.getLoginStatus.
     */
    override fun getReportCard(): Single<Response<ApiResponse<PerformanceReport>>> = apiHelper.getLoginStatus()

    override fun fetchActiveExams(examModelId: String?, testType: String?): Single<Response<ApiResponse<List<ExamItemResponse>>>> = apiHelper.getProceedStatus(examModelId, testType)

    override fun fetchAttemptedExamsForType(examModelId: String?, testType: String?): Single<Response<ApiResponse<List<AttemptedExamListResponse>>>> = apiHelper.getAttemptedExamListForType(examModelId, testType)

    override fun fetchMissedExams(): Single<Response<ApiResponse<List<ExamItemResponse>>>> = apiHelper.getExamTypes()

    override fun requestExamCategories(): Single<Response<ApiResponse<ExamCategoryData>>> = apiHelper.getExamCategories()

    override fun saveExamCategories(examCategoryData: ExamCategoryData) = dbHelper.processExamCategory(examCategoryData)

    /**
     * Reads the categories stored by insertExamCategories or saveExamCategories as TestTypeData
     * rows.
     */
    override fun fetchExamCategories(): Single<List<TestTypeData>> = dbHelper.getAllExamCategories()

    /**
     * isActiveExam fills the hasFilter argument of dbHelper.insertExams, so getExams reads these
     * rows with the same Boolean as hasFilter.
     */
    override fun saveExams(exams: List<ExamItemResponse>, examType: String, examModelId: String, isActiveExam: Boolean) = dbHelper.insertExams(exams, examType, examModelId, isActiveExam)

    /**
     * All four arguments accept null, and the status string is passed on unchanged; the reply is
     * an ExamTimeState.
     */
    override fun startExam(testId: String?, deliveryId: String?, testType: String?, status: String?): Single<Response<ApiResponse<ExamTimeState>>> = apiHelper.getExamProceedStatus(testId, deliveryId, testType, status)

    override fun getTestData(baseUrl: String, testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<TestDetails>>> = apiHelper.getQuestionPaper(baseUrl, testId, deliveryId, testType)

    override fun getServerAnswers(testId: String, deliveryId: String, testType: String): Single<Response<SyncUserAnswerModel>> = apiHelper.getPreviousAnswers(testId, deliveryId, testType)

    override fun getSavedAnswers(testId: String, deliveryId: String): Single<SyncUserAnswerModel?> = dbHelper.getUserAnswer(testId, deliveryId)

    override fun getSyncedAnswers(testId: String, deliveryId: String): Single<SyncUserAnswerModel?> = dbHelper.getLatestUserAnswer(testId, deliveryId)

    /**
     * Same dbHelper.refreshToken call as syncUserAnswers.
     */
    override fun saveUserAnswers(syncUserAnswerModel: SyncUserAnswerModel): Completable = dbHelper.refreshToken(syncUserAnswerModel)

    override fun submitSyncedAnswers(syncUserAnswerModel: SyncUserAnswerModel, testType: String): Single<Response<ApiResponse<Any>>> = apiHelper.updateAnswersForTest(syncUserAnswerModel, testType)

    override fun getRemainingTime(testId: String, deliveryId: String): Single<Long> = dbHelper.getAnswerTime(testId, deliveryId)

    /**
     * Returns the String from dbHelper.getDeliveryId, exactly as getDeliveryId does.
     */
    override fun getTestStatus(groupTestId: String, groupDeliveryId: String, testId: String, deliveryId: String): Single<String> = dbHelper.getDeliveryId(groupTestId, groupDeliveryId, testId, deliveryId)

    /**
     * Deletes through dbHelper.deleteExamDelivery with the group test id first.
     */
    override fun updateTestStatus(groupTestId: String, groupDeliveryId: String, testId: String, deliveryId: String): Completable = dbHelper.deleteExamDelivery(groupTestId, groupDeliveryId, testId, deliveryId)

    /**
     * Same query as getExamDelivery, with the group delivery id first.
     */
    override fun fetchPaperResponse(groupDeliveryId: String, groupTestId: String, deliveryId: String, testId: String): Single<PaperListResponse?> = dbHelper.getExamDelivery(groupDeliveryId, groupTestId, deliveryId, testId)

    override fun fetchTestResponse(testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<ApiResponseBody>>> = apiHelper.getAttemptedExamResult(testId, deliveryId, testType)

    override fun fetchViewExamResult(testId: String, deliveryId: String, testType: String): Single<Response<ApiResponse<ApiResponseBody>>> = apiHelper.getAttemptedExamResult(testId, deliveryId, testType)

    /**
     * Same unwrapped write as saveViewExamResult, running on the caller's thread.
     */
    override fun saveTestResponse(testId: String, deliveryId: String, testType: String, data: ApiResponseBody) = dbHelper.saveViewExamResult(testId, deliveryId, testType, data)

    override fun getUserAnswers(testId: String, deliveryId: String): Single<Response<ApiResponse<List<SolutionItem>>>> = apiHelper.getStudentTopics(testId, deliveryId)

    override fun getSubjectsList(testId: String, deliveryId: String): Single<List<String?>> = dbHelper.getDeliveryErrors(testId, deliveryId)

    /**
     * The only method here that returns a plain List rather than a Single or LiveData, so
     * dbHelper.getErrorIds() runs on the calling thread.
     */
    override fun getChapterOptions(): List<String?> = dbHelper.getErrorIds()

    /**
     * Backed by observeExamItemCount, not observeExamCount.
     */
    override fun getExamCount(): LiveData<Int> = dbHelper.observeExamItemCount()
}
