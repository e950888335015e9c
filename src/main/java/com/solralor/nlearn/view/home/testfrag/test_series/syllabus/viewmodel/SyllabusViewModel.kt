/*
 * Holds the state of the syllabus screen for one test paper. The activity hands its launching
 * intent to loadPaperIntent, which records the paper's ids, starts an asynchronous syllabus fetch
 * and at once publishes an ExamTest built from the paper. When the fetch succeeds, the subject
 * list is stored in sectionsLiveData and a left-menu item list is built from it. Later calls to
 * selectSection read that stored list to publish one subject's chapters. The view receives every
 * result through SingleLiveEvent holders that it reaches through the getters.
 */
package com.solralor.nlearn.view.home.testfrag.test_series.syllabus.viewmodel

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.LiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.model3.ExamTest
import com.solralor.datamanager.attempted.dao.LeftSideMenuItem
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.datamanager.model.subject.ChapterData
import com.solralor.datamanager.model.subject.SubjectData
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay

class SyllabusViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider,
        networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {
    /**
     * A single ExamTest that saveInstructionData fills in place and then republishes, so each new
     * paper overwrites the same object.
     */
    private var instructionData: ExamTest = ExamTest()
    /**
     * This holds the last fetched subject list. It has no getter; selectSection reads it, and it
     * stays null until the first fetch succeeds.
     */
    private val sectionsLiveData: SingleLiveEvent<List<SubjectData?>?> = SingleLiveEvent<List<SubjectData?>?>()
    private val questionsLiveData: SingleLiveEvent<List<ChapterData?>?> = SingleLiveEvent<List<ChapterData?>?>()
    private val navigationLiveData: SingleLiveEvent<List<LeftSideMenuItem?>?> = SingleLiveEvent<List<LeftSideMenuItem?>?>()
    private val progressLiveData: SingleLiveEvent<Any?> = SingleLiveEvent<Any?>()
    private val instructionLiveData: SingleLiveEvent<ExamTest?> = SingleLiveEvent<ExamTest?>()
    /**
     * These fields must be set before loadSyllabus runs, because the fetch reads paperId and
     * paperType from them.
     */
    private var paperId: String = ""
    private var paperTitle: String? = ""
    private var paperType: String? = ""


    fun getNavigation(): SingleLiveEvent<List<LeftSideMenuItem?>?> {
        return navigationLiveData
    }

    fun getQuestions(): LiveData<List<ChapterData?>?> {
        return questionsLiveData
    }

    fun getInstructionData(): LiveData<ExamTest?> {
        return instructionLiveData
    }

    fun getProgress(): LiveData<Any?> {
        return progressLiveData
    }

    fun loadPaperIntent(intent: Intent) {
        // The intent must carry a PaperListResponse under "paperResponse". If it does not, this
        // non-null cast throws.
        val paperResponse = intent.getParcelableExtra<Parcelable>("paperResponse") as PaperListResponse
        paperTitle = paperResponse.testType
        paperId = paperResponse.testId
        // paperType receives the delivery id, and that value becomes the second argument of the
        // syllabus query.
        paperType = paperResponse.deliveryId
        // The fetch only starts here and its result arrives later, so the instruction data below
        // is published before the sections are. The cast to String throws if testType is null.
        loadSyllabus(paperTitle as String)
        saveInstructionData(paperResponse)
    }

    /**
     * Copies the paper's fields into the shared ExamTest. The totals are turned into strings, the
     * secondary id takes the same testType that names the syllabus, and the primary id is always
     * "non_missed".
     */
    private fun saveInstructionData(paperResponse: PaperListResponse) {

        instructionData.setGroupDeliveryId(paperResponse.groupDeliveryId)
        instructionData.setGroupTestId(paperResponse.groupTestId)
        instructionData.setExamState(paperResponse.examState)
        instructionData.setTestId(paperResponse.testId)
        instructionData.setDeliveryId(paperResponse.deliveryId)
        instructionData.setTestName(paperResponse.examName)
        instructionData.setTotalQuestions(paperResponse.totalQuestions.toString())
        instructionData.setMaxMarks(paperResponse.totalMarks.toString())
        instructionData.setInstructions(paperResponse.instructions)
        instructionData.setDuration(paperResponse.duration)
        instructionData.setTestUriId(paperResponse.uri)
        instructionData.setSecondaryId(paperResponse.testType)
        instructionData.setPrimaryId("non_missed")
        instructionLiveData.setValue(instructionData)

    }

    private fun loadSyllabus(ex_name: String) {
        showLoading()
        // Errors reach onErrorReceived only after retryWhen stops resubscribing. onDataReceived runs on
        // the main-thread scheduler, where setValue must be called.
        val xx =
                dataManager.getExamSyllabusList(paperId, paperType, ex_name)
                        .retryWhen(RetryWithDelay(3, 2000))
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribeWith(object : BaseResponseObserver<List<SubjectData>>(this) {
                            override fun onDataReceived(result: List<SubjectData>) {
                                // The list is stored before the menu is built, so selectSection
                                // can read it once the menu is shown.
                                sectionsLiveData.setValue(result)
                                buildNavigationItems(result)
                            }

                            override fun onErrorReceived(throwable: Throwable) {
                                showMessage(throwable.message)
                            }


                        })
        // The subscription is registered in the view model's shared disposables, together with its
        // other subscriptions.
        disposables.add(xx)

    }

    fun selectSection(position: Int) {

        // Example: with [Math, Physics] stored, position 1 publishes Physics's chapters. If no
        // list is stored yet, or the subject has no chapters, null is published. A position
        // outside the list makes get throw.
        val chapters: List<ChapterData>? = sectionsLiveData.getValue()?.get(position)?.chapterData

        questionsLiveData.setValue(chapters)

    }

    // The first subject is marked as selected
    private fun buildNavigationItems(subjectData: List<SubjectData>) {
        // Builds one item per subject in list order. Example: subjects A, B, C give (A, true), (B,
        // false), (C, false). An empty list publishes an empty menu.
        val items: MutableList<LeftSideMenuItem> = ArrayList()
        var index = 0

        subjectData.forEach { cd ->

            if (index == 0) {
                items.add(LeftSideMenuItem(cd.subjectName, true))
            } else {
                items.add(LeftSideMenuItem(cd.subjectName, false))
            }
            index++
        }
        navigationLiveData.setValue(items)
    }

    fun refreshProgress() {
        // This is the only place the class touches the progress holder that getProgress exposes.
        progressLiveData.clear()
    }


}
