/*
 * View model for the congrats screen that adds nothing to BaseViewModel, only passing its data
 * manager, scheduler provider and network utils through.
 */
package com.solralor.nlearn.view.registration.congratscreen

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseViewModel

class CongratsViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
):BaseViewModel(dataManager,schedulerProvider,networkUtils){
}
