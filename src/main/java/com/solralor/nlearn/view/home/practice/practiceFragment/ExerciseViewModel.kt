/*
 * Ties the MathJaxWebView pool to this view model's lifetime: the pool is set up when the view
 * model is created and cleared in onCleared, after the base class has done its own cleanup.
 */
package com.solralor.nlearn.view.home.practice.practiceFragment

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.optiontype.mathjax.MathJaxWebView

class ExerciseViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    init {
        MathJaxWebView.initPool()
    }

    override fun onCleared() {
        super.onCleared()
        MathJaxWebView.clearPool()
    }
}
