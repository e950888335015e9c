/*
 * Shows an exam result as two lists: a side menu of result sections and a list of subject score
 * rows. The view model's LiveData feeds both adapters, and an overallVisible flag switches the
 * score rows into error-list mode. setupView reads both lateinit adapters, so setupRecyclerViews
 * (called from initViews) must run first. Tapping a score row copies the view model's exam data
 * and points it at that row's test and delivery. It then either shows a user-answers dialog or
 * opens the error-list activity, and records an analytics event in both cases.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.solralor.datamanager.attempted.dao.LeftSideMenuItem
import com.solralor.datamanager.exam.SubjectWiseResult
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.ExamResultBinding2
import com.solralor.nlearn.view.home.performance.analytics.PerformanceAnalytics
import com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.ErrorListAndTopicWiseAnalysisActivity
import com.solralor.nlearn.view.home.testfrag.exam_list.sidemenu.ExamListAdapter
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.viewresult.adapter.ViewResultAdapter
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers.ViewUserAnswersFragment
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.view.viewmodel.ExamResultViewModel
import javax.inject.Inject

class ViewResultFragment : BaseFragment<ExamResultViewModel, ExamResultBinding2>(), ViewResultAdapter.OnResultItemClickListener {

    private lateinit var viewResultRecyclerAdapter: ViewResultAdapter

    @Inject
    lateinit var analytics: PerformanceAnalytics

    companion object {
        /**
         * Stores the exam data under "BUNDLE_EXAM_RESULT_DATA", so any code reading it must use
         * the same key.
         */
        fun newInstance(examResultIntentData: ExamResultIntentData): ViewResultFragment {
            val fragment = ViewResultFragment()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_EXAM_RESULT_DATA", examResultIntentData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val screenName: String = "ViewResultFragment"
    override val eventCategory: String = "testEngineResultScreen"
    override val eventAction: String = "test"
    override val layoutId: Int
        get() = R.layout.fragment_viewresult

    override fun setupView() {
        // Each observer is tied to this fragment's lifecycle. The flag set by the third observer
        // is read when rows are bound, so it applies to rows as they are next bound.
        viewModel.questionSummaries.observe(this, ExamListObserver(adapter))
        viewModel.questionAnswers.observe(this, ResultListObserver(viewResultRecyclerAdapter))
        viewModel.overallVisible.observe(this, Observer {
            viewResultRecyclerAdapter.isErrorList = it
        })
    }

    override fun initViews(view: View) {
        dataBinding.setViewModel(viewModel)
        setupRecyclerViews()
    }

    private fun setupRecyclerViews() {
        viewResultRecyclerAdapter = ViewResultAdapter(this)
        dataBinding.recyclerView.adapter = viewResultRecyclerAdapter
        // The side menu reports picks through a method reference, so the callback can reach this
        // fragment's state.
        adapter = ExamListAdapter(this::onSideMenuItemSelected)
        dataBinding.leftMenuRecyclerView.adapter = adapter
    }

    /**
     * The cast is unchecked, and a null value passes through to setItems as null.
     */
    class ResultListObserver<T>(val adapter: ViewResultAdapter): Observer<T> {
        override fun onChanged(t: T) {
            @Suppress("UNCHECKED_CAST")
            adapter.setItems(t as List<SubjectWiseResult>?)
        }
    }

    lateinit var adapter: ExamListAdapter

    /**
     * Error-list mode turns on only when the menu has more than one entry and the pick is
     * "Overall". For example, 3 entries with "Overall" gives true, while 1 entry gives false
     * whatever the name. A null position selects 0.
     */
    private fun onSideMenuItemSelected(subjectName: String, position: Int?) {
        viewResultRecyclerAdapter.isErrorList = (adapter.itemCount > 1) && subjectName == "Overall"
        viewModel.setSelectedPosition(position ?: 0)
    }

    override fun onResultItemClick(subjectWiseResult: SubjectWiseResult, isFirstItem: Boolean) {
        // With a side menu, nothing opens while its first entry is selected
        val selPosition = if(adapter.itemCount > 1)adapter.selectedPosition else 1
        if (selPosition == 0) return
        // Overrides go onto the result of copy() rather than onto examResultData itself.
        val intentData = viewModel.examResultData.copy()
        // The row's own testId and deliveryId win. A null value keeps the exam-wide value.
        intentData.testId = subjectWiseResult.testId ?: intentData.testId
        intentData.deliveryId = subjectWiseResult.deliveryId ?: intentData.deliveryId
        // User answers are shown only for scheduled tests whose resultStatus equals true. Every
        // other case opens the error list.
        if (viewModel.isScheduledTest && viewModel.resultStatus == true) {
            showUserAnswers(intentData, subjectWiseResult.name)
        } else {
            openErrorList(intentData, isFirstItem, subjectWiseResult)
        }
    }

    private fun openErrorList(intentData: ExamResultIntentData, isFirstItem: Boolean, subjectWiseResult: SubjectWiseResult) {
        val intent = Intent(requireContext(), ErrorListAndTopicWiseAnalysisActivity::class.java)
        intent.putExtra("testIntentData", intentData)
        // The first row opens without a subject filter, while any other row passes its subject
        // name.
        if (!isFirstItem) intent.putExtra("subjectSelected", subjectWiseResult.name)
        startActivity(intent)
        analytics.trackResultItemClick(intentData, subjectWiseResult.name)
    }

    private fun showUserAnswers(intentData: ExamResultIntentData, name: String) {
        val userAnswersFragment = ViewUserAnswersFragment.newInstance(intentData)
        // The dialog is shown through this fragment's manager, which requireFragmentManager throws
        // for if the fragment is not attached.
        val manager = requireFragmentManager()
        userAnswersFragment.show(manager, "userAnswersScreen")
        analytics.trackViewUserAnswersClick(intentData, name)
    }

    /**
     * Same unchecked-cast pattern as ResultListObserver, here feeding the side menu.
     */
    class ExamListObserver<T>(val adapter: ExamListAdapter): Observer<T> {
        override fun onChanged(t: T) {
            @Suppress("UNCHECKED_CAST")
            adapter.setItems(t as List<LeftSideMenuItem>?)
        }
    }
}
