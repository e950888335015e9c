/*
 * Shows topic-wise results for one subject through TopicWiseAnalysisViewModel. Arguments from
 * newInstance are read into the view model, a dropdown lists the subject names it publishes, and
 * six filter chips change its level filter. Observers rebuild the list and the dropdown whenever
 * the view model's LiveData emits, and user actions only call view model methods.
 */
package com.solralor.nlearn.view.home.testfrag.alt

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.TestFilterBinding
import com.solralor.nlearn.view.home.testfrag.topicwise.adapter.TopicWiseAdapter

class TopicWiseAnalysisFragment : BaseFragment<TopicWiseAnalysisViewModel, TestFilterBinding>() {

  override val layoutId = R.layout.fragment_topic_wise_analysis
  override val screenName: String = "performanceTopicAnalysisScreen"
  override val eventCategory: String = "test"

  /**
   * Lazy so that requireContext runs only after the fragment is attached; calling it earlier would
   * throw.
   */
  private val subjectsAdapter by lazy {
    ArrayAdapter<String>(requireContext(), R.layout.layout_dropdown_item)
  }

  companion object {
    /**
     * The bundle keys must match the ones readIntentData reads. A null subjectSelected is still
     * stored, so the key exists and the view model's selected subject is set to null.
     */
    fun newInstance(
        examResultIntentData: ExamResultIntentData,
        subjectSelected: String?
    ): TopicWiseAnalysisFragment {
      val topicWiseAnalysisFragment =
          TopicWiseAnalysisFragment().apply {
            setArguments(
                bundleOf(
                    "EXAM_RESULT_INTENT_DATA" to examResultIntentData, "subjectSelected" to subjectSelected
                )
            )
          }
      return topicWiseAnalysisFragment
    }
  }

  override fun setupView() {
    viewModel.combinedResults.observe(this, Observer {
      // A new adapter is built for each emitted list instead of updating the old one.
      val listAdapter = TopicWiseAdapter(it)
      dataBinding.recyclerView.adapter = listAdapter
    })
    viewModel.subjectNames.observe(this, Observer {
      subjectsAdapter.clear()
      subjectsAdapter.addAll(it)
      // Passing false keeps the dropdown from filtering its items by the text just set.
      dataBinding.filterDropdown.setText(viewModel.selectedSubject.value ?: "", false)
    })
  }

  override fun initViews(view: View) {
    dataBinding.setViewModel(viewModel)
    viewModel.readIntentData(arguments)
    dataBinding.filterDropdown.setAdapter(subjectsAdapter)
    dataBinding.filterDropdown.onItemClickListener =
        AdapterView.OnItemClickListener { _, _, position, _ ->
          val collegeName = subjectsAdapter.getItem(position) ?: throw NullPointerException()
          viewModel.selectSubject(collegeName)
        }
    // The first chip selects all five levels again, and each other chip toggles one level; with
    // all levels selected, tapping the second chip leaves only level "1".
    dataBinding.firstFilter.setClickListener(View.OnClickListener { viewModel.resetLevels() })
    dataBinding.secondFilter.setClickListener(View.OnClickListener { viewModel.toggleLevel("1") })
    dataBinding.thirdFilter.setClickListener(View.OnClickListener { viewModel.toggleLevel("2") })
    dataBinding.fourthFilter.setClickListener(View.OnClickListener { viewModel.toggleLevel("3") })
    dataBinding.fifthFilter.setClickListener(View.OnClickListener { viewModel.toggleLevel("4") })
    dataBinding.sixthFilter.setClickListener(View.OnClickListener { viewModel.toggleLevel("5") })
  }
}
