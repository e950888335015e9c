/*
 * Handles like and dislike feedback from the detail page. Each answer builds a like-state request
 * for the item, records the choice in analytics and posts it. When the server confirms, the item's
 * like flag is updated and the item is published through a single-shot live event that the
 * activity observes. The analytics reference arrives later through refreshTokens, and tracking is
 * skipped while it is null.
 */
package com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.corner.ContentItem
import com.solralor.datamanager.corner.CornerLikeState
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.analytics.NlearnCornerDetailAnalytics
import com.solralor.nlearn.view.home.practice.topics.answers.DialogFlags

class NlearnCornerDetailViewModel(dataManager: DataManager,
                                  schedulerProvider: SchedulerProvider,
                                  networkUtils: NetworkUtils) : BaseViewModel(dataManager, schedulerProvider, networkUtils), AnswerListener {
    private var analytics: NlearnCornerDetailAnalytics? = null

    val nlearnCornerDataLiveData: SingleLiveEvent<ContentItem> = SingleLiveEvent()

    fun refreshTokens(nlearnCornerDetailAnalytics: NlearnCornerDetailAnalytics) {
        this.analytics = nlearnCornerDetailAnalytics
    }

    override fun onAnswerSelected(likeOrDislikeFeedbackListener: DialogFlags, nlearnCornerData: ContentItem) {
        val cornerLikeState = CornerLikeState()
        // Throws if the item has no id, before anything is tracked or sent.
        cornerLikeState.setCornerId(nlearnCornerData.itemId!!)

        // A set showWatch flag counts as a dislike; otherwise the answer counts as a like.
        if (likeOrDislikeFeedbackListener.showWatch) {
            analytics?.trackFeedbackDislike()
            cornerLikeState.isLiked = false
        } else {
            analytics?.trackFeedbackLike()
            cornerLikeState.isLiked = true
        }

        sendFeedback(cornerLikeState, nlearnCornerData)
    }

    private fun sendFeedback(cornerLikeState: CornerLikeState, nlearnCornerData: ContentItem) {
        // Offline, the choice is dropped silently: no loading state, no message, and the item
        // stays unchanged.
        if (!hasNetwork()) {
            return
        }
        showLoading()
        val feedbackObserver = object : BaseResponseObserver<Any>(this) {
            override fun onMessage(message: String?) {
                // The item is changed only after the server confirms, so on error its like flag
                // keeps its earlier value.
                nlearnCornerData.isLiked = cornerLikeState.isLiked
                nlearnCornerDataLiveData.setValue(nlearnCornerData)
            }

            override fun onErrorReceived(throwable: Throwable) {
                showMessage(throwable.message)
            }
        }

        // Work runs on the computation scheduler and results arrive on the main thread, where
        // setting live data is allowed.
        val subscription = dataManager
                .postCornerFeedback(cornerLikeState)
                .observeOn(schedulerProvider.mainThread())
                .subscribeOn(schedulerProvider.computation())
                .subscribeWith(feedbackObserver)
        // Kept in the base class's disposables so the request can be disposed together with the
        // view model's other subscriptions.
        disposables.add(subscription)
    }
}
