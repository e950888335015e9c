/*
 * Turns practice-screen user actions into analytics events. Each event is one
 * AnalyticsTracker.trackUserAction call with eight values: the feature name "practice", an event
 * name, a category, an action name, two further strings (usually the from and to screens,
 * sometimes sequence numbers), the status "success" and a metadata map. The methods differ only in
 * which of these values they fix and which metadata keys they copy from a SubjectProgress, a
 * TopicItem or loose arguments. Many pick between chapter and topic screen names with a flag. A
 * lazily created singleton holds the one AnalyticsTracker, so only the tracker passed to the first
 * getInstance call is kept.
 */
package com.solralor.nlearn.view.home.practice.analytics

import com.solralor.datamanager.performance.SubjectProgress as CuratedChapter
import com.solralor.datamanager.performance.SubjectProgress
import com.solralor.datamanager.model2.TopicItem
import com.solralor.nlearn.analytics.AnalyticsTracker

class PracticeAnalyticsTracker private constructor(private val analyticsTracker: AnalyticsTracker)  {

    companion object {
        private var instance: PracticeAnalyticsTracker? = null

        @Synchronized
        fun getInstance(analyticsTracker: AnalyticsTracker): PracticeAnalyticsTracker {
            if (instance == null) {
                instance = PracticeAnalyticsTracker(analyticsTracker)
            }
            return instance!!
        }
    }

    /**
     * The first argument of every event this class sends.
     */
    private val practiceName = "practice"
    private var trackerStarted: Boolean = false
    var showRead: Boolean = false
    /**
     * The second argument of every event except trackTimeTaken, which sends gestureDetail instead.
     */
    private val eventName = "click"
    /**
     * Used for home, chapter-list and back-button events. inScreenEventCategory goes to the
     * report-error, summary-dialog, resume and learn-dialog open and close events. eventDetail
     * goes to all the others.
     */
    private val eventCategory = "navigation"
    private val inScreenEventCategory = "inScreenNavigation"
    private val eventDetail = "subNavigation"
    private val gestureDetail = "appAction"

    fun markStarted() {
        trackerStarted = true
    }

    // Practice Home Screen Buttons
    fun trackPracticeStart(isResume: Boolean, subject: SubjectProgress) {
        val subjectName: String = subject.subjectName
        val subjectId: String = subject.subjectId
        // isResume picks the action name: true gives "resume" and false gives "startPractice".
        // Both are sent from homePracticeScreen to practiceChapterScreen.
        val name = if (isResume) "resume" else "startPractice"
        val metadata = HashMap<String, String>()
        metadata["subjectName"] = subjectName
        metadata["subjectId"] = subjectId
        analyticsTracker.trackUserAction(
            practiceName, eventName, eventCategory,
            name,"homePracticeScreen", "practiceChapterScreen",
            "success", metadata
        )
    }

    /**
     * CuratedChapter is an import alias of SubjectProgress, so this takes the same type as
     * trackPracticeStart. It also adds chapterId and the caller's categoryName to the metadata.
     */
    fun trackChapterItemClick(curatedChapter: CuratedChapter, categoryName: String) {
        val subjectName: String = curatedChapter.subjectName
        val subjectId: String = curatedChapter.subjectId
        val chapterId: String = curatedChapter.chapterId
        val name = "chapterItem"
        val metadata = HashMap<String, String>()
        metadata["subjectName"] = subjectName
        metadata["subjectId"] = subjectId
        metadata["chapterId"] = chapterId
        metadata["categoryName"] = categoryName
        analyticsTracker.trackUserAction(
            practiceName, eventName, eventCategory,
            name, "homePracticeScreen", "practiceTopicScreen",
            "success", metadata
        )
    }

    // Practice Chapter Screen - Curated Chapter Item
    fun trackSubjectChapterClick(curatedChapter: CuratedChapter) {
        // Same chapter fields as trackChapterItemClick but without categoryName. It is sent from
        // practiceChapterScreen instead of homePracticeScreen.
        val subjectName: String = curatedChapter.subjectName
        val subjectId: String = curatedChapter.subjectId
        val chapterId: String = curatedChapter.chapterId
        val name = "subjectChapterItem"
        val metadata = HashMap<String, String>()
        metadata["subjectName"] = subjectName
        metadata["subjectId"] = subjectId
        metadata["chapterId"] = chapterId
        analyticsTracker.trackUserAction(
            practiceName, eventName, eventCategory,
            name, "practiceChapterScreen", "practiceTopicScreen",
            "success", metadata
        )
    }

