/*
 * Records home-screen navigation clicks as analytics events through one shared HomeAnalytics built
 * around an AnalyticsTracker. Each tracking method copies identifiers from the tapped model into a
 * string map. It then calls trackUserAction with the fixed values "home", "click" and
 * "navigation", the source screen "homeHomeScreen", a target screen and "success". The four
 * parameterless methods send no map. Test-instruction and curated-chapter clicks also update the
 * TestEngineAnalytics and PracticeAnalyticsTracker singletons before the event is sent. Instances
 * come only from FACTORY.get, which creates the object on first use and afterwards returns that
 * same one.
 */
package com.solralor.nlearn.view.home.homefrag.analytics

import com.solralor.datamanager.model3.ExamTest
import com.solralor.datamanager.performance.SubjectProgress
import com.solralor.datamanager.performance.SubjectProgress as CuratedChapter
import com.solralor.datamanager.performance.ExamResult
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics

class HomeAnalytics private constructor(private val tracker: AnalyticsTracker) {

    fun trackTestInstruction(instructionData: ExamTest) {
        // Fills the shared test engine analytics from the instruction data and marks it as not
        // downloading, before the click event itself is sent.
        val testEngineAnalytics = TestEngineAnalytics.getInstance(tracker)
        testEngineAnalytics.populateFromInstruction(instructionData)
        testEngineAnalytics.markNotDownloading()

        val testId = instructionData.testId
        val deliveryId = instructionData.deliveryId
        val testUriId = instructionData.testUriId
        val examState = instructionData.examState

        // The comparison ignores case, so "NOT_STARTED" or "not_started" gives "start", and any
        // other state, such as "in_progress", gives "resume".
        val action = if (examState.equals("not_started", ignoreCase = true)) "start" else "resume"


        val properties = HashMap<String, String>()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        properties["testUriId"] = testUriId
        properties["examState"] = examState
        tracker.trackUserAction("home", "click", "navigation", action, "homeHomeScreen", "testInstructionScreen", "success", properties)

    }

    fun trackCuratedChapterClick(curatedChapter: CuratedChapter) {
        // CuratedChapter is an import alias of SubjectProgress, so this takes the same type as
        // trackSubjectPractice; the practice tracker is marked started before the click is
        // recorded.
        PracticeAnalyticsTracker.getInstance(tracker).markStarted()
        val chapterId = curatedChapter.chapterId
        val subjectId = curatedChapter.subjectId
        val topicId = curatedChapter.topicId

        val properties = HashMap<String, String>()
        properties["chapterId"] = chapterId
        properties["subjectId"] = subjectId
        properties["topicId"] = topicId
        tracker.trackUserAction("home", "click", "navigation", "clickToSee", "homeHomeScreen", "practiceTopicScreen", "success", properties)
    }

    fun trackExamHistoryView(examHistoryData: ExamResult) {
        val testId = examHistoryData.testId
        val deliveryId = examHistoryData.deliveryId
        val testName = examHistoryData.testName
        val category = examHistoryData.category

        val properties = HashMap<String, String>()
        properties["testId"] = testId
        properties["deliveryId"] = deliveryId
        // A null category leaves the examCategory key out of the map entirely rather than sending
        // an empty value.
        if (category != null) {
            properties["examCategory"] = category
        }
        properties["testName"] = testName
        tracker.trackUserAction("home", "click", "navigation", "viewResult", "homeHomeScreen", "performanceViewResultScreen", "success", properties)
    }

    /**
     * Track subject practice action from home screen.
     */
    fun trackSubjectPractice(isResume: Boolean, subject: SubjectProgress) {
        val subjectName = subject.subjectName
        val subjectId = subject.subjectId

        // isResume true gives the action "resume" and false gives "startPractice"; both name
        // practiceChapterScreen as the target.
        val action = if (isResume) "resume" else "startPractice"

        val properties = HashMap<String, String>()
        properties["subjectName"] = subjectName
        properties["subjectId"] = subjectId
        tracker.trackUserAction("home", "click", "navigation", action, "homeHomeScreen", "practiceChapterScreen", "success", properties)
    }

    /**
     * Track when user clicks NLearn Corner button from home screen.
     */
    fun trackNlearnCornerClick() {
        // Screen-level clicks carry no properties, so null is passed in place of a map.
        tracker.trackUserAction("home", "click", "navigation",
                "nlearnCorner", "homeHomeScreen", "nlearnCornerHomeScreen", "success", null)
    }

    /**
     * Track when user clicks Report Card Practice from home screen.
     */
    fun trackReportCardPracticeClick() {
        tracker.trackUserAction("home", "click", "navigation",
                "reportCardPractice", "homeHomeScreen", "reportCardPracticeScreen", "success", null)
    }

    /**
     * Track when user clicks Report Card Test from home screen.
     */
    fun trackReportCardTestClick() {
        tracker.trackUserAction("home", "click", "navigation",
                "reportCardTest", "homeHomeScreen", "reportCardTestScreen", "success", null)
    }

    /**
     * Track when user clicks Topic Analysis from home screen.
     */
    fun trackTopicAnalysisClick() {
        tracker.trackUserAction("home", "click", "navigation",
                "topicAnalysis", "homeHomeScreen", "topicAnalysisScreen", "success", null)
    }

    companion object {

        @JvmField
        val FACTORY = HomeAnalyticsFactory()

        /**
         * Holds the one shared instance; it stays null until FACTORY.get first runs, so
         * getInstance returns null before then.
         */
        private var instance: HomeAnalytics? = null

        private fun setInstance(analytics: HomeAnalytics) {
            instance = analytics
        }

        fun getInstance(): HomeAnalytics? {
            return instance
        }
    }

    class HomeAnalyticsFactory {

        /**
         * Synchronized so that concurrent first calls create a single instance. The tracker
         * argument is used only on that first call and ignored afterwards, so every later caller
         * gets an object bound to the first tracker.
         */
        @Synchronized
        operator fun get(analyticsTracker: AnalyticsTracker): HomeAnalytics {
            if (getInstance() == null) {
                setInstance(HomeAnalytics(analyticsTracker))
            }
            return getInstance()!!
        }
    }
}
