/*
 * Loads the student profile for the confirm-details screen and replays contacts saved in an
 * earlier ContactUpdateRequest. requestUserDetails shows loading, fetches the profile off the main
 * thread with retries and posts it to userDetails; a token refresh restarts the whole request.
 * loadSavedDetails runs at construction and again from the fragment. It reads the request from
 * SavedStateHolder and emits the first email and the first phone number through emailEvent and
 * phoneEvent.
 */
package com.solralor.nlearn.view.registration.confirmdetail

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.admission.ContactUpdateRequest
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.password.StudentProfile
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.registration.confirmdetail.state.SavedStateHolder
import com.solralor.nlearn.view.registration.confirmdetail.placeholder.ConfirmDetailPlaceholder

class ConfirmDetailsViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    private val userDetailsEvent: SingleLiveEvent<StudentProfile> = SingleLiveEvent()
    val stateLiveData = MutableLiveData<ConfirmDetailPlaceholder>()
    private val state = ConfirmDetailPlaceholder()

    val emailEvent = SingleLiveEvent<String>()
    val phoneEvent = SingleLiveEvent<String>()

    val userDetails: LiveData<StudentProfile>
        get() = userDetailsEvent


    /**
     * postValue hands the result to the main thread, so the fragment's userDetails observer
     * receives it asynchronously.
     */
    private fun handleResult(result: StudentProfile) {
        userDetailsEvent.postValue(result)
    }

    fun requestUserDetails() {
        showLoading()
        disposables.add(
            dataManager.profileDetails
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribeWith(object : BaseResponseObserver<StudentProfile>(this) {
                    override fun onDataReceived(result: StudentProfile) {
                        handleResult(result)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        showMessage(throwable.message)
                    }

                    // Starts requestUserDetails over, showing loading again and adding a new
                    // subscription to disposables.
                    override fun onTokenRefreshed() {
                        requestUserDetails()
                    }
                })
        )
    }

    init {
        loadSavedDetails()
    }

    fun loadSavedDetails() {
        // Returns without emitting when there is no saved bundle or no request in it.
        val bundle = SavedStateHolder.getInstance().bundle ?: return
        val setPassswordRequest: ContactUpdateRequest? =
            bundle.getParcelable("SetPasswordRequest")
        if (setPassswordRequest == null) return
        val emailsList = setPassswordRequest.getEmailList()
        if (emailsList != null && emailsList.isNotEmpty() && !TextUtils.isEmpty(emailsList.get(0))) {
            emailEvent.value = emailsList.get(0)
        }
        val mobileList = setPassswordRequest.getMobileList()
        if (mobileList != null && mobileList.isNotEmpty() && !TextUtils.isEmpty(mobileList.get(0))) {
            phoneEvent.value = mobileList.get(0)
        }
    }
}
