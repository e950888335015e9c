/*
 * Looks up the contact list for an admission number through DataManager and publishes either the
 * list or an error message as events. The fragment calls loadMobileOrEmailList, then reads the
 * list and the stored admission number when the list event fires. The request runs on the io
 * scheduler and delivers on the main thread, which setValue requires. Its disposable joins the
 * base class's disposables.
 */
package com.solralor.nlearn.view.registration.studentadmissionnumber

import androidx.lifecycle.LiveData

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.admission.ContactList
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent

class StudentAdmissionNumberViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) :
    BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    private val mobileOrEmailListEvent: SingleLiveEvent<ContactList> = SingleLiveEvent()

    private val errorMessageEvent: SingleLiveEvent<String> = SingleLiveEvent()

    private var admissionNumber: String? = null

    fun getAdmissionNumber() = admissionNumber

    fun getMobileOrEmailList(): LiveData<ContactList> = mobileOrEmailListEvent

    fun loadMobileOrEmailList(admissionNo: String) {
        // Stored before the network check, so getAdmissionNumber reflects the latest input even
        // when no request is sent.
        admissionNumber = admissionNo
        // With no network, the method returns without showing loading or emitting any event.
        if (!hasNetwork()) return

        showLoading()
        dataManager.admissionNo = admissionNo
        disposables.add(
            dataManager.getMobileOrEmailList(admissionNo)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<ContactList>(this) {
                public override fun onErrorReceived(throwable: Throwable) {
                    // A throwable with no message yields an empty string for the error field.
                    emitErrorMessage(errorMessage = throwable.message.orEmpty())
                }

                public override fun onDataReceived(collegeName: ContactList) {
                    postResult(collegeName)
                }

                // Retry the same request once the session has been refreshed
                public override fun onTokenRefreshed() {
                    // Each retry stores the number again and adds another disposable to the
                    // collection.
                    loadMobileOrEmailList(admissionNo)
                }

                private fun postResult(result: ContactList) {
                    // Uses setValue, which needs the main thread. observeOn above delivers onDataReceived
                    // there.
                    mobileOrEmailListEvent.setValue(result)
                }
            })
        )
    }

    private fun emitErrorMessage(errorMessage: String) {
        // setValue needs the main thread. observeOn delivers onErrorReceived there.
        errorMessageEvent.setValue(errorMessage)
    }

    fun getErrorMessage(): SingleLiveEvent<String> {
        return errorMessageEvent
    }
}
