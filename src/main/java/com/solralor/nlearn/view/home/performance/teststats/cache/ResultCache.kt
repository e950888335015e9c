package com.solralor.nlearn.view.home.performance.teststats.cache

import com.solralor.datamanager.analysis.AnalysisDetail
import com.solralor.datamanager.analysis.AnalysisRecord
import com.solralor.datamanager.analysis.OverallAnalysis
import com.solralor.datamanager.analysis.SubjectAnalysis
import com.solralor.datamanager.analysis.SubjectResult
import com.solralor.nlearn.view.home.performance.teststats.model.result.TestStatsResult

/**
 * All maps share the same uniqueKey, but each is filled on its own, so a key can have entries in
 * some maps and not in others. Entries are never removed one by one. They go only when the whole
 * instance is dropped.
 */
class ResultCache {
//singleton pattern for in-memory saving of performance page in cache avoid duplicate api calls.
//how it works:
//when user comes to performance page a key is created based on the unique identifiers being used.
//ResultCache saves different entries based on their corresponding parameter key
//each key corresponds to a set of entries: like in our case goodItemsMap, subjectAnalysisMap etc.
//this way performance page fetches entries from cache whenever user visits it.

    private val goodItemsMap = mutableMapOf<String, List<AnalysisRecord>>()
    private val badItemsMap = mutableMapOf<String, List<AnalysisDetail>>()
    private val subjectResultsMap = mutableMapOf<String, List<SubjectResult>>()
    private val subjectAnalysisMap = mutableMapOf<String, List<SubjectAnalysis>>()
    private val overallItemsMap = mutableMapOf<String, List<TestStatsResult>>()
    /**
     * Holds a single object per key, not a list.
     */
    private val overallAnalysisMap = mutableMapOf<String, OverallAnalysis>()
    private val countMap = mutableMapOf<String, Int>()


    /**
     * A put replaces any earlier value for the key. A get returns null when nothing was stored.
     */
    fun putGoodItems(uniqueKey: String, goodList: List<AnalysisRecord>) {
        goodItemsMap[uniqueKey] = goodList
    }

    fun getGoodItems(uniqueKey: String): List<AnalysisRecord>? {
        return goodItemsMap[uniqueKey]
    }

    fun putBadItems(uniqueKey: String, badList: List<AnalysisDetail>) {
        badItemsMap[uniqueKey] = badList
    }

    fun getBadItems(uniqueKey: String): List<AnalysisDetail>? {
        return badItemsMap[uniqueKey]
    }

    fun putSubjectResults(uniqueKey: String, subjectWiseResults: List<SubjectResult>) {
        subjectResultsMap[uniqueKey] = subjectWiseResults
    }

    fun getSubjectResults(uniqueKey: String): List<SubjectResult>? {
        return subjectResultsMap[uniqueKey]
    }

    fun putSubjectAnalyses(uniqueKey: String, subjectWiseAnalysisList: List<SubjectAnalysis>) {
        subjectAnalysisMap[uniqueKey] = subjectWiseAnalysisList
    }

    fun getSubjectAnalyses(uniqueKey: String): List<SubjectAnalysis>? {
        return subjectAnalysisMap[uniqueKey]
    }

    fun putOverallItems(uniqueKey: String, overallAnalysisItemsList: List<TestStatsResult>) {
        overallItemsMap[uniqueKey] = overallAnalysisItemsList
    }
    fun getOverallItems(uniqueKey: String): List<TestStatsResult>? {
        return overallItemsMap[uniqueKey]
    }

    fun putOverallAnalysis(uniqueKey: String, overallAnalysis: OverallAnalysis) {
        overallAnalysisMap[uniqueKey] = overallAnalysis
    }

    fun getOverallAnalysis(uniqueKey: String): OverallAnalysis? {
        return overallAnalysisMap[uniqueKey]
    }

    /**
     * count must be non-null. A null throws NullPointerException before anything is stored, so any
     * earlier count for the key stays.
     */
    fun putCount(uniqueKey: String, count: Int?) {
        countMap[uniqueKey] = count!!
    }
    fun getCount(uniqueKey: String): Int? {
        return countMap[uniqueKey]
    }

    companion object {
        /**
         * The shared cache. InstanceHolder.getInstance creates it lazily. clearInstance drops it,
         * and the next getInstance then builds a fresh, empty cache.
         */
        private var instance: ResultCache? = null

        val companion = InstanceHolder()

        fun setInstance(value: ResultCache?) {
            instance = value
        }

        fun getInstance(): ResultCache? {
            return instance
        }

        fun clearInstance() {
            this.instance = null
        }

    }

        class InstanceHolder {

            // Thread safe singleton
            @Synchronized
            fun getInstance(): ResultCache {
                if (ResultCache.getInstance() == null) {
                    ResultCache.setInstance(ResultCache())
                }
                // Non-null because the branch above has just stored an instance when none existed.
                return ResultCache.getInstance()!!
            }
        }
    }
