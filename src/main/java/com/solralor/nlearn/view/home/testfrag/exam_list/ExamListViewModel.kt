/*
 * Reads an ExamModelInfo from the launching Intent once, copies its id, toolbar title and test
 * type into public fields, and builds the side-menu tab list. Because of the early-return guard,
 * later parseIntent calls do nothing and the tabs are built only once.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.attempted.dao.LeftSideMenuItem
import com.solralor.datamanager.exam.ExamModelInfo
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseViewModel

class ExamListViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    val tabs = MutableLiveData<List<LeftSideMenuItem>>()
    private var intentData: ExamModelInfo? = null
    lateinit var examModelId: String
    lateinit var toolbarTitle: String
    lateinit var testType: String

    fun parseIntent(intent: Intent) {
        // Once intentData is set, repeated calls with the same view model neither re-read the
        // Intent nor rebuild the tabs.
        if (intentData != null) return
        intentData = intent.getParcelableExtra<Parcelable>("examModel") as ExamModelInfo
        intentData?.also {
            examModelId = it.examModelId
            toolbarTitle = it.examListToolbarTitle
            testType = it.testType
            populateTabs()
        }
    }

    private fun isScheduleTest(): Boolean {
        // The match ignores case, so "SCHEDULE_TEST" also counts.
        return testType.equals("schedule_test", true)
    }

    private fun populateTabs() {
        val tabs = mutableListOf(
            LeftSideMenuItem("Active", isSelected = true),
            LeftSideMenuItem("Attempted", isSelected = false),
        )
        // Scheduled tests also get a "Missed" tab
        if (isScheduleTest()) {
            // Inserting at index 1 gives the order Active, Missed, Attempted for schedule tests.
            // Other tests get Active, Attempted.
            tabs.add(1, LeftSideMenuItem("Missed", isSelected = false))
        }
        this.tabs.value = tabs
    }
}