    // Practice Topic screen Topic Learn Button
    fun trackTopicLearnClick(topicListItem: TopicItem, fromNode: String, toNode: String) {
        // Copies the four TopicItem identifiers into the metadata. The caller supplies the from
        // and to nodes as they are.
        val subjectName: String = topicListItem.subjectName
        val subjectId: String = topicListItem.subjectId
        val chapterId: String = topicListItem.chapterId
        val topicId: String = topicListItem.topicId
        val name = "learn"
        val metadata = HashMap<String, String>()
        metadata["subjectName"] = subjectName
        metadata["subjectId"] = subjectId
        metadata["chapterId"] = chapterId
        metadata["topicId"] = topicId
        analyticsTracker.trackUserAction(
            practiceName, eventName, eventDetail,
            name, fromNode, toNode,
            "success", metadata
        )
    }

    // Practice Topic screen Topic Exercise Button
    fun trackTopicExerciseClick(topicListItem: TopicItem, fromNode: String, toNode: String) {
        // The same as trackTopicLearnClick except for the action name "exercise".
        val subjectName: String = topicListItem.subjectName
        val subjectId: String = topicListItem.subjectId
        val chapterId: String = topicListItem.chapterId
        val topicId: String = topicListItem.topicId
        val name = "exercise"
        val metadata = HashMap<String, String>()
        metadata["subjectName"] = subjectName
        metadata["subjectId"] = subjectId
        metadata["chapterId"] = chapterId
        metadata["topicId"] = topicId
        analyticsTracker.trackUserAction(
            practiceName, eventName, eventDetail,
            name, fromNode, toNode,
            "success", metadata
        )
    }

    // Practice Topic Exercise Difficulty Level
    fun trackSelectDifficultyLevel(isChapterExercise: Boolean) {
        // The flag picks only the destination screen name. The origin is always
        // practiceTopicExercise and the metadata map is sent empty.
        val currentSection =
            if (isChapterExercise) "practiceChapterSelectDifficultyLevel"
            else "practiceTopicSelectDifficultyLevel"
        val name = "exercise"
        val metadata = HashMap<String, String>()
        analyticsTracker.trackUserAction(
            practiceName, eventName, eventDetail,
            name, "practiceTopicExercise",
            currentSection, "success", metadata
        )
    }

    // Practice Topic Exercise All Buttons
    fun trackButtonClick(buttonName : String, seq: Int, totalSequence:Int, topicId: String?, sub: String?, curr: String?) {
        // seq and totalSequence take the two node positions as decimal strings. For example, 3 and
        // 10 become "3" and "10". A null id is stored in the map as a null value.
        val metadata = HashMap<String, String?>()
        metadata["subjectId"] = sub
        metadata["chapterId"] = curr
        metadata["topicId"] = topicId
        analyticsTracker.trackUserAction(practiceName,eventName,
            eventDetail, buttonName,
            "$seq", "$totalSequence",
            "success", metadata as Map<String, String>)
    }

    // skip question
    fun trackSkipQuestion(seq: Int, totalSequence:Int, topicId: String?, sub: String?,
                          curr: String?, responseID: String?, itemURI: String?,
                          questionId: String?, questionStatus: String?,
                          practiceFormatId: String?, questionState: String?, questionTimeTakin: Long) {
        // Records the question fields plus subject and chapter. questionState is stored under the
        // key questionType.
        val name = "skip"
        val metadata = HashMap<String, String?>()
        metadata["responseId"] = responseID
        metadata["itemUri"] = itemURI
        metadata["questionId"] = questionId
        metadata["questionStatus"] = questionStatus
        metadata["practiceFormatId"] = practiceFormatId
        metadata["questionType"] = questionState
        // The Long is written in decimal, so 4500 becomes "4500".
        metadata["timeTaken"] = "$questionTimeTakin"
        metadata["subjectId"] = sub
        metadata["chapterId"] = curr
        // topicId is added only when it has non-blank text. subjectId and chapterId are put even
        // when null.
        if (!topicId.isNullOrBlank()) metadata["topicId"] = topicId
        analyticsTracker.trackUserAction(practiceName,eventName,
            eventDetail, name,
            "$seq", "$totalSequence",
            "success", metadata as Map<String, String>)
    }

