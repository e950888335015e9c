/*
 * Login screen state. login validates the input, posts the credentials with the password
 * MD5-hashed, and keeps the returned AuthSession in loginResult. onResultReceived must come after
 * that result, because it saves the session's tokens and reports through loginCompleted whether
 * the profile is already updated. Field errors, server errors and success each go out on their own
 * event.
 */
package com.solralor.nlearn.view.registration.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.admission.AuthSession
import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.utils.view.Md5Utils
import com.solralor.nlearn.view.registration.login.AppUpdateViewModel

/**
 * The login screen's view model. It shares RegistrationActivity's instance, so the force-update
 * check it starts reaches the activity through [updateRequired].
 */
class LoginViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : AppUpdateViewModel(dataManager, schedulerProvider, networkUtils) {

    /**
     * Exposes the same DataManager the base class holds.
     */
    val preferences: DataManager get() = dataManager
    /**
     * Holds the last session until onResultReceived consumes it.
     */
    val loginResult = MutableLiveData<AuthSession>()
    val loginCompleted = SingleLiveEvent<Boolean>()
    val navigateToUpdate = SingleLiveEvent<Any>()
    val admissionError = SingleLiveEvent<Int>()
    val passwordError = SingleLiveEvent<Int>()
    val errorMessage = SingleLiveEvent<String>()
    val loginSuccess = SingleLiveEvent<Any>()

    fun login(admission: String, password: String) {
        // Checks run in order, so when both fields are blank only admissionError fires. A
        // whitespace-only value such as "   " counts as blank.
        if (admission.isBlank()) {
            admissionError.value = R.string.admission_empty_error
            return
        }
        if (password.isBlank()) {
            passwordError.value = R.string.password_empty_error
            return
        }
        // Returns before showLoading, so no loading state starts without a network.
        if (!hasNetwork()) return
        showLoading()
        // Only the admission number is trimmed. The password is hashed as typed, spaces included.
        disposables.add(dataManager.login(CredentialsRequest(admission.trim(), Md5Utils.md5(password)))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<AuthSession>(this) {
                override fun onDataReceived(data: AuthSession) {
                    loginSuccess.value = true
                    loginResult.value = data
                }

                override fun onErrorReceived(throwable: Throwable) {
                    // A throwable with no message yields an empty string rather than null.
                    errorMessage.value = throwable.message.orEmpty()
                }

                override fun onTokenRefreshed() {
                    // Repeats the whole login with the same input, including validation and a
                    // fresh loading state.
                    login(admission, password)
                }
            }))
    }

    /** Stores the session's tokens, then lets the screen go on. */
    fun onResultReceived() {
        // Does nothing until a login result has arrived.
        val session = loginResult.value ?: return
        saveTokens(session)
        // False means the session's profile is not yet updated.
        loginCompleted.value = session.isProfileUpdated()
    }
}
