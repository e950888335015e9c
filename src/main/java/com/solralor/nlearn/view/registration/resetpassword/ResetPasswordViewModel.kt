/*
 * Validates the new and confirm passwords, hashes them with Md5Utils and sends a reset request
 * through DataManager, reporting each outcome to the fragment through LiveData. Validation
 * failures go to errorLiveData or confirmErrorLiveData, and an attempt that passes emits "success"
 * on statusLiveData. Request errors go to messageLiveData; other response handling lives in
 * BaseResponseObserver. The single-use channels are SingleLiveEvent, but messageLiveData is a
 * plain MutableLiveData, so it keeps its last value.
 */
package com.solralor.nlearn.view.registration.resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.admission.PasswordResetRequest
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.utils.view.Md5Utils

class ResetPasswordViewModel constructor(dataManager: DataManager,
                                         schedulerProvider: SchedulerProvider,
                                         networkUtils: NetworkUtils) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    private val successLiveData=SingleLiveEvent<Any>()
    val resetSuccess :SingleLiveEvent<Any>
    get()=successLiveData
   private  val errorMessage=SingleLiveEvent<String>()
    val errorLiveData :SingleLiveEvent<String>
    get()=errorMessage
    private val confirmErrorMessage=SingleLiveEvent<String>()
    val confirmErrorLiveData :SingleLiveEvent<String>
    get()=confirmErrorMessage
    private val _messageLiveData = MutableLiveData<String>()
    private val _statusLiveData = SingleLiveEvent<String>()
    val statusLiveData :SingleLiveEvent<String>
        get()=_statusLiveData
    val messageLiveData: LiveData<String>
        get() = _messageLiveData

     /**
      * Checks run in order and stop at the first failure: blank new, blank confirm, mismatch, then
      * length. For example, "abc" and "abc" pass the first three checks and fail at 3 < 6, with
      * the message shown on the confirm field.
      */
     fun resetPassword(newPassword :String,confirmPassword:String,admissionNumber:String,hash:String){
         if (newPassword.isBlank()) {
             errorMessage.setValue("Enter New Password!!")
             return
         }
         if (confirmPassword.isBlank()) {
             confirmErrorMessage.setValue("Enter Confirm Password!!")
             return
         }
         if (!newPassword.equals(confirmPassword)) {
             confirmErrorMessage.setValue("Password and Confirm Password Should Match !!")
             return
         }
         if (newPassword.length<6){
             confirmErrorMessage.setValue("Password can't be less than 6 character.")
             return
         }
          val password=Md5Utils.md5(newPassword)
          val confirmPasswordHash=Md5Utils.md5(confirmPassword)
         // Emitted after validation but before the network check, so it fires even when no request
         // is sent.
         _statusLiveData.setValue("success")
         val passwordResetRequest = PasswordResetRequest(admissionNumber,hash,password,confirmPasswordHash)

         // With no network the method returns here, without showing loading or sending the
         // request.
         if (!hasNetwork()) {
             return
         }
         showLoading()
         // The request runs on the computation scheduler and its result is handled on the main
         // thread; the subscription goes into disposables.
         disposables.add(dataManager
                 .resetPassword(passwordResetRequest)
                 .subscribeOn(schedulerProvider.computation())
                 .observeOn(schedulerProvider.mainThread())
                 .subscribeWith(object : BaseResponseObserver<Any>(this@ResetPasswordViewModel) {
                     override fun onMessage(message: String?) {
                         successLiveData.clear()
                     }

                     override fun onErrorReceived(e: Throwable) {
                         // A null exception message is posted as an empty string.
                         postMessage(e.message ?: "")
                     }

                     // After a token refresh the whole method runs again with the same raw
                     // passwords, so validation and hashing repeat before the request is resent.
                     override fun onTokenRefreshed() {
                         resetPassword(newPassword,confirmPassword,admissionNumber,hash)
                     }

                 }))
     }

    private fun postMessage(collegeName: String) {
        _messageLiveData.postValue(collegeName)
    }
}