    // submit button question
    fun trackSubmitAnswer(seq: Int, totalSequence:Int,
                          responseID: String?, itemURI: String?,
                          questionId: String?, userAnswerState:String?,
                          questionStatus: String?, practiceFormatId: String?, questionState: String?, questionTimeTakin: Long
    ) {
        // Same question fields as trackSkipQuestion plus questionAnswer, but without the subject,
        // chapter or topic ids.
        val name = "submit"
        val metadata = HashMap<String, String?>()
        metadata["responseId"] = responseID
        metadata["itemUri"] = itemURI
        metadata["questionId"] = questionId
        metadata["questionStatus"] = questionStatus
        metadata["practiceFormatId"] = practiceFormatId
        metadata["questionType"] = questionState
        metadata["timeTaken"] = "$questionTimeTakin"
        metadata["questionAnswer"] = userAnswerState
        analyticsTracker.trackUserAction(practiceName,eventName,
            eventDetail, name, "$seq",
            "$totalSequence", "success", metadata as Map<String, String>)
    }

    /**
     * Builds the same metadata as trackSubmitAnswer. The caller's likeOrDislike string becomes the
     * action name.
     */
    fun trackFeedback(likeOrDislike:String, seq: Int, totalSequence:Int,
                      responseID: String?, itemURI: String?,
                      questionId: String?, userAnswerState:String?,
                      questionStatus: String?, practiceFormatId: String?,
                      questionState: String?, questionTimeTakin: Long) {
        val metadata = HashMap<String, String?>()
        metadata["responseId"] = responseID
        metadata["itemUri"] = itemURI
        metadata["questionId"] = questionId
        metadata["questionStatus"] = questionStatus
        metadata["practiceFormatId"] = practiceFormatId
        metadata["questionType"] = questionState
        metadata["timeTaken"] = "$questionTimeTakin"
        metadata["questionAnswer"] = userAnswerState
        analyticsTracker.trackUserAction(practiceName,eventName,
            eventDetail, likeOrDislike, "$seq",
            "$totalSequence", "success", metadata as Map<String, String>)
    }

    // Users Report error for each question
    fun trackReportError(isChapterExercise: Boolean, seq: Int, responseID: String?, itemURI: String?, questionId: String?,
                         userAnswerState:String?, questionStatus: String?, practiceFormatId: String?,
                         questionState: String?) {
        // The flag picks the dialog name sent as the to node. The action name is always
        // "reportError", the from node is the sequence number, and the metadata has no timeTaken.
        val name =
            if (isChapterExercise) "practiceChapterExerciseReportErrorDialog"
            else "practiceTopicExerciseReportErrorDialog"
        val metadata = HashMap<String, String?>()
        metadata["responseId"] = responseID
        metadata["itemUri"] = itemURI
        metadata["questionId"] = questionId
        metadata["questionStatus"] = questionStatus
        metadata["practiceFormatId"] = practiceFormatId
        metadata["questionType"] = questionState
        metadata["questionAnswer"] = userAnswerState
        analyticsTracker.trackUserAction(
            practiceName, eventName, inScreenEventCategory, "reportError",
            "$seq", name, "success", metadata as Map<String, String>
        )
    }

    // User views chapter exercise summary screen
    fun trackExerciseSummaryDialog(isChapterExercise: Boolean, seq: Int, responseID: String?, itemURI: String?, questionId: String?,
                         userAnswerState:String?,
                         questionStatus: String?, practiceFormatId: String?, questionState: String?) {
        // The flag changes only the to node. seq takes the from position, and the metadata matches
        // trackReportError.
        val name =
            if (isChapterExercise) "practiceChapterExerciseSummaryDialog"
            else "practiceTopicExerciseSummaryDialog"
        val metadata = HashMap<String, String?>()
        metadata["responseId"] = responseID
        metadata["itemUri"] = itemURI
        metadata["questionId"] = questionId
        metadata["questionStatus"] = questionStatus
        metadata["practiceFormatId"] = practiceFormatId
        metadata["questionType"] = questionState
        metadata["questionAnswer"] = userAnswerState
        analyticsTracker.trackUserAction(practiceName,eventName,
            inScreenEventCategory, "practiceChapterExerciseSummaryDialog",
            "$seq", name, "success", metadata as Map<String, String>)
    }


