/*
 * Keeps topic report lists in memory for the whole process, keyed by a string the caller builds. A
 * lazily created singleton holds the lists, so entries last until clearInstance drops the instance
 * and the next getInstance starts empty.
 */
package com.solralor.nlearn.view.home.performance.topicanalysis.cache

import com.solralor.datamanager.performance.topic.TopicReport

class TopicAnalysisCache {
    private val topicsByKey: MutableMap<String, List<TopicReport>> = LinkedHashMap()

    fun putTopics(uniqueKey: String, topicInnerDataList: List<TopicReport>) {
        // Putting a list under an existing key replaces the old list.
        topicsByKey[uniqueKey] = topicInnerDataList
    }

    fun getTopics(uniqueKey: String): List<TopicReport>? {
        return topicsByKey[uniqueKey]
    }


    companion object {
        private var instance: TopicAnalysisCache? = null

        @Synchronized
        fun getInstance(): TopicAnalysisCache {
            if (instance == null) {
                instance = TopicAnalysisCache()
            }
            return instance!!
        }

        @JvmStatic
        fun clearInstance() {
            instance = null
        }
    }
}
