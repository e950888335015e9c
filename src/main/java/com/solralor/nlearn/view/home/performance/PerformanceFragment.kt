/*
 * Shows exam performance for the current user, gating all content behind an unlock flag from the
 * view model. Once unlocked, it requests exam types, treats the first one as the default filter
 * and loads its history. It then keeps the history list, the empty state and the selected-type
 * label in step with view-model LiveData and events. Taps on exam types and results go to the view
 * model through the adapters. A result tap comes back as an event that opens one of two
 * activities. `examType` holds the current filter, which both the type events and the retry button
 * use.
 */
package com.solralor.nlearn.view.home.performance

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.performance.ExamResult
import com.solralor.datamanager.performance.FilterOption
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.PerformanceFragmentBinding
import com.solralor.nlearn.view.home.performance.adapter.ExamHistoryAdapter
import com.solralor.nlearn.view.home.performance.adapter.ExamTypeAdapter
import com.solralor.nlearn.view.home.performance.analytics.PerformanceAnalytics
import com.solralor.nlearn.view.home.performance.teststats.TestStatsActivity
import com.solralor.nlearn.view.home.performance.viewmodel.PerformanceViewModel
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ViewExamResultActivity

class PerformanceFragment : BaseFragment<PerformanceViewModel, PerformanceFragmentBinding>() {

    /**
     * Casts each emitted value to `List<ExamResult>` and submits it to the given adapter, which
     * diffs it against the rows already shown.
     */
    class ExamTypeListObserver<T> (private val adapter: ExamHistoryAdapter):Observer<T>{
        override fun onChanged(t: T) {
            val lst = t as List<ExamResult>
            adapter.submitList(lst)
        }
    }


    lateinit var examTypeListAdapter: ExamHistoryAdapter
    lateinit var examTypesAdapter: ExamTypeAdapter
    lateinit var performanceAnalytics:PerformanceAnalytics
    /**
     * Null until exam types arrive or one is selected, so a retry tap before then does nothing.
     */
    private var examType:FilterOption? = null
    private val tag = "PerformanceFragment"

    override val screenName: String get() = tag

    /**
     * Reloads history for the stored filter's `value` and records a refresh in analytics.
     */
    private val retryClickListener = View.OnClickListener {
        if(examType != null) {
            performanceAnalytics.trackRefresh()
            viewModel.loadExamHistory(examType!!.value)
        }
    }

    override val layoutId: Int get() = R.layout.performance_fragment

    override fun setupView() {
        // Exam types are requested only after an unlocked emission, so a locked user never
        // triggers that load.
        viewModel.unlockedEvent.observe(this, Observer {
            //update unlock layout
            if(it){
                updateLockedLayout(false)
                viewModel.loadExamTypes()
            }else  updateLockedLayout(true)
        })

        viewModel.examTypeNameEvent.observe(this, Observer {
            performanceAnalytics.trackSortingChange(it)

        })

        // Any result type other than "immediate_results" opens TestStatsActivity with the
        // ExamResult under "examHistoryData". "immediate_results" instead builds
        // ExamResultIntentData with test type fixed to "schedule_test" and opens
        // ViewExamResultActivity under "testEngineData". Analytics are tracked before the launch
        // in both cases.
        viewModel.examHistoryEvent.observe(this, Observer {
            var intent:Intent
            if ("immediate_results" == it.type) {
                val intentData = ExamResultIntentData(
                    testId = it.testId, deliveryId = it.deliveryId,
                        testType = "schedule_test",
                    testName = it.testName
                )

                intentData.performanceResultType = "immediate_results"
                intent = Intent(requireActivity(), ViewExamResultActivity::class.java)
                intent.putExtra("testEngineData", intentData)
            } else {
                intent = Intent(requireActivity(), TestStatsActivity::class.java)
                intent.putExtra("examHistoryData", it)
            }

            performanceAnalytics.trackViewResultClick(it.testId, it.deliveryId, it.testName, it.category)
            requireContext().startActivity(intent)


        })

        // The first option becomes the default: its history is loaded, it is stored as `examType`
        // and its tab is highlighted. An empty list throws at `it[0]`.
        viewModel.examTypesLiveData.observe(this, Observer {
            examTypesAdapter.setItems(it)
            viewModel.loadExamHistory(it[0].value)
            examType = it[0]
            examTypesAdapter.selectFirstItem()
        })


        viewModel.examHistoryListLiveData.observe(this, Observer {
                // A null or empty list shows the no-data container and hides the list instead of
                // submitting.
                if(it == null || it.isEmpty()) updateExamHistoryVisibility(true) else {
                    examTypeListAdapter.submitList(it)
                    updateExamHistoryVisibility(false)
                }
        })

        // Keeps the header text and the retry filter in sync with the tab the user picked.
        viewModel.selectedExamTypeEvent.observe(this, Observer {
            dataBinding.selectedTestTypeTv.text = it.displayName
            examType = it
        })


        // This path submits history without touching the empty-state views, unlike
        // `examHistoryListLiveData` above.
        viewModel.examHistoryListEvent.observe(this, ExamTypeListObserver<List<ExamResult>>(examTypeListAdapter))
        viewModel.sortStateLiveData.observe(this, Observer {
            dataBinding.performanceDetailsLayout.setPerformanceData(it)
        })



    }

    /**
     * The view model is registered as the click listener of both adapters, so exam-type and
     * view-result taps are handled there.
     */
    override fun initViews(view: View) {
        viewModel.fetchProfile()
        examTypesAdapter = ExamTypeAdapter()
        dataBinding.performanceDetailsLayout.setViewModel(viewModel)
        dataBinding.examTypeRv.adapter = examTypesAdapter
        examTypesAdapter.setExamTypeClickListener(viewModel)
        dataBinding.performanceDetailsLayout.examTypeListRv.adapter = examTypeListAdapter
        examTypeListAdapter.setViewResultClickListener(viewModel)

        dataBinding.refreshTv.setOnClickListener(retryClickListener)

    }

    /**
     * The no-data container and the list are always shown in opposite states.
     */
    private fun updateExamHistoryVisibility(isEmpty:Boolean){
        dataBinding.performanceDetailsLayout.noExamHistoryDataContainer.visibility =
                if(isEmpty) View.VISIBLE else View.GONE
        dataBinding.performanceDetailsLayout.examTypeListRv.visibility =
                if(isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * The locked layout and the content layout are mutually exclusive.
     */
    private fun updateLockedLayout(isLocked:Boolean){
        dataBinding.performanceLockedLayout.visibility = if(isLocked) View.VISIBLE else View.GONE
        dataBinding.contentLayout.visibility = if(isLocked) View.GONE else View.VISIBLE
    }
}
