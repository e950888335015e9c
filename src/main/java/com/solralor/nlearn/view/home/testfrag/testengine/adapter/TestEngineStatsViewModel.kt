/*
 * ViewModel for the stats palette. It passes the data manager, scheduler provider and network
 * helper up to BaseViewModel and holds private LiveData for a list of answers and for section
 * information.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.adapter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.answer.Answer
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.view.home.testfrag.testengine.TestSectionInfo

class TestEngineStatsViewModel (
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {
    private val questionStatsLiveData: MediatorLiveData<List<Answer>> = MediatorLiveData()
    private val statsLiveData: MutableLiveData<TestSectionInfo> =
        MutableLiveData()
}
