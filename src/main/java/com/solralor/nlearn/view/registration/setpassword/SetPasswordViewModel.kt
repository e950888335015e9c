/*
 * Validates a new password pair and, if it passes and the network is available, sends its MD5 hash
 * inside the ContactUpdateRequest through DataManager.setPassword. Field errors go out as string
 * resource ids on newPasswordError and confirmPasswordError, and server errors go out as text on
 * errorMessage. The fragment observes these along with successEvent. The call runs on the
 * computation scheduler, its results come back on the main thread, and the subscription is added
 * to disposables.
 */
package com.solralor.nlearn.view.registration.setpassword

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.admission.ContactUpdateRequest
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.utils.view.Md5Utils

class SetPasswordViewModel constructor(dataManager: DataManager,
                                       schedulerProvider: SchedulerProvider,
                                       networkUtils: NetworkUtils
)
    : BaseViewModel(dataManager,schedulerProvider,networkUtils){

    private val successLiveEvent = SingleLiveEvent<Any>()
    val newPasswordError = SingleLiveEvent<Int>()
    val confirmPasswordError = SingleLiveEvent<Int>()
    private val errorMessageLiveData = MutableLiveData<String>()


    fun changePassword(newPassword:String,confirmPassword:String, userPassword: ContactUpdateRequest){
        // Checks run in order and stop at the first failure: blank new password, blank
        // confirmation, new password under 6 characters after trimming, then a mismatch after
        // trimming. For example, "abc12" fails the length check, while " abc123 " and "abc123"
        // count as a match.
        if(newPassword.isBlank()){
            newPasswordError.setValue(R.string.new_password_empty_error)
            return
        }
        if(confirmPassword.isBlank()){
            confirmPasswordError.setValue(R.string.confirm_password_empty_error)
            return
        }
        if(newPassword.trim().count() < 6){
            newPasswordError.setValue(R.string.password_length_error)
            return
        }
        if(newPassword.trim()!=confirmPassword.trim()){
            confirmPasswordError.setValue(R.string.password_mismatch_error)
            return
        }
        // The hash is taken from the untrimmed newPassword, so spaces that the trimmed comparison
        // accepted still change the value that is sent.
        val email : String = Md5Utils.md5(newPassword)
        userPassword.setPassword(email)

        // With no network nothing is sent, but the request object already holds the hash.
        if(!hasNetwork())
            return

        showLoading()
        disposables.add(dataManager.setPassword(userPassword)
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<Any>(this){

                override fun onMessage(message: String?) {
                    successLiveEvent.clear()
                }

                override fun onErrorReceived(e: Throwable) {
                    // A null exception message reaches errorMessage as an empty string.
                    showErrorMessage(e.message ?: "")
                    Log.e("Value:\t",e.message)
                }

                // After a token refresh the whole call repeats with the same inputs, which re-runs
                // validation and hashes again before resending.
                override fun onTokenRefreshed() {
                    changePassword(newPassword,confirmPassword,userPassword)
                }
            })
        )
    }

    /**
     * postValue can be called from any thread; observers receive the value on the main thread.
     */
    private fun showErrorMessage(message: String){
        errorMessageLiveData.postValue(message)

    }

    val successEvent: LiveData<Any>
        get() = successLiveEvent

    val errorMessage: LiveData<String>
        get() = errorMessageLiveData

}
