/*
 * Turns performance-screen interactions into calls to AnalyticsTracker.trackUserAction. Each call
 * carries the fixed "test" and "click" pair, a navigation kind, an action label, two screen names,
 * "success" and a map of string details. Methods that take loose ids build a HashMap, while the
 * three that take ExamResultIntentData copy the same six fields into an ArrayMap. Nothing is kept
 * between calls, so the methods can run in any order and each call sends one event.
 */
package com.solralor.nlearn.view.home.performance.analytics

import android.util.ArrayMap
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.nlearn.analytics.AnalyticsTracker

class PerformanceAnalytics(private val analyticsTracker: AnalyticsTracker) {

    fun trackViewResultClick(testId: String?, deliveryId: String?, testName: String?, examCategory: String?) {
        // Keys are written even when their value is null, so all four keys are present in every
        // event map this method builds.
        val map = HashMap<String, String?>()
        map["testId"] = testId
        map["deliveryId"] = deliveryId
        map["examCategory"] = examCategory
        map["testName"] = testName
        // The fifth and sixth arguments are the places where trackBackButtonClick and
        // trackTabSwitch put fromNode and toNode. Here they hold the home performance screen and
        // the view-result screen.
        analyticsTracker.trackUserAction("test", "click",
                "navigation", "viewResult", "homePerformanceUnLockedScreen",
                "performanceViewResultScreen", "success", map = map)
    }

    fun trackTopicAnalysisClick(testId: String?, deliveryId: String?, testName: String?, examCategory: String?) {
        val map = HashMap<String, String?>()
        map["testId"] = testId
        map["deliveryId"] = deliveryId
        map["examCategory"] = examCategory
        map["testName"] = testName
        // Both screen arguments name the topic analysis screen, and the action label is
        // viewTopicAnalysis.
        analyticsTracker.trackUserAction("test", "click",
                "navigation", "viewTopicAnalysis", "performanceTopicAnalysisScreen",
                "performanceTopicAnalysisScreen", "success", map = map)
    }

    fun trackErrorListClick(testId: String?, deliveryId: String?, testName: String?, examCategory: String?) {
        val map = HashMap<String, String?>()
        map["testId"] = testId
        map["deliveryId"] = deliveryId
        map["examCategory"] = examCategory
        map["testName"] = testName
        // As with topic analysis, both screen arguments name the error list screen.
        analyticsTracker.trackUserAction("test", "click",
                "navigation", "viewErrorList", "performanceErrorListScreen",
                "performanceErrorListScreen", "success", map = map)
    }

    fun trackErrorListItemClick(testId: String?, deliveryId: String?, itemId: String?,
                                answerKey: String?,
                                responseId: String?,
                                studentResponse: String?,
                                errorListQuestionNumber: String?,
                                errorListQuestionStatus: String?) {
        // Carries per-question details instead of testName and examCategory: the item and response
        // ids, the answer key beside the student's response, and the question's number and status
        // in the error list.
        val map = HashMap<String, String?>()
        map["testId"] = testId
        map["deliveryId"] = deliveryId
        map["itemId"] = itemId
        map["answerKey"] = answerKey
        map["responseId"] = responseId
        map["studentResponse"] = studentResponse
        map["errorListQuestionNumber"] = errorListQuestionNumber
        map["errorListQuestionStatus"] = errorListQuestionStatus
        analyticsTracker.trackUserAction("test", "click", "inScreenNavigation",
                "errorListItem", "performanceErrorListScreen",
                "performanceErrorListDialog", "success", map = map)
    }

    /**
     * Sends the same eight fields as trackErrorListItemClick. The caller's likeOrDislike string
     * becomes the action label, so its exact text is what reaches the tracker.
     */
    fun trackErrorListSubNavigation(testId: String?, deliveryId: String?, itemId: String?,
                                    answerKey: String?,
                                    responseId: String?,
                                    studentResponse: String?,
                                    errorListQuestionNumber: String?,
                                    errorListQuestionStatus: String?, likeOrDislike : String) {
        val map = HashMap<String, String?>()
        map["testId"] = testId
        map["deliveryId"] = deliveryId
        map["itemId"] = itemId
        map["answerKey"] = answerKey
        map["responseId"] = responseId
        map["studentResponse"] = studentResponse
        map["errorListQuestionNumber"] = errorListQuestionNumber
        map["errorListQuestionStatus"] = errorListQuestionStatus
        analyticsTracker.trackUserAction("test", "click", "subNavigation",
                likeOrDislike, "performanceErrorListDialog",
                "performanceErrorListDialog", "success", map = map)
    }

