/*
 * Holds splash routing state as two LiveData flags, which are filled on demand from DataManager
 * and exposed read-only. Each construction also writes a fresh random UUID into dataManager.uuid.
 */
package com.solralor.nlearn.view.splash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseViewModel
import java.util.UUID
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider, networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils){

    /**
     * Neither flag has an initial value, so observers receive nothing until the matching update
     * method is called.
     */
    private val loggedIn: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val sendToConfirm: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    init {
         // This runs once per view model instance, so a retained instance keeps its UUID while a
         // new one replaces it.
         dataManager.uuid = UUID.randomUUID().toString()
    }

    fun getLoggedIn(): LiveData<Boolean> {
        return loggedIn
    }

    fun updateLoginState() {
        loggedIn.value = dataManager.isLoggedIn
    }

    fun updateConfirmState() {
        sendToConfirm.value = dataManager.isConfirmedDetail
    }

    fun getConfirmDetails(): LiveData<Boolean> {
        return sendToConfirm
    }

}
