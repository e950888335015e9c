/*
 * Prepares a list of synopsis items for display and loads the text or video content of whichever
 * item the user opens. setSynopsisItems splits each item's synopsisData into read and watch
 * entries, sets their counts and completion flags, and publishes the list. updateProfile and
 * onSynopsisWatch record the chosen item, log an analytics click and take the syllabus id from the
 * item's URI. They then request text detail or video content from dataManager and publish any
 * non-empty result list. setPracticeAnalytics must be called before either of them, and adapter
 * clicks are forwarded as position events.
 */
package com.solralor.nlearn.view.home.practice.topics.synopsis

import android.text.TextUtils
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.model2.SynopsisContent
import com.solralor.datamanager.data.content.model.SynopsisContentItem as ContentItem2
import com.solralor.datamanager.content.QuestionItem
import com.solralor.datamanager.content.SubjectBlock
import com.solralor.datamanager.content.SubjectSection
import com.solralor.datamanager.content.Synopsis
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.topics.injection.adapter.SubTopicAdapter

class SynopsisViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils),
    SubTopicAdapter.SubTopicItemClickListener {

    val synopsisListLiveEvent = SingleLiveEvent<List<SynopsisContent>>()
    val textProgressLiveEvent = SingleLiveEvent<Int>()
    val videoProgressLiveEvent = SingleLiveEvent<Int>()
    val synopsisItemsLiveEvent = SingleLiveEvent<List<Synopsis>>()
    val textContentLiveEvent = SingleLiveEvent<List<QuestionItem>>()
    private val pendingItemsLiveEvent = SingleLiveEvent<List<Any>>()
    val videoContentLiveEvent = SingleLiveEvent<List<ContentItem2>>()
    /**
     * Holds the last item opened for reading or watching; getReadItemId reads its id back from
     * here.
     */
    val readItemLiveEvent = SingleLiveEvent<Synopsis>()
    val closeLiveEvent = SingleLiveEvent<Void>()

    /**
     * Null until setPracticeAnalytics runs; readSynopsisItem and watchSynopsisItem force-unwrap it
     * and throw if it is still unset.
     */
    private var practiceAnalytics: PracticeAnalyticsTracker? = null

    fun setPracticeAnalytics(practiceAnalytics: PracticeAnalyticsTracker) {
        this.practiceAnalytics = practiceAnalytics
    }

    /**
     * A null list is ignored, and entries whose synopsisData is null are skipped and left
     * untouched.
     */
    fun setSynopsisItems(synopsis: List<Synopsis>?) {
        synopsis ?: return
        val copy = ArrayList(synopsis)
        copy.sortWith(SynopsisIdComparator)
        for (item in copy) {
            // The completion flags come from the last text or video entry seen, not from all of
            // them: text entries marked true then false leave readCompleted false.
            var readCompleted = false
            var watchCompleted = false
            val synopsisData = item.synopsisData ?: continue
            for (data in synopsisData) {
                if (data.type == "text") {
                    // A text entry with a null contentCompleted throws here.
                    readCompleted = data.contentCompleted!!
                    item.readItemsList.add(data)
                } else if (data.type == "video") {
                    // A video entry with a null videoCompleted throws here.
                    watchCompleted = data.videoCompleted!!
                    item.watchItemsList.add(data)
                }
            }

            // The counts are the sizes of the lists filled by the loop above.
            item.setWatchItemsNumber(item.watchItemsList.size)
            item.setReadItemsNumber(item.readItemsList.size)

            item.setReadCompleted(readCompleted)
            item.setWatchCompleted(watchCompleted)
        }
        // The published list holds the same item objects the loop updated, so their counts and
        // flags show up in it.
        synopsisItemsLiveEvent.setValue(synopsis)
    }

    /**
     * Publishes item as the current one, then starts loading its text content.
     */
    fun updateProfile(item: Synopsis) {
        readItemLiveEvent.setValue(item)
        readSynopsisItem(item)
    }

    /**
     * Publishes item as the current one, then starts loading its video content.
     */
    fun onSynopsisWatch(item: Synopsis) {
        readItemLiveEvent.setValue(item)
        watchSynopsisItem(item)
    }

    /**
     * Logs a read click, checks the ids, and then fetches the item's SubjectSection; a successful
     * response goes to showTextContent.
     */
    private fun readSynopsisItem(item: Synopsis) {
        practiceAnalytics!!.trackLearnSynopsisClick(
            item.synopsisId,
            item.synopsisUri,
            item.sortOrder!!,
            "read",
            true
        )
        // Splits on '#' and drops trailing empty parts, e.g. "x#y#" gives [x, y], so the syllabus
        // id is y.
        val result = item.synopsisUri.split("#").dropLastWhile { it.isEmpty() }.toTypedArray()
        if (result.isEmpty()) return

        val synopsisType = "text"
        val syllabusUuId = result[1]
        val synopsisItemId = item.synopsisId

        if (TextUtils.isEmpty(syllabusUuId)) return
        if (TextUtils.isEmpty(synopsisType)) return
        if (TextUtils.isEmpty(synopsisItemId)) return

        // Loading is shown only after every id check has passed; an early return shows nothing.
        showLoading()
        // The request runs on the computation scheduler, is retried through RetryWithDelay(3,
        // 2000), and delivers its result on the main thread.
        val synopsisRepoDisposable =
            dataManager.getSynopsisDetail(synopsisItemId, synopsisType, syllabusUuId)
                .subscribeOn(schedulerProvider.computation())
                .retryWhen(RetryWithDelay(3, 2000))
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<SubjectSection>(this) {
                    override fun onDataReceived(result: SubjectSection) {
                        showResult(result)
                    }

                    private fun showResult(result: SubjectSection) {
                        showTextContent(result)
                    }

                    override fun onErrorReceived(error: Throwable) {
                        showMessage(error.message)
                    }

                    // After a token refresh the whole method runs again with the same item, so the
                    // analytics click is logged a second time.
                    override fun onTokenRefreshed() {
                        readSynopsisItem(item)
                    }
                })
        disposables.add(synopsisRepoDisposable)
    }

    /**
     * Follows the same steps as readSynopsisItem, but with the video type, getSynopsisContent and
     * a SubjectBlock result passed to showVideoContent.
     */
    private fun watchSynopsisItem(item: Synopsis) {
        practiceAnalytics!!.trackLearnSynopsisClick(
            item.synopsisId,
            item.synopsisUri,
            item.sortOrder!!,
            "watch",
            false
        )
        val result = item.synopsisUri.split("#").dropLastWhile { it.isEmpty() }.toTypedArray()
        if (result.isEmpty()) return

        val synopsisType = "video"
        val syllabusUuId = result[1]
        val videoUuId = item.synopsisId

        if (TextUtils.isEmpty(syllabusUuId)) return
        if (TextUtils.isEmpty(synopsisType)) return
        if (TextUtils.isEmpty(videoUuId)) return

        showLoading()
        val synopsisRepoDisposable =
            dataManager.getSynopsisContent(videoUuId, synopsisType, syllabusUuId)
                .subscribeOn(schedulerProvider.computation())
                .retryWhen(RetryWithDelay(3, 2000))
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<SubjectBlock>(this) {
                    override fun onDataReceived(result: SubjectBlock) {
                        showResult(result)
                    }

                    private fun showResult(result: SubjectBlock) {
                        showVideoContent(result)
                    }

                    override fun onErrorReceived(error: Throwable) {
                        showMessage(error.message)
                    }

                    // Reissues the video request, and logs the watch click again, after a token
                    // refresh.
                    override fun onTokenRefreshed() {
                        watchSynopsisItem(item)
                    }
                })

        disposables.add(synopsisRepoDisposable)
    }

    /**
     * A null or empty list publishes nothing, so no event fires for that response.
     */
    private fun showTextContent(section: SubjectSection) {
        val itemList = section.synopsisItemList
        if (itemList != null && !itemList.isEmpty()) {
            textContentLiveEvent.setValue(itemList)
        }
    }

    /**
     * Unlike showTextContent, this also tolerates a null response body.
     */
    private fun showVideoContent(block: SubjectBlock?) {
        if (block == null) {
            return
        }
        val itemList = block.synopsisItemList
        if (itemList != null && !itemList.isEmpty()) {
            videoContentLiveEvent.setValue(itemList)
        }
    }

    /**
     * Throws if no item has been opened yet through updateProfile or onSynopsisWatch.
     */
    fun getReadItemId(): String {
        return readItemLiveEvent.value!!.synopsisId
    }

    /**
     * The adapter position is forwarded unchanged as the read progress.
     */
    override fun onSubTopicRead(position: Int) {
        textProgressLiveEvent.setValue(position)
    }

    override fun onSubTopicWatch(position: Int) {
        videoProgressLiveEvent.setValue(position)
    }

    // Orders synopsis items by sort order; a missing sort order counts as 0
    private object SynopsisIdComparator : Comparator<Synopsis> {

        override fun compare(lhs: Synopsis, rhs: Synopsis): Int {
            return compareByIndex(lhs, rhs)
        }

        private fun compareByIndex(lhs: Synopsis, rhs: Synopsis): Int {
            val lhsSort = lhs.sortOrder
            val rhsSort = rhs.sortOrder
            // Nulls count as 0 before compareTo is applied, so sort orders null, 2 and -1 end up
            // as -1, null, 2.
            return (lhsSort ?: 0).compareTo(rhsSort ?: 0)
        }
    }
}
