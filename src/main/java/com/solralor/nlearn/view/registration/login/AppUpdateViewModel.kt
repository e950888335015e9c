/*
 * Checks the installed version against the backend and publishes whether an update is forced.
 * checkForceUpdate runs the call on the io scheduler and saves the returned VersionInfo through
 * dataManager. It then sets updateRequired on the main thread.
 */
package com.solralor.nlearn.view.registration.login

import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.datamanager.version.VersionInfo
import com.solralor.nlearn.AppConstants
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel

/**
 * RegistrationActivity's view model: true in [updateRequired] shows the force-update dialog, false dismisses it.
 */
open class AppUpdateViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    val updateRequired = MutableLiveData<Boolean>()

    /** Asks for the app-version state; only force_update blocks the registration screens. */
    fun checkForceUpdate() {
        // With no network the check is dropped silently, and updateRequired keeps its previous
        // value, which is null if no check has finished.
        if (!checkNetwork(false)) return
        val versionName = "" + AppConstants.STATE_ONE + "." + AppConstants.STATE_ZERO + "." + AppConstants.STATE_DEFAULT
        disposables.add(dataManager.checkAppVersion("android", versionName)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<VersionInfo>(this) {
                override fun onDataReceived(data: VersionInfo) {
                    // Saved whatever the state, so the version info is stored even when no update
                    // is forced.
                    dataManager.saveVersionInfo(data)
                    // Case-insensitive substring test: "FORCE_UPDATE" or "force_update_now" give
                    // true, while "soft_update" or a null state give false.
                    updateRequired.value = data.updateState.orEmpty().contains("force_update", true)
                }
            }))
    }
}
