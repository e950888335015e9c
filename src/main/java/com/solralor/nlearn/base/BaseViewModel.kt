/*
 * Base view model that exposes one-shot UI events for toasts, messages, dialogs, loading, logout,
 * profile and alerts, and owns a CompositeDisposable that is disposed in onCleared. Network checks
 * raise the no-internet dialog through the same events. Token refresh and profile fetch both apply
 * RetryWithDelay(3, 2000), subscribe on the computation scheduler, observe on the main thread and
 * finish in a BaseResponseObserver. A 401 during fetchProfile calls refreshTokens, which saves the
 * new tokens and then calls fetchProfile again. The refresh observer itself passes
 * logoutOnAuthFailure as true, so a 401 there logs out instead of looping.
 */
package com.solralor.nlearn.base

import android.text.TextUtils
import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.admission.AuthSession
import com.solralor.datamanager.auth.RefreshTokenRequest
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.password.StudentProfile
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.datamanager.scheduler.doOnApiSuccess
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.base.views.RetryDialog

abstract class BaseViewModel constructor(
        val dataManager: DataManager,
        val schedulerProvider: SchedulerProvider,
        private val networkUtils: NetworkUtils
) : ViewModel() {

    val toastMessage = SingleLiveEvent<String>()
    /**
     * Private mutable events are exposed only as read-only LiveData, while toastMessage,
     * messageEvent, toastResId, dialogResId and profileUpdateEvent stay publicly writable.
     */
    private val _logoutEvent = SingleLiveEvent<Any>()
    val logoutEvent: LiveData<Any> get() = _logoutEvent
    val messageEvent = SingleLiveEvent<String>()
    val toastResId = SingleLiveEvent<Int>()
    val dialogResId = SingleLiveEvent<Int?>()
    private val _loadingState = SingleLiveEvent<Boolean>()
    val loadingState: LiveData<Boolean> get() = _loadingState
    private val _profileEvent = SingleLiveEvent<Any>()
    val profileEvent: LiveData<Any> get() = _profileEvent
    private val _dialogEvent = SingleLiveEvent<Boolean>()
    val dialogEvent: LiveData<Boolean> get() = _dialogEvent
    /**
     * Event fired when updating the data of a student
     */
    val profileUpdateEvent = SingleLiveEvent<Void>()
    private val _alertEvent = SingleLiveEvent<Triple<String, String, RetryDialog.RetryListener>>()
    val alertEvent: LiveData<Triple<String, String, RetryDialog.RetryListener>> get() = _alertEvent

    private val collegeName = SingleLiveEvent<String>()
    val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Null or blank names, including whitespace only, fall back to "College"; postValue lets this
     * run off the main thread.
     */
    private fun showCollegeName(name: String?) {
        if (name.isNullOrBlank()) {
            collegeName.postValue("College")
        } else {
            collegeName.postValue(name)
        }
    }

    /**
     * @param resId : message
     * */
    private fun showDialogMessage(@StringRes resId: Int?) {
        // setValue requires the main thread, unlike showAlert and showDialog, which use postValue.
        dialogResId.setValue(resId)

    }

    /**
     * @param message : message
     * */
    fun showMessage(message: String?) {
        messageEvent.setValue(message)
    }

    /**
     * @param resId : message
     * */
    fun showToast(@StringRes resId: Int?) {
        toastResId.setValue(resId)
    }

    fun hasNetwork(): Boolean {
        return checkNetwork(true)
    }

    /**
     * Returns false whenever no network is available, and only raises the dialog when
     * updateWithResponse is true; hasNetwork always passes true.
     */
    fun checkNetwork(updateWithResponse: Boolean): Boolean {
        if (networkUtils.isNetworkAvailable()) {
            return true
        } else {
            if (updateWithResponse) {
                showNoInternet()
            }
        }
        return false
    }

    fun showNoInternet() {
        showDialogMessage(R.string.no_internet)
    }

    protected fun showAlert(title: String, message: String, listener: RetryDialog.RetryListener) {
        _alertEvent.postValue(Triple(title, message, listener))
    }

    fun showLoading() {
        _loadingState.setValue(true)
    }

    fun hideLoading2() {
        _loadingState.setValue(false)
    }

    fun showDialog() {
        _dialogEvent.postValue(true)
    }

    /**
     * The stored refresh token is sent as is; the caller's callback runs only after a successful
     * response, and only once saveTokens has stored the new values.
     */
    fun refreshTokens(onTokenRefreshed: () -> Unit) {
        val refreshToken = dataManager.refreshToken
        val request = RefreshTokenRequest().apply { setRefreshToken(refreshToken) }
        disposables.add(dataManager
                .renewTokens(request)
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<AuthSession>(this, true) {
                    override fun onErrorReceived(throwable: Throwable) {
                        Log.e("Value:\t", throwable.message)
                    }

                    override fun onTokenRefreshed() {}

                    override fun onDataReceived(data: AuthSession) {
                        saveTokens(data)
                        onTokenRefreshed.invoke()
                    }
                }))

    }

    /**
     * Disposables are disposed before super.onCleared, and any exception from either call is
     * swallowed.
     */
    override fun onCleared() {
        try {
            disposables.dispose()
            super.onCleared()
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Stored tokens and preferences are left untouched here; clearUserData removes them
     * separately.
     */
    fun logout() {
        dataManager.setProfileUpdated(false)
        _logoutEvent.clear()
    }

    fun clearUserData() {
        dataManager.clearTokens()
        dataManager.clearStudentProfile()
        dataManager.clearPreferences()
    }

    fun clearProfile() {
        _profileEvent.clear()
    }

    /**
     * Each value is saved only when it is non-null and non-empty, so missing fields keep what was
     * stored before. The profile-updated flag is only ever set to true here.
     */
    fun saveTokens(tokensData: AuthSession) {
        tokensData.getJwtToken()?.apply { if (this.isNotEmpty()) dataManager.saveJwtToken(this) }
        if (tokensData.isProfileUpdated()) {
            dataManager.setProfileUpdated(true)
        }
        tokensData.getStudentId()?.let {
            if (it.isNotEmpty()) {
                dataManager.saveStudentId(it)
            }
        }
        tokensData.getRefreshToken()?.let {
            if (it.isNotEmpty()) {
                dataManager.saveRefreshToken(it)
            }
        }
    }

    fun refreshData() {
        // Without a network this returns at once, and hasNetwork has already raised the
        // no-internet dialog.
        if (!hasNetwork()) return
        // Errors are only printed, the result is not kept in the disposables
        dataManager.ping()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.computation())
                .subscribe(
                        io.reactivex.functions.BiConsumer<Any?, Throwable?> { _, e -> e?.printStackTrace() }
                )

    }


    /**
     * TextUtils.isEmpty treats both null and "" as empty. showCollegeName then also maps a
     * whitespace-only package to "College".
     */
    fun loadCollege() {
        val profile = dataManager.getStudentProfile()
        if (profile == null) {
            collegeName.postValue("College")
        } else {
            val learningPackage: String? = profile.learningPackage
            if (!TextUtils.isEmpty(learningPackage)) {
                showCollegeName(learningPackage)
            } else {
                collegeName.postValue("College")
            }
        }
    }

    open fun fetchProfile() {
        // The observer hides loading again on success or error, and a 401 retry through
        // fetchProfile shows it again.
        showLoading()
        val profileRequest = dataManager
                .profileDetails
                .retryWhen(RetryWithDelay(3, 2000))
        // The profile is saved through doOnApiSuccess before the observer runs, so the observer
        // does not override onDataReceived.
        val savingProfileRequest = profileRequest
                .doOnApiSuccess {
                    updateProfile(it)
                }
        disposables.add(savingProfileRequest
                .subscribeOn(schedulerProvider.computation())
                .observeOn(
                        schedulerProvider.mainThread()
                )
                .subscribeWith(object : BaseResponseObserver<StudentProfile>(this) {
                    override fun onErrorReceived(throwable: Throwable) {
                        showMessage(throwable.message)
                    }

                    override fun onTokenRefreshed() {
                        fetchProfile()
                    }

                }))
    }

    open fun updateProfile(profileData: StudentProfile) {
        // Show the college name only when no profile was saved before
        if (dataManager.getStudentProfile() == null) {
            showCollegeName(profileData.learningPackage)
        }
        // Saving comes after the null check, so the check still sees the previously stored
        // profile.
        dataManager.saveStudentProfile(profileData)
        profileUpdateEvent.clear()
    }
}
