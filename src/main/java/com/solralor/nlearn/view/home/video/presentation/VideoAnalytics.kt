/*
 * Turns user actions in the video section into AnalyticsTracker events, each in the event group
 * "video" with a string map of identifiers. Watch time goes through trackScreenTime, while
 * subject, chapter and content clicks go through trackUserAction with from and to screen names.
 * For ContentItem events, the subject and chapter ids and names are read from subtitle, author,
 * description and tags, which ChapterWiseVideosActivity fills before it opens the video dialog.
 */
package com.solralor.nlearn.view.home.video.presentation

import com.solralor.datamanager.content2.ChapterProgress
import com.solralor.datamanager.content2.ContentItem
import com.solralor.datamanager.content2.SubjectProgress
import com.solralor.nlearn.analytics.AnalyticsTracker

class VideoAnalytics(private val analyticsTracker: AnalyticsTracker) {

    /**
     * watchTime is forwarded unchanged as the screen-time value for watchVideoScreen.
     */
    fun trackWatchVideo(videoContent: ContentItem, watchTime: Long) {
        val params = mutableMapOf<String, String>().apply {
            // subtitle carries the subject id and description carries the chapter id, so both are
            // turned into strings.
            put("subjectId", videoContent.subtitle.toString())
            put("subjectName", videoContent.author)
            put("chapterId", videoContent.description.toString())
            put("chapterName", videoContent.tags)
            put("contentId", videoContent.contentId)
            put("contentName", videoContent.tags)
            put("source", videoContent.source)
        }
        analyticsTracker.trackScreenTime(
            watchTime,
            eventGroup = "video",
            fromNode = "watchVideoScreen",
            map = params
        )
    }

    /**
     * fromNode is the caller's screen name. A null item still sends the event, only with an empty
     * parameter map.
     */
    fun trackChapterClick(fromNode: String, contentItem: ContentItem?) {
        val params = mutableMapOf<String, String>().apply {
            contentItem?.let {
                put("subjectId", it.subtitle.toString())
                put("subjectName", it.author)
                put("chapterId", it.description.toString())
                put("chapterName", it.tags)
                put("contentId", it.contentId)
                put("contentName", it.tags)
                put("source", it.source)
            }
        }
        // Unlike the other click events, this one is tagged inScreenNavigation; in
        // ChapterWiseVideosActivity it goes with opening a dialog over the current screen.
        analyticsTracker.trackUserAction(
            analyticsEventGroup = "video",
            userActionKeyType = "click",
            navigationType = "inScreenNavigation",
            userActionArea = "subjectItem",
            toNode = "watchVideoScreen",
            fromNode = fromNode,
            validationError = "success",
            map = params
        )
    }

    /**
     * Takes the same parameters as trackChaptersNavigation; only the destination differs,
     * chapterWiseVideoScreen here and chaptersVideoScreen there.
     */
    fun trackSubjectClick(videoSubject: SubjectProgress) {
        val params = mutableMapOf<String, String>().apply {
            put("subjectId", videoSubject.subjectId.toString())
            put("subjectName", videoSubject.subjectName)
            put("reference", videoSubject.reference)
        }
        analyticsTracker.trackUserAction(
            analyticsEventGroup = "video",
            userActionKeyType = "click",
            navigationType = "navigation",
            userActionArea = "subjectItem",
            toNode = "chapterWiseVideoScreen",
            fromNode = "homeVideo",
            validationError = "success",
            map = params
        )
    }

    fun trackChaptersNavigation(videoSubject: SubjectProgress) {
        val params = mutableMapOf<String, String>().apply {
            put("subjectId", videoSubject.subjectId.toString())
            put("subjectName", videoSubject.subjectName)
            put("reference", videoSubject.reference)
        }
        analyticsTracker.trackUserAction(
            analyticsEventGroup = "video",
            userActionKeyType = "click",
            navigationType = "navigation",
            userActionArea = "subjectItem",
            toNode = "chaptersVideoScreen",
            fromNode = "homeVideo",
            validationError = "success",
            map = params
        )
    }

    /**
     * Records the step from the chapters screen to one chapter's video list, keyed by the
     * chapter's subject and chapter ids and names.
     */
    fun trackChapterSelected(videoChapter: ChapterProgress) {
        val params = mutableMapOf<String, String>().apply {
            put("subjectId", videoChapter.subjectId.toString())
            put("subjectName", videoChapter.subjectName)
            put("chapterId", videoChapter.chapterId.toString())
            put("chapterName", videoChapter.chapterName)
        }
        analyticsTracker.trackUserAction(
            analyticsEventGroup = "video",
            userActionKeyType = "click",
            navigationType = "navigation",
            userActionArea = "subjectItem",
            toNode = "chapterWiseVideoScreen",
            fromNode = "chaptersVideoScreen",
            validationError = "success",
            map = params
        )
    }
}
