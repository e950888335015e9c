/*
 * Loads the topic reports for a test delivery and publishes them through LiveData. When it can, it
 * serves them from the shared TopicAnalysisCache. loadTopics must build the cache key first,
 * because both loadCachedTopics and publishTopics read it with a non-null assertion. On a cache
 * hit the LiveData is set at once and no request is made. Otherwise the request runs on the
 * computation scheduler, and its result arrives on the main thread, where it is cached and
 * published.
 */
package com.solralor.nlearn.view.home.performance.topicanalysis.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.performance.topic.TopicReport
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.view.home.performance.topicanalysis.cache.TopicAnalysisCache

class TopicAnalysisViewModel(dataManager: DataManager,
                             schedulerProvider: SchedulerProvider,
                             networkUtils: NetworkUtils) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {
    private val topicsLiveData: MutableLiveData<List<TopicReport>> = MutableLiveData()
    private var cacheKey: String? = null
    private val topicCache: TopicAnalysisCache = TopicAnalysisCache.getInstance()
    fun loadTopics(testId: String, deliveryId: String) {
        buildCacheKey(testId, deliveryId)
        // A hit returns early, so neither the loading indicator nor the request is started.
        if (loadCachedTopics()) {
            return
        }
        showLoading()
        disposables.add(dataManager.getSubjectTopics(testId, deliveryId)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<List<TopicReport>>(this@TopicAnalysisViewModel) {

                    override fun onDataReceived(`object`: List<TopicReport>) {
                        handleTopics(`object`)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        showMessage(throwable.message)
                    }

                    override fun onTokenRefreshed() {
                        // After a token refresh the whole load runs again, rebuilding the key and
                        // checking the cache before requesting.
                        loadTopics(testId, deliveryId)
                    }
                }))
    }

    private fun handleTopics(topics: List<TopicReport>) {
        publishTopics(topics)
    }

    private fun loadCachedTopics(): Boolean {
        val topics = topicCache.getTopics(cacheKey!!)
        // A missing or empty cached list counts as a miss.
        if (topics != null && !topics.isEmpty()) {
            // setValue must run on the main thread, so loadTopics is expected to be called from
            // it.
            topicsLiveData.setValue(topics)
            return true
        }
        return false
    }

    private fun publishTopics(topics: List<TopicReport>?) {
        // Null or empty results are neither cached nor published, so observers keep their previous
        // value.
        if (topics != null && !topics.isEmpty()) {
            topicCache.putTopics(cacheKey!!, topics)
            topicsLiveData.setValue(topics)
        }
    }

    private fun buildCacheKey(testId: String, deliveryId: String) {
        // The parts are joined with no separator. For example, testId "T1", deliveryId "D2" and
        // studentId "S3" give the key "T1D2S3".
        cacheKey = testId + deliveryId + dataManager.studentId
    }

    val topicsLiveData2: LiveData<List<TopicReport>>
        get() = topicsLiveData
}