    fun trackErrorListDialogCloseClick(testId: String?, deliveryId: String?, itemId: String?) {
        // Only the three ids go with the close event, and no answer details are repeated.
        val map = HashMap<String, String?>()
        map["testId"] = testId
        map["deliveryId"] = deliveryId
        map["itemId"] = itemId
        // The screens are the reverse of trackErrorListItemClick, going from the dialog back to
        // the error list screen.
        analyticsTracker.trackUserAction("test", "click", "inScreenNavigation",
                "errorListDialogCloseButton", "performanceErrorListDialog",
                "performanceErrorListScreen", "success", map = map)
    }

    fun trackBackButtonClick(fromNode: String, toNode: String) {
        // An empty map is still passed, so this event carries nothing beyond the two screen names
        // the caller gives.
        val map = HashMap<String, String>()
        analyticsTracker.trackUserAction("test", "click", "navigation",
                "backButton", fromNode,toNode, "success", map = map)
    }

    fun trackSortingChange(sortingType: String) {
        // sortingType becomes the action label, so the label changes with the chosen sort while
        // both screens stay the unlocked home screen.
        val map = HashMap<String, String>()
        analyticsTracker.trackUserAction("test", "click", "subNavigation",
                sortingType, "homePerformanceUnLockedScreen",
                "homePerformanceUnLockedScreen", "success", map = map)
    }

    fun trackRefresh() {
        // The action label is the fixed refresh, with an empty map and no ids.
        val map = HashMap<String, String>()
        analyticsTracker.trackUserAction("test", "click", "subNavigation",
                "refresh", "homePerformanceUnLockedScreen",
                "homePerformanceUnLockedScreen", "success", map = map)
    }

    fun trackTabSwitch(fromNode: String, toNode: String, examResultData: ExamResultIntentData, selectedSubject : String?) {
        // selectedSubject may be null. The same six-key block appears in the next two methods, so
        // a new key must go into all three to keep their events alike.
        val map = ArrayMap<String, String?>()
        map["selectedSubject"] = selectedSubject
        map["testId"] = examResultData.testId
        map["deliveryId"] = examResultData.deliveryId
        map["testName"] = examResultData.testName
        map["groupTestId"] = examResultData.groupTestId
        map["groupDeliveryId"] = examResultData.groupDeliveryId

        analyticsTracker.trackUserAction("test", "click",
                "subNavigation", "performanceTabSwitch", fromNode,
                toNode, "success", map = map)
    }

    fun trackResultItemClick(examResultData: ExamResultIntentData, selectedSubject : String?) {
        val map = ArrayMap<String, String?>()
        map["selectedSubject"] = selectedSubject
        map["testId"] = examResultData.testId
        map["deliveryId"] = examResultData.deliveryId
        map["testName"] = examResultData.testName
        map["groupTestId"] = examResultData.groupTestId
        map["groupDeliveryId"] = examResultData.groupDeliveryId
        // Worked case: isErrorList true gives performanceErrorListScreen as the destination, and
        // false gives performanceTopicAnalysisScreen. The source is always testEngineResultScreen.
        val displayNode: String = if (examResultData.isErrorList) {
            "performanceErrorListScreen"
        } else {
            "performanceTopicAnalysisScreen"
        }

        analyticsTracker.trackUserAction("test", "click",
                "navigation", "performanceResultItem", "testEngineResultScreen",
                displayNode, "success", map = map)
    }

    fun trackViewUserAnswersClick(examResultData: ExamResultIntentData, selectedSubject : String?) {
        val map = ArrayMap<String, String?>()
        map["selectedSubject"] = selectedSubject
        map["testId"] = examResultData.testId
        map["deliveryId"] = examResultData.deliveryId
        map["testName"] = examResultData.testName
        map["groupTestId"] = examResultData.groupTestId
        map["groupDeliveryId"] = examResultData.groupDeliveryId
        // Uses the same label, performanceResultItem, as trackResultItemClick, so only the
        // destination viewUserAnswersScreen tells the two events apart.
        analyticsTracker.trackUserAction("test", "click",
                "navigation", "performanceResultItem", "testEngineResultScreen",
                "viewUserAnswersScreen", "success", map = map)
    }
}