    // When user select item from practice chapter exercise summary dropdown
    fun trackDropdownSelection(isChapterExercise: Boolean, topicListItem: TopicItem, dropdownItem: String){
        // The flag picks the action name. The chosen dropdownItem is sent as both the from and the
        // to node.
        val name =
            if (isChapterExercise) "chapterExerciseDropdownItem"
            else "topicExerciseDropdownItem"
        val metadata = HashMap<String, String>()
        metadata["subjectName"] = topicListItem.subjectName
        metadata["subjectId"] = topicListItem.subjectId
        metadata["chapterId"] = topicListItem.chapterId
        metadata["topicId"] = topicListItem.topicId
        analyticsTracker.trackUserAction(
            practiceName, eventName, eventDetail, name,
            dropdownItem, dropdownItem, "success", metadata
        )
    }

    /**
     * The flag picks both ends. True goes from practiceChapterExerciseSummary to
     * practiceChapterExercise, and false goes between the matching topic screens.
     */
    fun trackSeeQuestion(isChapterExercise: Boolean, topicListItem: TopicItem) {
        val previousName = if (isChapterExercise) "practiceChapterExerciseSummary"
        else  "practiceTopicExerciseSummary"
        val currentName = if (isChapterExercise) "practiceChapterExercise"
        else  "practiceTopicExercise"
        val name = "seeQuestion"
        val metadata = HashMap<String, String>()
        metadata["subjectName"] = topicListItem.subjectName
        metadata["subjectId"] = topicListItem.subjectId
        metadata["chapterId"] = topicListItem.chapterId
        metadata["topicId"] = topicListItem.topicId
        analyticsTracker.trackUserAction(
                practiceName, eventName, eventDetail,
                name, previousName, currentName, "success", metadata
        )
    }

    /**
     * The caller's userActionArea becomes the action name. The from node is always
     * practiceTopicScreen, and the flag picks only the difficulty screen sent as the to node.
     */
    fun trackDifficultyClick(isChapterExercise: Boolean, topicListItem:TopicItem, userActionArea: String) {
        val currentSection =
                if (isChapterExercise) "practiceChapterSelectDifficultyLevel"
                else "practiceTopicSelectDifficultyLevel"
        val metadata = HashMap<String, String>()
        metadata["subjectName"] = topicListItem.subjectName
        metadata["subjectId"] = topicListItem.subjectId
        metadata["chapterId"] = topicListItem.chapterId
        metadata["topicId"] = topicListItem.topicId
        analyticsTracker.trackUserAction(
                practiceName, eventName, eventDetail, userActionArea,
                "practiceTopicScreen", currentSection, "success", metadata
        )
    }

    /**
     * Sends the summary screen as the from node and the difficulty-selection screen as the to
     * node, both picked by the flag.
     */
    fun trackExitExercise(isChapterExercise: Boolean, topicListItem: TopicItem) {
        val previousSection =
            if (isChapterExercise) "practiceChapterSelectDifficultyLevel"
            else "practiceTopicSelectDifficultyLevel"
        val categorySection =
            if (isChapterExercise) "practiceChapterExerciseSummary"
            else "practiceTopicExerciseSummary"
        val name = "exit"
        val metadata = HashMap<String, String>()
        metadata["subjectName"] = topicListItem.subjectName
        metadata["subjectId"] = topicListItem.subjectId
        metadata["chapterId"] = topicListItem.chapterId
        metadata["topicId"] = topicListItem.topicId
        analyticsTracker.trackUserAction(
            practiceName, eventName, eventDetail,
            name, categorySection, previousSection, "success", metadata
        )
    }

