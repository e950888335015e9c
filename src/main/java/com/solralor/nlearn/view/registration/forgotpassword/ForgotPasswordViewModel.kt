/*
 * View model for the forgot-password screen that adds nothing to BaseViewModel, only forwarding
 * the data manager, scheduler provider and network utils.
 */
package com.solralor.nlearn.view.registration.forgotpassword

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseViewModel

class ForgotPasswordViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(
    dataManager, schedulerProvider, networkUtils
) {

}
