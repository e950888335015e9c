/*
 * Adds nothing to BaseViewModel. It passes the data manager, scheduler provider and network
 * utilities to the base constructor, which gives the instructions dialog its own view model type.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.instructions.viewmodel

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseViewModel

class InstructionsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider,
                            networkUtils: NetworkUtils)
    : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

}