    /**
     * Like trackExitExercise, but the from node is the summary dialog, the category is
     * inScreenEventCategory and no metadata is sent.
     */
    fun trackExitSummaryDialog(isChapterExercise: Boolean) {
        val previousSection = if (isChapterExercise) "practiceChapterSelectDifficultyLevel" else "practiceTopicSelectDifficultyLevel"
        val categorySection = if (isChapterExercise) "practiceChapterExerciseSummaryDialog" else "practiceTopicExerciseSummaryDialog"

        val name = "exit"
        val metadata = HashMap<String, String>()
        analyticsTracker.trackUserAction(
            practiceName, eventName, inScreenEventCategory,
            name, categorySection, previousSection, "success", metadata
        )
    }

    /**
     * Takes an Int, not a Boolean. Only 1 selects the chapter names; any other value, such as 0 or
     * 2, gives the topic names. The from node is the summary dialog and the to node is the
     * exercise.
     */
    fun trackResumeExercise(chapterOrTopic: Int) {
        val previousSection = if (chapterOrTopic == 1) "practiceChapterExercise" else "practiceTopicExercise"
        val categorySection = if (chapterOrTopic == 1) "practiceChapterExerciseSummaryDialog" else "practiceTopicExerciseSummaryDialog"

        val name = "resume"
        val metadata = HashMap<String, String>()
        analyticsTracker.trackUserAction(
            practiceName, eventName, inScreenEventCategory,
            name, categorySection, previousSection, "success", metadata
        )
    }

    /**
     * Sends no metadata. fromNode and toNode are passed on unchanged.
     */
    fun trackBackButton(fromNode: String, toNode: String) {
        val name = "backButton"
        val metadata = HashMap<String, String>()
        analyticsTracker.trackUserAction(
            practiceName, eventName, eventCategory,
            name, fromNode, toNode, "success", metadata
        )
    }

    /**
     * isRead picks the read or watch dialog as the to node, with practiceTopicLearn as the from
     * node. itemSequence is stored as a decimal string under synopsisOrder.
     */
    fun trackLearnSynopsisClick(synopsisId: String, synopsisURI: String, itemSequence: Int,
                                userActionArea: String, isRead: Boolean) {
        val name = if (isRead) "practiceTopicLearnReadDialog" else "practiceTopicLearnWatchDialog"
        val metadata = HashMap<String, String>()
        metadata["synopsisId"] = synopsisId
        metadata["synopsisURI"] = synopsisURI
        metadata["synopsisOrder"] = "$itemSequence"
        analyticsTracker.trackUserAction(
            practiceName, eventName, inScreenEventCategory, userActionArea,
            "practiceTopicLearn", name, "success", metadata
        )
    }

    /**
     * The chosen dialog name is used as both the from and the to node. A null synopsisItemId is
     * stored as a null value.
     */
    fun trackLearnSynopsisItem(userActionArea: String, isRead: Boolean, synopsisItemId: String?) {
        val name = if (isRead) "practiceTopicLearnReadDialog" else "practiceTopicLearnWatchDialog"
        val metadata = HashMap<String, String?>()
        metadata["synopsisItemId"] = synopsisItemId
        analyticsTracker.trackUserAction(
            practiceName, eventName, eventDetail, userActionArea,
            name, name, "success", metadata as Map<String, String>
        )
    }

    /**
     * The reverse of trackLearnSynopsisClick: it goes from the dialog back to practiceTopicLearn,
     * with the action "closeButton".
     */
    fun trackLearnCloseButton(isRead: Boolean) {
        val name = if (isRead) "practiceTopicLearnReadDialog" else "practiceTopicLearnWatchDialog"
        val metadata = HashMap<String, String>()
        analyticsTracker.trackUserAction(
            practiceName, eventName, inScreenEventCategory, "closeButton",
            name, "practiceTopicLearn", "success", metadata
        )
    }

    /**
     * The only event sent with gestureDetail instead of eventName. The duration is stored in the
     * metadata as a decimal string, and the dialog name is used as both nodes.
     */
    fun trackTimeTaken(timeTaken: Long, isRead: Boolean) {
        val name = if (isRead) "practiceTopicLearnReadDialog" else "practiceTopicLearnWatchDialog"
        val metadata = HashMap<String, String>()
        metadata["timeTaken"] = "$timeTaken"
        analyticsTracker.trackUserAction(
            practiceName, gestureDetail, eventDetail, "timeTaken",
            name, name, "success", metadata
        )
    }
}
