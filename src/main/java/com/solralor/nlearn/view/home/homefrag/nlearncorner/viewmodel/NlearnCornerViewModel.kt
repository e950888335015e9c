/*
 * Drives the corner home screen: it loads the categories, then the content list for the selected
 * category page by page, and applies favorite toggles. Two pieces of state, selectedCategoryId and
 * currentPage, decide what each list request fetches. Choosing a category resets the page to 1,
 * and load-more advances it by one. The first list load starts only after a non-empty category
 * response. All results reach the screen through single-shot live events.
 */
package com.solralor.nlearn.view.home.homefrag.nlearncorner.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.corner.ContentItem
import com.solralor.datamanager.corner.CornerItem
import com.solralor.datamanager.corner.CornerRef
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.view.home.homefrag.nlearncorner.adapter.NlearnCornerCategoryAdapter
import com.solralor.nlearn.view.home.homefrag.nlearncorner.adapter.NlearnCornerDataAdapter

class NlearnCornerViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider,
        networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils), NlearnCornerCategoryAdapter.CategoryListener, NlearnCornerDataAdapter.LoadMoreListener {

    /**
     * Stays 0 until a category is chosen, so the list load that follows the category response asks
     * for category 0.
     */
    var selectedCategoryId: Int = 0
        private set
    val nlearnCornerDataLiveData: SingleLiveEvent<ContentItem> = SingleLiveEvent()
    val categoriesLiveData: SingleLiveEvent<List<CornerItem>> = SingleLiveEvent()
    val nlearnCornerListLiveData: SingleLiveEvent<List<ContentItem>> = SingleLiveEvent()
    val emptyStateLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val updatedDataLiveData: SingleLiveEvent<ContentItem> = SingleLiveEvent()
    private val messageLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Pages are numbered from 1, and an empty response on any later page is treated as the end of
     * the list.
     */
    var currentPage = 1
        private set

    fun loadCategories() {
        showLoading()
        val nlearnCornerCategoryObserver =
                object : BaseResponseObserver<List<CornerItem>>(this) {
                    override fun onDataReceived(o: List<CornerItem>) {
                        handleCategories(o)
                    }

                    private fun handleCategories(result: List<CornerItem>) {
                        // An empty category list emits nothing and starts no list load, so the
                        // screen gets no data at all.
                        if (result.isNotEmpty()) {
                            categoriesLiveData.setValue(result)
                            loadNlearnCorners()
                        }
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        showMessage(throwable.message)
                    }
                }
        val subscription = dataManager.getNlearnCornerCategories()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(nlearnCornerCategoryObserver)
        disposables.add(subscription)
    }

    fun loadNlearnCorners() {
        showLoading()
        val nlearnCornerListObserver =
                object : BaseResponseObserver<List<ContentItem>>(this) {
                    override fun onDataReceived(o: List<ContentItem>) {
                        handleNlearnCorners(o)
                    }

                    private fun handleNlearnCorners(result: List<ContentItem>) {
                        // currentPage is read when the response arrives. Page 1 empty emits an
                        // empty list, while page 3 empty emits emptyStateLiveData false and leaves
                        // the shown list alone.
                        if (result.isEmpty() && currentPage > 1) {
                            emptyStateLiveData.setValue(false)
                            return
                        }
                        nlearnCornerListLiveData.setValue(result)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        showMessage(throwable.message)
                    }
                }
        // The category and page are read at call time, so callers must update them first, as
        // refreshTokens and onLoadMore do.
        val subscription = dataManager.getNlearnCornerList(selectedCategoryId, currentPage)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(nlearnCornerListObserver)
        disposables.add(subscription)
    }

    /**
     * Category selection callback: a new category always starts again from the first page.
     */
    override fun refreshTokens(nlearnCornerCategory: CornerItem) {
        selectedCategoryId = nlearnCornerCategory.cornerTypeId
        currentPage = 1
        loadNlearnCorners()
    }

    override fun onLoadMore() {
        // From page 2 this requests page 3. The counter stays advanced even if that page comes
        // back empty.
        currentPage++
        loadNlearnCorners()
    }

    override fun updateProfile(nlearnCornerData: ContentItem) {
        // Relays an item from the adapter to the screen unchanged, without any request.
        nlearnCornerDataLiveData.setValue(nlearnCornerData)
    }

    override fun onItemLiked(nlearnCornerData: ContentItem, isFavorite: Boolean) {
        if (!hasNetwork()) {
            return
        }

        val cornerRef = CornerRef()
        // Throws if the item has no id, before any request is made.
        cornerRef.setCornerId(nlearnCornerData.itemId!!)
        updateFavorite(cornerRef, nlearnCornerData, isFavorite)
    }

    private fun updateFavorite(cornerRef: CornerRef, nlearnCornerData: ContentItem, isFavorite: Boolean) {
        if (!hasNetwork()) {
            return
        }

        showLoading()
        val favoriteObserver = object : BaseResponseObserver<Any>(this) {


            override fun onMessage(message: String?) {
                // The requested favorite state is applied only after the server confirms it.
                nlearnCornerData.isFavorited = isFavorite
                updatedDataLiveData.setValue(nlearnCornerData)
            }


            override fun onErrorReceived(throwable: Throwable) {
                showMessage(throwable.message)
                // On failure the flag is set to the opposite of the request and republished, so
                // the adapter can undo its optimistic toggle.
                nlearnCornerData.isFavorited = !isFavorite
                updatedDataLiveData.setValue(nlearnCornerData)
            }

            // Sends the same favorite update again
            override fun onTokenRefreshed() {
                updateFavorite(cornerRef, nlearnCornerData, isFavorite)
            }

        }

        val subscription = dataManager
                .sendFavorite(cornerRef)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(favoriteObserver)
        disposables.add(subscription)
    }

    /**
     * Lets the adapters check connectivity through the base class before they act.
     */
    override fun isNetworkAvailable(): Boolean {
        return hasNetwork()
    }


}
