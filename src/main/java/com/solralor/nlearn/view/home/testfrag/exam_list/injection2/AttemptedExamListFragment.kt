/*
 * Shows a refreshable list of attempted exams and opens either a stats screen or a result screen
 * for a tapped entry. initViews reads the arguments into the view model, links swipe-to-refresh to
 * fetchAttempts and creates the adapter. setupView then feeds the view model's attemptedExams into
 * that adapter and its dataLoaded flag into the refresh spinner. Taps go through
 * onItemClickListener, which picks the target screen from the view model's testType and the item's
 * type. It logs an analytics event after starting that screen.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.injection2

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.exam.AttemptedExamListResponse
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.AbstractRefreshListBinding
import com.solralor.nlearn.view.home.performance.teststats.TestStatsActivity
import com.solralor.nlearn.view.home.testfrag.analytics.TestAnalytics
import com.solralor.nlearn.view.home.testfrag.exam_list.adapter.ExamAttemptAdapter
import com.solralor.nlearn.view.home.testfrag.exam_list.viewmodel.ExamListViewModel as AttemptedExamListViewModel
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ViewExamResultActivity
import javax.inject.Inject

class AttemptedExamListFragment
    : BaseFragment<AttemptedExamListViewModel, AbstractRefreshListBinding>() {

    private lateinit var attemptedRecyclerAdapter:ExamAttemptAdapter

    private val logTag = "AttemptedExamListFragment"

    private val analyticsScreenName = "attemptedTestScreen"

   override val screenName get() = logTag

    override val eventCategory get() = analyticsScreenName

    override val eventAction get() = screenType

    @Inject
    lateinit var analytics: TestAnalytics

    override val layoutId get() = R.layout.testlist_recyclerview

    private val screenType = "test"

    // Uses attemptedRecyclerAdapter, which is lateinit and assigned in initViews; if this ran
    // first, the property access would throw.
    override fun setupView() {
        with(viewModel) {
            attemptedExams.observe(this@AttemptedExamListFragment, Observer(attemptedRecyclerAdapter::submitList))
            dataLoaded.observe(this@AttemptedExamListFragment, Observer { setLoadingIndicator(it) })
        }
    }

    override fun initViews(view: View) {

        // Arguments must be set; a fragment created without them throws here.
        viewModel.readArguments(arguments!!)
        observeLogout()

        dataBinding.setMessage(viewModel.message)
        dataBinding.setRefreshing(viewModel.emptyState)

        attemptedRecyclerAdapter = ExamAttemptAdapter(::onItemClickListener)

        dataBinding.recyclerView.addItemDecoration(DividerItemDecoration(dataBinding.recyclerView.context, DividerItemDecoration.VERTICAL))
        dataBinding.recyclerView.adapter = attemptedRecyclerAdapter


    }

    private fun observeLogout() {
        dataBinding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.color_sky_blue))
        // A pull to refresh asks the view model to load the attempts again; the spinner then
        // follows dataLoaded through setLoadingIndicator.
        dataBinding.swipeRefresh.setOnRefreshListener{
            viewModel.fetchAttempts()
        }
    }


    // The spinner is shown while the data has not been loaded yet
    private fun setLoadingIndicator(loaded: Boolean) {
        dataBinding.swipeRefresh.isRefreshing = !loaded
    }

    private fun onItemClickListener(data: AttemptedExamListResponse) {
        // Only an item of type analytics_data in a schedule_test list opens the stats screen;
        // every other combination opens the exam result.
        if (viewModel.testType == "schedule_test"
            && data.type == "analytics_data")
            openTestStats(data)
        else
            openTestResult(data)
    }

    private fun openTestStats(data: AttemptedExamListResponse) {
        // Takes the first paper-wise result and tags it as schedule_test; when the list is null or
        // empty, nothing opens and no analytics event is sent.
        val result = data.paperWiseResult?.getOrNull(0)?.apply { category = "schedule_test" }
        if(result != null) {
            val intent = Intent(activity, TestStatsActivity::class.java)
            intent.putExtra("examHistoryData", result)
            startActivity(intent)
            analytics.trackExamHistoryClick(eventCategory, result)
        }
    }

    private fun openTestResult(data: AttemptedExamListResponse) {
        // The overall result's test and delivery ids fill both the first two and the last two
        // parameters, with the view model's testType, the exam name, the item type and a true flag
        // between them.
        val testEngineData = ExamResultIntentData(
            data.overallResult.testId,
            data.overallResult.deliveryId,
            viewModel.testType,
            data.overallResult.examName,
            data.type,
            true,
            data.overallResult.testId,
            data.overallResult.deliveryId
        )
        val intent = Intent(activity, ViewExamResultActivity::class.java)
        intent.putExtra("testEngineData", testEngineData)
        startActivity(intent)
        analytics.trackAttemptedExamClick(eventCategory, data)
    }
}
