/*
 * Requests an OTP for a chosen phone number or email and saves what the server returns. Both
 * request methods check the network, show loading, and subscribe to the DataManager call on the
 * computation scheduler, with results on the main-thread scheduler. A returned HashedStudentId is
 * written to the DataManager and then published through otpResult, which PhoneAndEmailListFragment
 * observes before navigating.
 */
package com.solralor.nlearn.view.registration.phoneandemailforOTP

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.admission.EmailDetails
import com.solralor.datamanager.admission.HashedStudentId
import com.solralor.datamanager.admission.MobileDetails
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay

class PhoneAndEmailViewModel (dataManager: DataManager,
                              schedulerProvider: SchedulerProvider,
                              networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {
    val otpResult = SingleLiveEvent<HashedStudentId>()

    fun requestPhoneOtp(phoneRequest : MobileDetails){
        if ( !hasNetwork()) return
        showLoading()

        disposables.add(
            dataManager.sendPhoneOtp(phoneRequest)
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<HashedStudentId>(this) {
                    // The student id and hash are saved before otpResult fires, so both are
                    // already stored when the fragment navigates.
                    override fun onDataReceived(o: HashedStudentId) {
                        storeResult((o as HashedStudentId))
                    }

                    // An error that gets past RetryWithDelay only produces a message through
                    // showMessage; otpResult does not fire, so the screen does not navigate.
                    override fun onErrorReceived(e: Throwable) {
                        showMessage(e.message)
                    }

                    // After a token refresh, the same request object is sent again as a new
                    // subscription.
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
                    }

                    override fun onTokenRefreshed() {
                        requestEmailOtp(emailRequest)
                    }
                })
        )
    }

    private fun storeResult(result: HashedStudentId) {
        dataManager.saveStudentId(result.getStudentId())
        dataManager.saveHash(result.getHash())
        // postValue, unlike the setValue used in OtpVerificationViewModel, may be called from any
        // thread; the value is delivered on the main thread.
        otpResult.postValue(result)
    }
}
