/*
 * Starts an exam on the server for the instruction screen and reports the outcome through
 * LiveData. submitTest calls startExam with retries on the io scheduler and delivers on the main
 * thread. A started exam goes to examResult, while a submitted or cancelled one only shows a
 * toast. An error mentioning attendance sets attendanceRequired to true; any other error shows its
 * message and sets it to false.
 */
package com.solralor.nlearn.view.home.testfrag.instruction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.model3.ExamTimeState
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.testfrag.testengine.attendance.AttendanceDialogFragment

class InstructionViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils),
    AttendanceDialogFragment.AttendanceDialogListener {

    val examResult = MutableLiveData<ExamTimeState>()
    val resultLiveData: LiveData<ExamTimeState> get() = examResult

    val attendanceRequired = SingleLiveEvent<Boolean>()

    fun submitTest(testId: String?, deliveryId: String?, testType: String?, primaryId: String?) {

        showLoading()
        val disposable = dataManager.startExam(
            testId, deliveryId, testType, primaryId
        )
            .retryWhen(RetryWithDelay(3, 2000))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<ExamTimeState>(this) {

                override fun onDataReceived(result: ExamTimeState) {
                    // Any other state, including null, is published and starts the test engine in
                    // the activity.
                    if (result.examState == "submitted" || result.examState == "cancelled") {
                        showToast(R.string.exam_submitted)
                    } else {
                        examResult.value = result
                    }
                }

                // Repeats the request with the original arguments, calling showLoading again and
                // adding a new disposable.
                override fun onTokenRefreshed() {
                    submitTest(
                        testId, deliveryId, testType, primaryId
                    )
                }

                override fun onErrorReceived(throwable: Throwable) {
                    // This is a case-sensitive substring test on the message; a null message takes
                    // the else branch.
                    if (throwable.message?.contains("attendance") == true) {
                        attendanceRequired.value = true
                    } else {
                        showMessage(throwable.message)
                        attendanceRequired.value = false
                    }
                }
            })

        disposables.add(disposable)
    }

    /**
     * Clears the profile when the attendance dialog reports confirmation; submitTest is not
     * retried here.
     */
    override fun onConfirm() {
        this.clearProfile()
    }
}
