/*
 * Sends user actions from the test flow to AnalyticsTracker. Callers take the shared instance from
 * the companion's getInstance. They fill in the test context through populateFromInstruction, or
 * through setTestDetails and setTestType. Each track method then passes a category, an action
 * type, a navigation kind, an action name, a pair of screen labels, a status and a property map to
 * trackUserAction. Most methods build that map from the stored context, and null entries are
 * removed before sending. trackExit and trackBackButton discard the shared instance afterwards.
 * The next getInstance then starts over with empty context and isHomeTest back to true.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.analytics

import com.solralor.datamanager.model3.ExamTest
import com.solralor.nlearn.analytics.AnalyticsTracker

class TestEngineAnalytics(private val analyticsTracker: AnalyticsTracker) {

    /**
     * The context fields are null until populateFromInstruction or setTestDetails sets them.
     * Because nulls are filtered out, an unset field means a missing key, not the text "null".
     */
    private var testId: String? = null
    private var deliveryId: String? = null
    private var testUriId: String? = null
    private var examState: String? = null
    private var testName: String? = null
    /**
     * Chooses the destination for cancel, exit, back and continue-later events: true gives
     * "homeTestScreen", false gives "homeHomeScreen". A test started from the Tests tab keeps true;
     * the home screen's start sets false through markNotDownloading.
     */
    private var isHomeTest: Boolean = true
    /**
     * Set only by populateFromInstruction and setTestType, and read only by trackStartTest.
     */
    private var testType: kotlin.String? = null

    /**
     * Copies the context from an ExamTest. testType comes from the secondary id, which
     * SyllabusViewModel fills with the paper's testType. testName is set only here, and isHomeTest
     * is left unchanged.
     */
    fun populateFromInstruction(instructionData: ExamTest) {
        testId = instructionData.testId
        deliveryId = instructionData.deliveryId
        testName = instructionData.testName
        testUriId = instructionData.getTestUriId()
        examState = instructionData.getExamState();
        testType = instructionData.getSecondaryId()
    }

    /**
     * Overwrites the four ids and leaves testName and testType as they were.
     */
    fun setTestDetails(testId: String?, deliveryId: String?, testUri: String?, examState: String?) {
        this.testId = testId
        this.deliveryId = deliveryId
        this.testUriId = testUri;
        this.examState = examState;
    }

    fun setTestType(testType: String?) {
        this.testType = testType;
    }

    /**
     * Nothing in this class sets the flag back to true. Only a fresh instance from getInstance,
     * after clearInstance, starts at true again.
     */
    fun markNotDownloading() {
        isHomeTest = false
    }

    /**
     * The action name comes from the flag: true gives "checkboxEnable" and false gives
     * "checkboxDisable". Both screen labels are the instruction screen, because the click does not
     * leave it.
     */
    fun trackCheckboxClick(checkboxEnable: Boolean) {

        val action =
                if (checkboxEnable) "checkboxEnable" else "checkboxDisable"

        // testId and deliveryId are always put in, even when null. testUriId and examState are
        // added only when set. filterValues then drops the nulls, so the cast to Map<String,
        // String> holds. Example: testId "T1", deliveryId null, testUriId "U" send {testId=T1,
        // testUriId=U}.
        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        testUriId?.let { q ->
            properties["testUriId"] = q
        }
        examState?.let { q ->
            properties["examState"] = q
        }
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "subNavigation",
                action,
                "testInstructionScreen",
                "testInstructionScreen",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * Records moving from the instruction screen into the test engine, with the same context keys
     * as the checkbox event.
     */
    fun trackProceed() {
        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        testUriId?.let { q ->
            properties["testUriId"] = q
        }
        examState?.let { q ->
            properties["examState"] = q
        }
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "navigation",
                "proceed",
                "testInstructionScreen",
                "testEngineScreen",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * Uses "appAction" instead of "click" as the action type, and leads from the engine screen to
     * the download dialog.
     */
    fun trackStartDownload() {
        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        testUriId?.let { q ->
            properties["testUriId"] = q
        }
        examState?.let { q ->
            properties["examState"] = q
        }
        analyticsTracker.trackUserAction(
                "test",
                "appAction",
                "inScreenNavigation",
                "startDownload",
                "testEngineScreen",
                "testEngineDownloadDialog",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * Sends only testId and deliveryId, without the uri or exam state.
     */
    fun trackTryAgain() {
        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "subNavigation",
                "tryAgain",
                "testEngineDownloadDialog",
                "testEngineDownloadDialog",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * Records leaving the download dialog for a home screen. Which home screen is chosen by
     * isHomeTest.
     */
    fun trackCancelDownload() {
        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        testUriId?.let { q ->
            properties["testUriId"] = q
        }
        examState?.let { q ->
            properties["examState"] = q
        }
        // Example: after markNotDownloading the destination is "homeHomeScreen". Otherwise it is
        // "homeTestScreen".
        val screen = if (isHomeTest) "homeTestScreen" else "homeHomeScreen"
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "navigation",
                "cancelDownload",
                "testEngineDownloadDialog",
                screen,
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * The same destination choice as trackCancelDownload, but only testId and deliveryId are sent.
     */
    fun trackCancel() {
        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        val screen = if (isHomeTest) "homeTestScreen" else "homeHomeScreen"
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "navigation",
                "cancel",
                "testEngineDownloadDialog",
                screen,
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * The caller supplies the action name through userActionArea. The two screen slots carry the
     * question numbers as text, so a move from 3 to 4 sends "3" and "4". The question fields are
     * dropped when null.
     */
    fun trackQuestionAction(
            questionId: String?, responseId: String?, questionAnswer: String?, questionState: String?,
            timeSpentSeconds: Int?, userActionArea: String, fromQuestionNumber: Int, toQuestionNumber: Int
    ) {
        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        testUriId?.let { q ->
            properties["testUriId"] = q
        }
        examState?.let { q ->
            properties["examState"] = q
        }
        properties["questionId"] = questionId
        properties["responseId"] = responseId
        properties["questionAnswer"] = questionAnswer
        properties["questionState"] = questionState
        // Kotlin's toString on a null Int gives the text "null", so timeTaken is always sent, even
        // without a time.
        properties["timeTaken"] = timeSpentSeconds.toString()

        analyticsTracker.trackUserAction(
                "test",
                "click",
                "subNavigation",
                userActionArea,
                fromQuestionNumber.toString(),
                toQuestionNumber.toString(),
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * Sends an empty property map with no test context. The two section names take the screen
     * slots.
     */
    fun trackSectionChange(fromSectionName: String, toSectionName: String) {
        val properties: HashMap<String, String> = HashMap()
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "subNavigation",
                "sectionChange",
                fromSectionName,
                toSectionName,
                "success",
                properties
        )
    }

    /**
     * Sends no test context. The question labels take the screen slots.
     */
    fun trackQuestionNumberClick(fromQuestion: String, toQuestion: String) {
        val properties: HashMap<String, String> = HashMap()
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "subNavigation",
                "questionNumberClick",
                fromQuestion,
                toQuestion,
                "success",
                properties
        )
    }

    /**
     * Sends testId, deliveryId and testUriId, but not examState.
     */
    fun trackInstruction() {
        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        testUriId?.let { q ->
            properties["testUriId"] = q
        }
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "inScreenNavigation",
                "instruction",
                "testEngineScreen",
                "testEngineInstructionDialog",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * testUriId is put in directly. filterValues drops it when null, so the result matches the let
     * form used elsewhere.
     */
    fun trackInstructionFromInstructionScreen() {
        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        properties["testUriId"] = testUriId
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "inScreenNavigation",
                "instruction",
                "testInstructionScreen",
                "testEngineScreen",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * Opening the question paper and closing it (trackCloseQuestionPaper) share the action name
     * "viewQuestionPaper". Only the order of the two screen labels tells them apart.
     */
    fun trackViewQuestionPaper() {
        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        testUriId?.let { q ->
            properties["testUriId"] = q
        }

        analyticsTracker.trackUserAction(
                "test",
                "click",
                "inScreenNavigation",
                "viewQuestionPaper",
                "testEngineScreen",
                "testEngineViewQuestionPaperDialog",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * Uses the same labels as trackViewQuestionPaper with the screens swapped, which marks a
     * return to the engine screen.
     */
    fun trackCloseQuestionPaper() {
        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        testUriId?.let { q ->
            properties["testUriId"] = q
        }
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "inScreenNavigation",
                "viewQuestionPaper",
                "testEngineViewQuestionPaperDialog",
                "testEngineScreen",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * The caller's node labels take the screen slots; the context keys are the same as for the
     * question paper events.
     */
    fun trackViewQuestionPaperSectionChange(fromNode: String, toNode: String) {
        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        testUriId?.let { q ->
            properties["testUriId"] = q
        }
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "subNavigation",
                "viewQuestionPaperSectionChange",
                fromNode,
                toNode,
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * The flag chooses "appAction" or "click". timeTaken comes from a non-null Long, so it is
     * always present.
     */
    fun trackSync(isAppAction: Boolean, timeSpentSeconds: Long) {

        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        properties["timeTaken"] = timeSpentSeconds.toString()
        testUriId?.let { q ->
            properties["testUriId"] = q
        }

        analyticsTracker.trackUserAction(
                "test",
                if (isAppAction) "appAction" else "click",
                "subNavigation",
                "sync",
                "testEngineScreen",
                "testEngineScreen",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * The same position fills both screen slots. A null position becomes the text "null".
     */
    fun trackCollapseView(position: Int?) {
        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        testUriId?.let { q ->
            properties["testUriId"] = q
        }
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "subNavigation",
                "collapseView",
                position.toString(),
                position.toString(),
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * This mirrors trackCollapseView, but the action name is "expandView".
     */
    fun trackExpandView(position: Int?) {
        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        testUriId?.let { q ->
            properties["testUriId"] = q
        }
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "subNavigation",
                "expandView",
                position.toString(),
                position.toString(),
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * Records moving from the engine screen to the exam summary screen.
     */
    fun trackSubmit() {
        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        testUriId?.let { q ->
            properties["testUriId"] = q
        }
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "navigation",
                "submit",
                "testEngineScreen",
                "testEngineExamSummaryScreen",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * Built like trackSync, but it leads from the exam summary to the thank-you screen.
     */
    fun trackYes(isAppAction: Boolean, timeSpentSeconds: Long) {

        val properties: HashMap<String, String?> = HashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        properties["timeTaken"] = timeSpentSeconds.toString()
        testUriId?.let { q ->
            properties["testUriId"] = q
        }

        analyticsTracker.trackUserAction(
                "test",
                if (isAppAction) "appAction" else "click",
                "navigation",
                "yes",
                "testEngineExamSummaryScreen",
                "testEngineThankYouScreen",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * The map is empty, so no test context is sent.
     */
    fun trackNo() {
        val properties: HashMap<String, String?> = HashMap()
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "navigation",
                "no",
                "testEngineExamSummaryScreen",
                "testEngineScreen",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * Sends no properties. It leads from the thank-you screen to the result screen.
     */
    fun trackViewResult() {
        val properties: HashMap<String, String?> = HashMap()
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "navigation",
                "viewResult",
                "testEngineThankYouScreen",
                "testEngineResultScreen",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * Sends no properties. It opens the report dialog from the result screen.
     */
    fun trackReportError() {
        val properties: HashMap<String, String?> = HashMap()
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "inScreenNavigation",
                "reportError",
                "testEngineResultScreen",
                "testEngineResultReportErrorDialog",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * This is the reverse of trackReportError, with "closeButton" as the action name.
     */
    fun trackCloseReportError() {
        val properties: HashMap<String, String?> = HashMap()
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "inScreenNavigation",
                "closeButton",
                "testEngineResultReportErrorDialog",
                "testEngineResultScreen",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * errorMessage is sent as the status, and it also picks the destination. A case-insensitive
     * "success" (for example "SUCCESS") leads to the result screen. Any other text, such as
     * "timeout", keeps the report dialog as the destination.
     */
    fun trackSubmitReport(errorMessage: String) {
        val properties: HashMap<String, String?> = HashMap()
        val screen = if (errorMessage.equals("success", ignoreCase = true)) {
            "testEngineResultScreen"
        } else {
            "testEngineResultReportErrorDialog"
        }
        analyticsTracker.trackUserAction(
            "test",
            "click",
            "inScreenNavigation",
            "submitReport",
            "testEngineResultReportErrorDialog",
            screen,
            errorMessage,
            properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * Passes null instead of a map. Its starting screen is the performance view result screen.
     */
    fun trackSendFeedback() {
        analyticsTracker.trackUserAction(
            "test",
            "click",
            "inScreenNavigation",
            "sendFeedback",
            "performanceViewResultScreen",
            "testEngineFeedbackScreen",
            "success",
            null
        )
    }

    /**
     * Sends an empty map. It leads from the feedback screen back to the result screen.
     */
    fun trackCloseFeedback() {
        val properties: HashMap<String, String?> = HashMap()
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "inScreenNavigation",
                "closeButton",
                "testEngineFeedbackScreen",
                "testEngineResultScreen",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * Uses the same action name as trackSubmitReport, so the two are told apart by the feedback
     * starting screen. The status and destination follow the same "success" test.
     */
    fun trackSubmitFeedback(errorMessage: String) {
        val properties: HashMap<String, String?> = HashMap()
        val screen = if (errorMessage.equals("success", ignoreCase = true)) {
            "testEngineResultScreen"
        } else {
            "testEngineFeedbackScreen"
        }
        analyticsTracker.trackUserAction(
            "test",
            "click",
            "inScreenNavigation",
            "submitReport",
            "testEngineFeedbackScreen",
            screen,
            errorMessage,
            properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * The isHomeTest choice is made before the instance is cleared, so this object's flag still
     * applies.
     */
    fun trackExit() {
        val properties: HashMap<String, String?> = HashMap()
        val screen = if (isHomeTest) "homeTestScreen" else "homeHomeScreen"
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "navigation",
                "exit",
                "testEngineResultScreen",
                screen,
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
        // Clearing comes after the event is sent. The next getInstance caller gets a new instance
        // without this test's context.
        TestEngineAnalytics.clearInstance()
    }

    fun trackBackButton() {
        val properties: HashMap<String, String?> = HashMap()
        val screen = if (isHomeTest) "homeTestScreen" else "homeHomeScreen"
        analyticsTracker.trackUserAction(
            "test",
            "click",
            "navigation",
            "backButton",
            "testInstructionScreen",
            screen,
            "success",
            properties.filterValues { it != null } as Map<String, String>
        )
        // This resets the shared state the same way trackExit does, after the back-button event is
        // recorded.
        TestEngineAnalytics.clearInstance()
    }

    /**
     * The category here is "authentication", not "test", and no properties are sent.
     */
    fun trackLogout() {
        analyticsTracker.trackUserAction(
            "authentication",
            "click",
            "inScreenNavigation",
            "logout",
            "testEngineResultScreen",
            "logoutDialog",
            "success",
            null
        )
    }

    /**
     * The LinkedHashMap, and the LinkedHashMap that filterValues returns, keep the order testId,
     * deliveryId, testType, examState, testName. This is the only event that sends testType and
     * testName.
     */
    fun trackStartTest() {
        val properties: HashMap<String, String?> = LinkedHashMap()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId;
        properties["testType"] = testType;
        properties["examState"] = examState;
        properties["testName"] = testName
        analyticsTracker.trackUserAction(
                "test",
                "click",
                "navigation",
                "startTest",
                "testSyllabusScreen",
                "testInstructionScreen",
                "success",
                properties.filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * Passes null properties. The destination home screen is chosen by isHomeTest, as in
     * trackCancel.
     */
    fun trackContinueLater() {
        val screen = if (isHomeTest) "homeTestScreen" else "homeHomeScreen"
        analyticsTracker.trackUserAction(
            "test",
            "click",
            "navigation",
            "continueLaterButton",
            "testEngineExamSummaryScreen",
            screen,
            "success",
            null
        )
    }

    companion object {

        /**
         * A single instance per process, shared by every caller of getInstance until clearInstance
         * resets it.
         */
        private var instance: TestEngineAnalytics? = null

        /**
         * Synchronized, so concurrent first calls create only one instance. Later calls return the
         * existing instance and ignore their tracker argument.
         */
        @Synchronized
        fun getInstance(analyticsTracker:
                        AnalyticsTracker): TestEngineAnalytics {
            if (TestEngineAnalytics.instance == null) {
                TestEngineAnalytics.instance = TestEngineAnalytics(analyticsTracker)
            }
            return TestEngineAnalytics.instance!!
        }

        /**
         * After this, the next getInstance builds a new instance with null context and isHomeTest
         * true.
         */
        fun clearInstance() {
            nullifyInstance()
        }

        private fun nullifyInstance() {
            TestEngineAnalytics.instance = null
        }
    }

}
