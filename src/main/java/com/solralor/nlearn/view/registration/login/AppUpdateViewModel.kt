package com.solralor.nlearn.view.registration.login

import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseViewModel

/**
 * RegistrationActivity's view model: true in [updateRequired] shows the force-update dialog, false dismisses it.
 */
class AppUpdateViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    val updateRequired = MutableLiveData<Boolean>()
}
