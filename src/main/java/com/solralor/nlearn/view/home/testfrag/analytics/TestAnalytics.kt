/*
 * Turns each kind of click on the test screens into one trackUserAction call on the tracker. Each
 * call has a fixed category, type, action, label and node names, a "success" status, and an
 * eventData map copied from the model passed in. Every method builds its map fresh and returns
 * nothing. The private extension at the end accepts maps whose values may be null and casts them
 * to the non-null map type that the tracker's own eight-parameter method takes.
 */
package com.solralor.nlearn.view.home.testfrag.analytics

import android.util.ArrayMap
import com.solralor.datamanager.performance.ExamResult
import com.solralor.datamanager.model3.ExamTest
import com.solralor.datamanager.exam.AttemptedExamListResponse
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.nlearn.analytics.AnalyticsTracker

class TestAnalytics(private val analyticsTracker: AnalyticsTracker) {

  /**
   * Records a tab switch: fromNode and toNode become the source and destination, and the test type
   * and exam model id are sent unchanged.
   */
  fun trackTabChange(
    fromNode: String,
    toNode: String,
    testType: String,
    examModelId: String
  ) {
    analyticsTracker.trackUserAction(
      eventCategory = "test",
      eventType = "click",
      eventAction = "subNavigation",
      eventLabel = "tabChange",
      sourceNode = fromNode,
      destinationNode = toNode,
      eventStatus = "success",
      eventData = mapOf(
        "testType" to testType,
        "examModelId" to examModelId
      )
    )
  }

  /**
   * The "testType" key is filled from the test's secondaryId, not from a field named testType.
   */
  fun trackInstructionClick(
    fromNode: String,
    instructionData: ExamTest
  ) {
    analyticsTracker.trackUserAction(
      eventCategory = "test",
      eventType = "click",
      eventAction = "navigation",
      eventLabel = "examItem",
      sourceNode = fromNode,
      destinationNode = "testInstructionScreen",
      eventStatus = "success",
      eventData = mapOf(
        "testId" to instructionData.testId,
        "deliveryId" to instructionData.deliveryId,
        "groupTestId" to instructionData.groupTestId,
        "groupDeliveryId" to instructionData.groupDeliveryId,
        "examState" to instructionData.examState,
        "testType" to instructionData.secondaryId
      )
    )
  }

  /**
   * Unlike the instruction click, this event also carries examModelId and leads to the syllabus
   * screen.
   */
  fun trackPaperClick(
    fromNode: String,
    paperResponse: PaperListResponse
  ) {
    analyticsTracker.trackUserAction(
      eventCategory = "test",
      eventType = "click",
      eventAction = "navigation",
      eventLabel = "examItem",
      sourceNode = fromNode,
      destinationNode = "testSyllabusScreen",
      eventStatus = "success",
      eventData = mapOf(
        "testId" to paperResponse.testId,
        "deliveryId" to paperResponse.deliveryId,
        "groupTestId" to paperResponse.groupTestId,
        "groupDeliveryId" to paperResponse.groupDeliveryId,
        "examModelId" to paperResponse.examModelId,
        "examState" to paperResponse.examState,
        "testType" to paperResponse.testType
      )
    )
  }

  fun trackAttemptedExamClick(
    fromNode: String,
    attemptedExamListResponse: AttemptedExamListResponse
  ) {
    // The ids come from the overall result, while the paper count comes from the response itself.
    val examResult = attemptedExamListResponse.overallResult
    // papersCount is the size of paperWiseResult as text, so three papers give "3"; when that list
    // is null, the value is null.
    analyticsTracker.trackUserAction(
      eventCategory = "test",
      eventType = "click",
      eventAction = "navigation",
      eventLabel = "examItem",
      sourceNode = fromNode,
      destinationNode = "testEngineResultScreen",
      eventStatus = "success",
      eventData = mapOf(
        "testId" to examResult.testId,
        "deliveryId" to examResult.deliveryId,
        "testType" to examResult.testType,
        "examModelId" to examResult.examModelId,
        "papersCount" to attemptedExamListResponse.paperWiseResult?.size?.toString()
      )
    )
  }

  /**
   * Only three fields are sent here, and the kind of result goes under the key "type".
   */
  fun trackExamHistoryClick(
    fromNode: String,
    examHistoryData: ExamResult
  ) {
    analyticsTracker.trackUserAction(
      eventCategory = "test",
      eventType = "click",
      eventAction = "navigation",
      eventLabel = "examItem",
      sourceNode = fromNode,
      destinationNode = "performanceViewResultScreen",
      eventStatus = "success",
      eventData = mapOf(
        "testId" to examHistoryData.testId,
        "deliveryId" to examHistoryData.deliveryId,
        "type" to examHistoryData.type
      )
    )
  }

  /**
   * This is the only event in the home category; its source node is always "homeTestScreen" and
   * only the destination varies.
   */
  fun trackTakeTestClick(
    toNode: String,
    testType: String
  ) {
    analyticsTracker.trackUserAction(
      eventCategory = "home",
      eventType = "click",
      eventAction = "navigation",
      eventLabel = "takeTestButton",
      sourceNode = "homeTestScreen",
      destinationNode = toNode,
      eventStatus = "success",
      eventData = mapOf("testType" to testType)
    )
  }

  /**
   * The source is fixed to the thank-you screen, so the caller supplies only where the user goes
   * next.
   */
  fun trackThankYouClick(
    toNode: String,
    examResultData: ExamResultIntentData
  ) {
    analyticsTracker.trackUserAction(
      eventCategory = "test",
      eventType = "click",
      eventAction = "navigation",
      eventLabel = "examItem",
      sourceNode = "testEngineThankYouScreen",
      destinationNode = toNode,
      eventStatus = "success",
      eventData = mapOf(
        "testId" to examResultData.testId,
        "deliveryId" to examResultData.deliveryId,
        "groupTestId" to examResultData.groupTestId,
        "groupDeliveryId" to examResultData.groupDeliveryId,
        "testName" to examResultData.testName,
        "testType" to examResultData.testType
      )
    )
  }

  fun trackViewAnswersClick(
    examResultIntentData: ExamResultIntentData,
    auto: Boolean
  ) {
    // auto picks the label "auto", otherwise "viewAnswers", so automatic and tapped navigation
    // give different labels.
    analyticsTracker.trackUserAction(
      eventCategory = "test",
      eventType = "click",
      eventAction = "navigation",
      eventLabel = if (auto) "auto" else "viewAnswers",
      sourceNode = "testEngineResultScreen",
      destinationNode = "viewUserAnswersScreen",
      eventStatus = "success",
      eventData = ArrayMap<String, String?>().apply {
        // An ArrayMap with nullable values is filled entry by entry; unlike the other exam events,
        // no testType is sent.
        put("testId", examResultIntentData.testId)
        put("deliveryId", examResultIntentData.deliveryId)
        put("testName", examResultIntentData.testName)
        put("groupTestId", examResultIntentData.groupTestId)
        put("groupDeliveryId", examResultIntentData.groupDeliveryId)
      }
    )
  }
}

/** The calls above name the tracker's eight parameters in this form. */
@Suppress("UNCHECKED_CAST")
private fun AnalyticsTracker.trackUserAction(eventCategory: String, eventType: String, eventAction: String, eventLabel: String,
    sourceNode: String, destinationNode: String, eventStatus: String, eventData: Map<String, String?>) =
    trackUserAction(eventCategory, eventType, eventAction, eventLabel, sourceNode, destinationNode, eventStatus,
        eventData as Map<String, String>)
