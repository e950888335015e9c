/*
 * Sends the OTP verify and OTP send requests and turns each outcome into one-shot events for the
 * screen. Each public method checks the network and shows loading. It then subscribes to a
 * DataManager call that runs on the computation scheduler and reports back on the main-thread
 * scheduler, keeping the subscription in the shared disposables. Phone and email requests publish
 * the returned HashedStudentId through otpResult, while verifyOtp ends in successMessage or
 * errorMessage. A refreshed token makes each method call itself again with the same argument.
 */
package com.solralor.nlearn.view.registration.otpverification

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.admission.EmailDetails
import com.solralor.datamanager.admission.HashedStudentId
import com.solralor.datamanager.admission.MobileDetails
import com.solralor.datamanager.admission.OtpVerifyRequest
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay

class OtpVerificationViewModel(dataManager: DataManager,
                                schedulerProvider: SchedulerProvider,
                                networkUtils: NetworkUtils)
    : BaseViewModel(dataManager, schedulerProvider, networkUtils) {


    val verifiedData = SingleLiveEvent<Any>()
    val otpResult = SingleLiveEvent<HashedStudentId>()
    val errorEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val successMessage: SingleLiveEvent<String> = SingleLiveEvent()
    val errorMessage: SingleLiveEvent<String> = SingleLiveEvent()

    fun requestOtp(otpRequest:OtpVerifyRequest) {
        // Without network the method returns before showLoading, so no loading state is shown and
        // no request is made.
        if ( !hasNetwork()) return
        showLoading()

        // retryWhen passes each error to RetryWithDelay(3, 2000), which decides whether verifyOtp
        // is subscribed to again; only an error it lets through reaches onErrorReceived.
        disposables.add(
                dataManager.verifyOtp(otpRequest)
                        .retryWhen(RetryWithDelay(3, 2000))
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribeWith(object : BaseResponseObserver<Any>(this) {
                            // A verify response carrying a message counts as success: verifiedData
                            // is cleared and successMessage emits the fixed text success, whatever
                            // the message says.
                            override fun onMessage(message: String?) {
                                verifiedData.clear()
                                successMessage.setValue("success")
                            }
                            override fun onErrorReceived(e: Throwable) {
                                // A null exception message is passed on as an empty string, so
                                // errorMessage never receives null.
                                showErrorMessage(e.message ?: "")
                            }

                            override fun onTokenRefreshed() {
                                // Starts a new subscription with the same otpRequest, which is
                                // added to disposables next to the earlier one.
                                requestOtp(otpRequest)
                            }
                        })
        )
    }

    fun requestPhoneOtp(phoneRequest : MobileDetails){
        if ( !hasNetwork()) return
        showLoading()

        disposables.add(
                dataManager.sendPhoneOtp(phoneRequest)
                        .retryWhen(RetryWithDelay(3, 2000))
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribeWith(object : BaseResponseObserver<HashedStudentId>(this) {
                            override fun onDataReceived(o: HashedStudentId) {
                                storeResult((o as HashedStudentId))
                            }

                            override fun onErrorReceived(e: Throwable) {
                                showMessage(e.message)
                                errorEvent.clear()
                            }

                            override fun onTokenRefreshed() {
                                requestPhoneOtp(phoneRequest)
                            }
                        })
        )
    }

    fun requestEmailOtp(emailRequest : EmailDetails){
        if ( !hasNetwork()) return
        showLoading()

        disposables.add(
                dataManager.sendEmailOtp(emailRequest)
                        .retryWhen(RetryWithDelay(3, 2000))
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribeWith(object : BaseResponseObserver<HashedStudentId>(this) {
                            override fun onDataReceived(o: HashedStudentId) {
                                storeResult((o as HashedStudentId))
                            }

                            override fun onErrorReceived(e: Throwable) {
                                showMessage(e.message)
                                errorEvent.clear()
                            }

                            override fun onTokenRefreshed() {
                                requestEmailOtp(emailRequest)
                            }
                        })
        )
    }

    /**
     * Uses setValue, which LiveData only allows on the main thread; the observers above reach this
     * through the mainThread() scheduler.
     */
    private fun storeResult(result: HashedStudentId) {
        otpResult.value = result
    }

    /**
     * postValue may be called from any thread and is delivered on the main thread; two posts
     * before delivery leave observers seeing only the last one.
     */
    private fun showErrorMessage(errorMessage: String) {
        this.errorMessage.postValue(errorMessage)
    }

}
