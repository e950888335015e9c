/*
 * Sends click events from the cumulative topic analysis screen to an AnalyticsTracker, with one
 * method per user action. The companion keeps one shared instance, so the tracker passed on the
 * first getInstance call is used for every event. Later arguments are ignored. Each method builds
 * a String-to-String parameter map and passes it with a fixed set of labels to trackUserAction.
 * Every event uses the "cumulativeAnalysis" label and reports a "success" status.
 */
package com.solralor.nlearn.view.home.homefrag.topicanalysis.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

class TopicAnalysisAnalytics private constructor(private val tracker: AnalyticsTracker){

    companion object {
        private var instance: TopicAnalysisAnalytics? = null

        /**
         * Synchronized so that concurrent first calls still create only one instance. Once one
         * exists, the analyticsTracker argument is not used.
         */
        @Synchronized
        fun getInstance(analyticsTracker: AnalyticsTracker): TopicAnalysisAnalytics {
            if(instance==null){
                instance = TopicAnalysisAnalytics(analyticsTracker)
            }
            return instance!!
        }

    }

    fun trackBackNavigation(){
        val params = HashMap<String, String>()

        // Back navigation is the only event with an empty parameter map. It is also the only one
        // whose second screen label is "homeScreen" rather than the analysis screen itself.
        tracker.trackUserAction(
            "cumulativeAnalysis",
            "click",
            "navigation",
            "backButton",
            "cumulativeTopicAnalysisScreen",
            "homeScreen",
            "success",
            params
        )
    }

    fun trackSubjectSelection(subjectId: String, analysisType: String){

        val params = HashMap<String, String>()
        params["subjectId"] = subjectId
        params["analysisType"] = analysisType


        tracker.trackUserAction(
            "cumulativeAnalysis",
            "click",
            "subNavigation",
            "chooseSubjectDropdown",
            "cumulativeTopicAnalysisScreen",
            "cumulativeTopicAnalysisScreen",
            "success",
            params
        )
    }

    fun trackChapterTestClick(subjectId: String){
        val params = HashMap<String, String>()
        params["subjectId"] = subjectId

        tracker.trackUserAction(
            "cumulativeAnalysis",
            "click",
            "subNavigation",
            "chapterTest",
            "cumulativeTopicAnalysisScreen",
            "cumulativeTopicAnalysisScreen",
            "success",
            params
        )
    }

    fun trackChapterPracticeClick(subjectId: String){
        val params = HashMap<String, String>()
        params["subjectId"] = subjectId

        tracker.trackUserAction(
            "cumulativeAnalysis",
            "click",
            "subNavigation",
            "chapterPractice",
            "cumulativeTopicAnalysisScreen",
            "cumulativeTopicAnalysisScreen",
            "success",
            params
        )
    }

    fun trackChapterExpansion(chapterId: String, chapterName: String, isExpand: Boolean){

        // Collapsing and expanding share this method and differ only in this element label, for
        // example isExpand false gives "chapterCollapse".
        val state = if(isExpand) "chapterExpand" else "chapterCollapse"

        val params = HashMap<String, String>()
        params["chapterId"] = chapterId
        params["chapterName"] = chapterName

        tracker.trackUserAction(
            "cumulativeAnalysis",
            "click",
            "subNavigation",
            state,
            "cumulativeTopicAnalysisScreen",
            "cumulativeTopicAnalysisScreen",
            "success",
            params
        )
    }

}
