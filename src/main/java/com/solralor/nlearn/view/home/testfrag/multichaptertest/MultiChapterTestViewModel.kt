/*
 * Holds the state for the multi-chapter test screens and shares it with the activity and its
 * fragments. loadTestData fetches the exam configuration once and publishes the subjects,
 * durations and exam formats. The screens then store the chosen subject, chapters, duration entry
 * and exam format here. The two single-choice selections keep canSubmit current. submitSelection
 * turns the stored choices into a SubjectDetail and starts a test over the network. Because the
 * choices are read with non-null assertions, every selection must be made before submitSelection
 * is called.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.exam.model.ChapterInfo
import com.solralor.datamanager.exam.model.ExamConfig
import com.solralor.datamanager.exam.model.ExamFormat
import com.solralor.datamanager.exam.model.NameValuePair
import com.solralor.datamanager.exam.model.Subject
import com.solralor.datamanager.exam.model.SubjectDetail
import com.solralor.datamanager.exam.model.TestInfo
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay

class MultiChapterTestViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider, networkUtils: NetworkUtils) :
    BaseViewModel(dataManager,schedulerProvider,networkUtils) {

    private val _backEvent=SingleLiveEvent<Void>()

    private val _step=MutableLiveData<Int>()

    private val _startTestEvent=SingleLiveEvent<Void>()

    private val _resumeTestEvent=SingleLiveEvent<Void>()

    private val _subjects=MutableLiveData<List<Subject>>()

    private val selectedSubjectLiveData=MutableLiveData<Subject>()
    private val _viewResultsEvent=SingleLiveEvent<Void>()
    private val _selectedChapterIndex=MutableLiveData<Int>()

    private val _nextEvent=SingleLiveEvent<Void>()
    private val _canSubmit=MutableLiveData<Boolean>()
    private val _formats=MutableLiveData<List<NameValuePair>>()
    private val _chapters=MutableLiveData<List<ExamFormat>>()
    private val _retryEvent=SingleLiveEvent<Void>()
    private val _errorMessage=SingleLiveEvent<String>()
    /**
     * Set only in applyTestData, so a failed or unfinished load leaves it false and a later
     * loadTestData call fetches again.
     */
    private var dataLoaded=false

    /**
     * Not part of canSubmit and has no setter, so assigning it triggers nothing; it must still be
     * non-null before submitSelection.
     */
    var selectedChapters:List<ChapterInfo>?=null

    var selectedFormat: NameValuePair? =null
        set(value) {
           field = value
            updateCanSubmit()
        }

    var selectedChapter: ExamFormat? =null
        set(value) {
            field=value
            updateCanSubmit()
        }


    val backEvent:LiveData<Void>
        get() =_backEvent
    val step:LiveData<Int>
        get() =_step

    val startTestEvent:LiveData<Void>
        get() =_startTestEvent
    val resumeTestEvent:LiveData<Void>
        get() =_resumeTestEvent


    val subjects:LiveData<List<Subject>>
        get() = _subjects


     val selectedSubjectList:LiveData<Subject>
        get() = selectedSubjectLiveData

    val viewResultsEvent:LiveData<Void>
        get() = _viewResultsEvent

    val selectedChapterIndex:LiveData<Int>
        get() = _selectedChapterIndex

    /**
     * Follows the selected subject, so each new subject republishes its chapter list; a cleared
     * subject publishes an empty one.
     */
    val chapterItems: LiveData<List<ChapterInfo>> = selectedSubjectLiveData.map {
        it?.chapters.orEmpty()
    }

    val nextEvent:LiveData<Void>
        get() = _nextEvent

    val canSubmit:LiveData<Boolean>
        get() = _canSubmit

    val formats:LiveData<List<NameValuePair>>
        get() = _formats

    val chapters:LiveData<List<ExamFormat>>
        get() = _chapters

    val retryEvent:LiveData<Void>
        get() = _retryEvent

    val errorMessage:LiveData<String>
        get() = _errorMessage


    init {
        // Gives observers a starting index of 0 and step 0 before any navigation happens.
        setSelectedChapterIndex(0)
        _step.value=0
    }

    fun setStep(step:Int){
        _step.value=step
    }

    fun setSelectedChapterIndex(index:Int){
        _selectedChapterIndex.value=index
    }

    fun setSelectedSubject(subject:Subject?){
        selectedSubjectLiveData.value=subject
    }

    fun fireStartTest(){
        _startTestEvent.clear()

    }


    fun fireResumeTest(){
        _resumeTestEvent.clear()

    }

    fun fireViewResults(){
        _viewResultsEvent.clear()

    }
    fun fireNext(){
        _nextEvent.clear()
    }

    fun fireRetry(){
        _retryEvent.clear()
    }

    fun submitSelection(){
        // Each selected ChapterInfo contributes only its chapterId; for example, two selected
        // chapters yield a two-element id list.
        val chapterList=selectedChapters!!.map {
            (it.chapterId)
        }
        val subjectDetail=SubjectDetail()
        subjectDetail.setChapterList(chapterList)
        // The duration comes from the selected NameValuePair's value, and the exam format comes
        // from the selected ExamFormat's id.
        subjectDetail.setDuration(selectedFormat!!.value)
        subjectDetail.setExamFormat(selectedChapter!!.examFormatId)
        subjectDetail.setSubjectId(selectedSubjectLiveData.value!!.subjectId)
        subjectDetail.setPlatform("android")
        submitTest(subjectDetail)
    }

    fun reload(){
        clearProfile()
    }

    fun clearSelectedChapters(){
        // Resets the index to the same 0 used in init.
        _selectedChapterIndex.value=0
        selectedChapters=null
    }

    fun resetSelection(){
        // Clearing the subject makes chapterItems emit an empty list; nulling the two fields below
        // re-runs updateCanSubmit, which ends at false.
        setSelectedSubject(null)
        clearSelectedChapters()
        selectedChapter=null
        selectedFormat=null
    }

    private fun updateCanSubmit(){
        // True only when both are set; for example, a format with no chapter gives false.
        _canSubmit.value=selectedFormat!==null && selectedChapter!==null
    }

    fun loadTestData(){
        // A repeat call after a successful load returns at once, so the configuration is requested
        // only once per view model.
        if(dataLoaded) return

        showLoading()
        disposables.add(dataManager
            .getTestConfiguration()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread())
            .retryWhen(RetryWithDelay(3,20000))
            .subscribeWith(object : BaseResponseObserver<ExamConfig>(this){
                override fun onDataReceived(t: ExamConfig) {
                    handleResult(t as ExamConfig)
                }

                private fun handleResult(result:ExamConfig){
                    applyTestData(result)

                }

                override fun onErrorReceived(e: Throwable) {
                    showMessage(e.message)
                }

                override fun onTokenRefreshed() {
                    // Runs the load again; dataLoaded is still false, so the request is actually
                    // repeated.
                    loadTestData()
                }

            }))
    }

    private fun submitTest(subjectDetail: SubjectDetail){
        // Without network the method returns before showLoading, so nothing is sent.
        if(!hasNetwork()){
            return
        }
        showLoading()
        disposables.add(dataManager.startNewTest(subjectDetail)
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(object :BaseResponseObserver<TestInfo>(this){
                override fun onDataReceived(t: TestInfo) {
                    handleResult(t as TestInfo)
                }
                private fun handleResult(result:TestInfo){
                    _errorMessage.value=result.testId
                }

                override fun onErrorReceived(e: Throwable) {
                    showMessage(e.message)
                }

                override fun onTokenRefreshed() {
                    // Rebuilds the SubjectDetail from the current selections, so they must still
                    // be set when the token refresh completes.
                    submitSelection()
                }


            })
        )
    }


    private fun applyTestData(result: ExamConfig){
        // Marked as loaded before publishing, so an observer that calls loadTestData in response
        // returns early.
        dataLoaded=true
        _subjects.value=result.subjects
        _formats.value=result.durations
        _chapters.value=result.examFormats

       }
}
