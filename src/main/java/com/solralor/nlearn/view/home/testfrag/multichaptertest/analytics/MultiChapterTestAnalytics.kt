/*
 * Turns test-screen events into calls to AnalyticsTracker.trackUserAction, always with the "test",
 * "click", "navigation" and "success" values. trackNavigation sends the caller's area and node
 * names with no extra data. The other methods use fixed area and screen names and attach testId,
 * deliveryId and testType from the given data object. Those three values are kept in a
 * LinkedHashMap, so they are passed in that insertion order.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.analytics

import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.testengine.TestEngineData
import com.solralor.nlearn.analytics.AnalyticsTracker
import java.util.LinkedHashMap

class MultiChapterTestAnalytics(private val analyticsTracker:AnalyticsTracker) {

    fun trackNavigation(fromNode: String, toNode: String, userActionArea:String){
        // Passes null as the extra-data map, unlike the other three methods.
        analyticsTracker.trackUserAction("test","click","navigation"
            ,userActionArea,fromNode,toNode,"success",null)
    }

    fun trackStart(testEngineData: TestEngineData){

        // The same three keys are built again in trackResume and trackAttemptedItem.
        val map=LinkedHashMap<String,String>()
        map["testId"]=testEngineData.testId
        map["deliveryId"]=testEngineData.deliveryId
        map["testType"]=testEngineData.testType
        analyticsTracker.trackUserAction("test","click","navigation"
            ,"startTest","multiChapterReviewScreen","testEngineScreen","success",map)
    }

    fun trackResume(testEngineData: TestEngineData){

        val map=LinkedHashMap<String,String>()
        map["testId"]=testEngineData.testId
        map["deliveryId"]=testEngineData.deliveryId
        map["testType"]=testEngineData.testType
        analyticsTracker.trackUserAction("test","click","navigation"
            ,"resume","multiChapterViewAttemptedScreen","testEngineScreen","success",map)
    }


    /**
     * Reads its three values from result intent data instead of TestEngineData, and reports a move
     * to the performance error list screen.
     */
    fun trackAttemptedItem(errorListIntentData: ExamResultIntentData){
        val map=LinkedHashMap<String,String>()
        map["testId"]=errorListIntentData.testId
        map["deliveryId"]=errorListIntentData.deliveryId
        map["testType"]=errorListIntentData.testType
        analyticsTracker.trackUserAction("test","click","navigation"
            ,"attemptedExamItem","multiChapterViewAttemptedScreen",
            "performanceErrorListScreen","success",map)
    }
}
