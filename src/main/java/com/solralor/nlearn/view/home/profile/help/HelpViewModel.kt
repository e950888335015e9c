/*
 * Supplies the help screen's menu entries and sends the two help forms, demo requests and
 * contact-us reports, to DataManager. Results arrive through SingleLiveEvent fields for the
 * screens to observe. Both network calls return early when hasNetwork is false. They subscribe on
 * the computation scheduler, deliver on the main thread and are kept in the base class's
 * disposables. When the observer reports a refreshed token, each call runs itself again with the
 * same request.
 */
package com.solralor.nlearn.view.home.profile.help

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.feedback.EnquiryForm
import com.solralor.datamanager.feedback.FeedbackReport
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.view.home.profile.model.ProfileItem

class HelpViewModel(dataManager: DataManager, provider: SchedulerProvider, networkUtils: NetworkUtils):
    BaseViewModel(dataManager, provider, networkUtils){

    val helpItems = SingleLiveEvent<List<ProfileItem>>()
    val demoMessage = SingleLiveEvent<String>()
    val contactMessage = SingleLiveEvent<String>()
    val contactSuccess = SingleLiveEvent<Boolean>()

    /**
     * Entries are built in display order, and only FAQ'S starts selected because HelpActivity
     * opens FaqFragment first. The display names are also the keys that
     * HelpActivity.onProfileItemClick matches on.
     */
    fun loadHelpItems() {
        val profileItems = ArrayList<ProfileItem>()

        val profileItem2 = ProfileItem()
        profileItem2.displayName = "FAQ'S"
        profileItem2.isSelected = true
        profileItems.add(profileItem2)

        val profileItem1 = ProfileItem()
        profileItem1.displayName = "NLEARN BENEFITS"
        profileItem1.isSelected = false
        profileItems.add(profileItem1)

        val profileItem5 = ProfileItem()
        profileItem5.displayName = "DEMO VIDEO"
        profileItem5.isSelected = false
        profileItems.add(profileItem5)

        val profileItem3 = ProfileItem()
        profileItem3.displayName = "REQUEST A DEMO"
        profileItem3.isSelected = false
        profileItems.add(profileItem3)

        val profileItem = ProfileItem()
        profileItem.displayName = "CONTACT US"
        profileItem.isSelected = false
        profileItems.add(profileItem)

        // Assigning value directly requires the main thread, which holds because
        // HelpActivity.initViews makes this call.
        helpItems.value = profileItems
    }

    fun updateProfile(requestDemoSubmitRequest: EnquiryForm) {
        if(!hasNetwork()){
            return
        }
        val observer = object: BaseResponseObserver<Any>(this) {

            override fun onMessage(s: String?) {
                // The server message, possibly null, goes unchanged into demoMessage, while
                // failures are reported through the base showMessage instead.
                demoMessage.value = s
            }
            override fun onErrorReceived(throwable: Throwable) {
                showMessage(throwable.message)
            }

            // Retry the request after the token has been refreshed
            override fun onTokenRefreshed() {
                updateProfile(requestDemoSubmitRequest)
            }
        }
        // Results are observed on the main thread so the callbacks can set LiveData values
        // directly.
        disposables.add(
            dataManager.sendDemoRequestForm(requestDemoSubmitRequest)
                .observeOn(schedulerProvider.mainThread())
                .subscribeOn(schedulerProvider.computation())
                .subscribeWith(observer)
        )
    }

    fun refreshTokens(contactUsRequest: FeedbackReport){
        if(!hasNetwork()){
            return
        }
        // Unlike updateProfile, this call shows the loading state before the request starts.
        showLoading()
        val observer = object: BaseResponseObserver<Any>(this){

            override fun onMessage(s: String?) {
                contactMessage.value = s
                // contactSuccess carries the outcome, true after a server message and false after
                // an error, so observers need not inspect the message text.
                contactSuccess.value = true
            }

            override fun onErrorReceived(throwable: Throwable) {
                showMessage(throwable.message)
                contactSuccess.value = false
            }

            // Retry the request after the token has been refreshed
            override fun onTokenRefreshed() {
                refreshTokens(contactUsRequest)
            }
        }
        disposables.add(
            dataManager.contactUs(contactUsRequest)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(observer)
        )
    }
}
