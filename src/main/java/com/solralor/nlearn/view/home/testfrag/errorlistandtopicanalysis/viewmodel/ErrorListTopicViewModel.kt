/*
 * Reads exam-result data and an optional selected subject from the launching Intent, then
 * publishes a two-entry tab list whose selected entry depends on whether that data is flagged as
 * an error list. parseIntent is the only entry point and must run before tabs holds any value. Of
 * the two SingleLiveEvent fields, the branch taken clears only one.
 */
package com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.attempted.dao.LeftSideMenuItem
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent

class ErrorListTopicViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    val tabs = MutableLiveData<List<LeftSideMenuItem>>()
    lateinit var testIntentData: ExamResultIntentData
    val errorListEvent = SingleLiveEvent<Void>()
    val topicEvent = SingleLiveEvent<Void>()
        /**
         * Stores the Intent extras first and then calls populateTabs, because populateTabs reads
         * testIntentData and needs it assigned beforehand.
         */
        fun parseIntent(intent: Intent?) {
            intent?.let {
                testIntentData = it.getParcelableExtra("testIntentData")
                it.hasExtra("subjectSelected")
                subjectSelected = it.getStringExtra("subjectSelected")
            }
            populateTabs()
        }

    /**
     * Stays null when no Intent is passed or the extra is absent.
     */
    var subjectSelected:String? = null

    private fun populateTabs() {

        // Both branches keep the same order, ERROR LIST then TOPIC-WISE ANALYSIS, and differ only
        // in the selected flag. For example, isErrorList true selects the first entry and false
        // selects the second.
        if (testIntentData.isErrorList) {
             errorListEvent.clear()
            tabs.value = mutableListOf(
                LeftSideMenuItem("ERROR LIST", isSelected = true),
                LeftSideMenuItem("TOPIC-WISE ANALYSIS", isSelected = false)
            )
        } else {
            topicEvent.clear()
            tabs.value = mutableListOf(
                LeftSideMenuItem("ERROR LIST", isSelected = false),
                LeftSideMenuItem("TOPIC-WISE ANALYSIS", isSelected = true)
            )
        }
    }
}
