package com.solralor.nlearn.view.home.testfrag.alt

import android.os.Bundle
import android.os.Parcelable
import android.util.ArrayMap
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.model.analysis.TopicWiseAnalysis
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.base.utils.addSources
import io.reactivex.Completable
import io.reactivex.CompletableOnSubscribe

class TopicWiseAnalysisViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

  lateinit var testId: String
  lateinit var deliveryId: String
  lateinit var testType: String
  private var examModelId: String = ""

  /**
   * A selection counts as "all levels" when its size equals this list's size.
   */
  private val levels = listOf("1", "2", "3", "4", "5")

  /** Subject whose topic analysis is shown. */
  val selectedSubject = MutableLiveData<String>()

  /** Levels selected by the user. */
  val selectedLevels = ObservableArrayList<String>().also { it.addAll(levels) }

  /**
   * The levels in [selectedLevels] joined with commas. It is passed as the level parameter to the
   * get subject results API.
   */
  private val levelsText = MutableLiveData(selectedLevels.joinToString(","))

  /** Subject names present in [subjectResults]. Required for drop down menu. */
  val subjectNames: LiveData<List<String>>

  /** A cache of responses of the get subject results API, keyed by the levels text. */
  private val resultsCache = ArrayMap<String, LiveData<List<TopicWiseAnalysis>>>()

  /** Results of the get subject results API, corresponding to [levelsText]. */
  private val subjectResults =
      levelsText.distinctUntilChanged().switchMap { text -> resultsCache.getOrPut(text) { fetchSubjectResults(text) } }

  /** Entries of [subjectResults] that belong to [selectedSubject]. */
  val combinedResults = MediatorLiveData<List<TopicWiseAnalysis>>()

  /**
   * Returns LiveData that is filled once the request succeeds. On error it never gets a value.
   */
  private fun fetchSubjectResults(
      filter: String
  ): LiveData<List<TopicWiseAnalysis>> {
    val trigger = MutableLiveData<List<TopicWiseAnalysis>>()
    showLoading()
    val dis =
        dataManager
            .getExamSyllabus(
                testId,
                deliveryId,
                filter,
                testType,
                examModelId
            )
            .retryWhen(RetryWithDelay(2, 2000))
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(
                object : BaseResponseObserver<List<TopicWiseAnalysis>>(this@TopicWiseAnalysisViewModel) {
                  override fun onDataReceived(o: List<TopicWiseAnalysis>) {
                    val data = o
                    trigger.postValue(data)
                  }

                  override fun onErrorReceived(throwable: Throwable) {
                    resultsCache.remove(filter)
                    this@TopicWiseAnalysisViewModel.showMessage(throwable.message)
                  }
                }
            )
    disposables.add(dis)
    return trigger
  }

  init {

    // Collect the subject names of the results and make sure one of them is selected.
    subjectNames = subjectResults.map { list ->
      val subjects = list.map { it.subjectName }.toHashSet()
      val selected = selectedSubject.value
      if (selected == null || !subjects.contains(selected)) {
        selectedSubject.value = if (list.isEmpty()) null else list[0].subjectName
      }
      // Names come from a HashSet, so the dropdown order need not match the response order.
      subjects.toList()
    }

    // Combine the response of the get subject results API with the subject selected by the user.
    combinedResults.addSources(subjectResults, selectedSubject.distinctUntilChanged()) { results, subject ->
      val filtered = MutableLiveData<List<TopicWiseAnalysis>>()
      // The filtering runs through postValue on the io scheduler. Null or empty results give an
      // empty list at once.
      if (!results.isNullOrEmpty()) {
        Completable.create(CompletableOnSubscribe {
              filtered.postValue(
                  results.filter {
                    it.subjectName == subject
                  }
              )
            })
            .subscribeOn(schedulerProvider.io())
            .subscribe()
      } else {
        filtered.value = ArrayList()
      }
      filtered
    }
  }

  /**
   * Reads parameters required for making an API call to the get subject results API from the
   * intent.
   */
  fun readIntentData(bundle: Bundle?) {
    // A null bundle leaves the lateinit fields unset.
    bundle?.let {
      val examResultIntentData =
          bundle.getParcelable<Parcelable>("EXAM_RESULT_INTENT_DATA") as ExamResultIntentData
      testId = examResultIntentData.testId
      deliveryId = examResultIntentData.deliveryId
      testType = examResultIntentData.testType
      // examModelId stays "" when performanceResultType is null.
      examResultIntentData.performanceResultType?.let { examModelId = it }
      if (bundle.containsKey("subjectSelected")) {
        selectedSubject.value = bundle.getString("subjectSelected")
      }
    }
  }

  /** Selects the subject whose analysis is shown. */
  fun selectSubject(subjectName: String) {
    selectedSubject.value = subjectName
  }

  /** Selects all levels. */
  fun resetLevels() {
    // The list is rebuilt only when not all levels are selected. The text update still runs, but
    // distinctUntilChanged stops a repeat fetch.
    if (selectedLevels.size != levels.size) {
      selectedLevels.clear()
      selectedLevels.addAll(levels)
    }
    updateLevelsText()
  }

  /**
   * Toggle the set of levels used for filtering. When all levels are selected, only the given level
   * stays selected; the last selected level is never removed.
   *
   * @param level The level to be toggled.
   */
  fun toggleLevel(level: String) {
    // Text follows click order. With all five selected, toggling "3" leaves ["3"], and then
    // toggling "1" gives "3,1". That is a different cache key from "1,3".
    if (selectedLevels.size == levels.size) {
      selectedLevels.clear()
      selectedLevels.add(level)
    } else {
      if (level in selectedLevels) {
        // The last selected level is kept, so the filter text is never empty.
        if (selectedLevels.size != 1) {
          selectedLevels.remove(level)
        }
      } else {
        selectedLevels.add(level)
      }
    }
    updateLevelsText()
  }

  /** Updates the value of LiveData trigger for the currently selected level filters. */
  private fun updateLevelsText() {
    levelsText.value = selectedLevels.joinToString(",")
  }
}
