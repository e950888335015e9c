/*
 * Shows the four test categories on the home test tab and opens the matching activity when a card
 * is tapped. The view model supplies each category item and a loaded flag through observed
 * LiveData, and the fragment binds them into the layout. initViews wires swipe-to-refresh and the
 * card clicks, then triggers the first fetchTestData. Every click also reports a screen name and
 * test type through the injected TestAnalytics.
 */
package com.solralor.nlearn.view.home.testfrag

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solralor.datamanager.exam.ExamModelInfo
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.TestListBinding
import com.solralor.nlearn.view.home.testfrag.analytics.TestAnalytics
import com.solralor.nlearn.view.home.testfrag.examcategory.ExamCategoriesViewModel
import com.solralor.nlearn.view.home.testfrag.exam_list.ExamListActivity
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestActivity
import com.solralor.nlearn.view.home.testfrag.test_series.TestSeriesActivity
import javax.inject.Inject

class TestTypesFragment: BaseFragment<ExamCategoriesViewModel, TestListBinding>(){
    @Inject
    lateinit var analytics: TestAnalytics

    private val TAG = "TestTypesFragment"
    private val SCREEN_NAME = "homeTestScreen"
    private val ANALYTICS_CATEGORY = "test"


    /**
     * These three getters map TAG, SCREEN_NAME and ANALYTICS_CATEGORY to the base class's screen
     * name, event category and event action.
     */
    override val screenName: String
        get() = TAG

    override val eventCategory: String
        get() = SCREEN_NAME

    override val eventAction: String
        get() = ANALYTICS_CATEGORY


    override val layoutId: Int
        get() = R.layout.fragment_test

    /**
     * Each observer pushes its value straight into the binding, so the cards update whenever the
     * view model emits.
     */
    override fun setupView() {
        viewModel.getScheduleTests().observe(this, Observer {
            dataBinding.setScheduledTestItem(it)
        })

        viewModel.getMockTests().observe(this, Observer {
            dataBinding.setMockTestItem(it)
        })

        viewModel.getPreviousYearTests().observe(this, Observer {
            dataBinding.setPreviousYearTestItem(it)
        })
        viewModel.getMultiChapterTests().observe(this, Observer {
            dataBinding.setMultiChapterTestItem(it)
        })
        // The loaded flag is inverted by setRefreshing: true hides the refresh spinner.
        viewModel.getLoaded().observe(this, Observer {
            setRefreshing(it)
        })
    }

    /**
     * The refresh listener and click handlers are set before fetchTestData, and the view model is
     * bound to the layout first.
     */
    override fun initViews(view: View) {
        observeLogout()
        dataBinding.setViewModel(viewModel);
        dataBinding.multiChapterTestLayout.rootLayout.setOnClickListener {
            observeSnackbarResId()
        }
        dataBinding.mockTestLayout.rootLayout.setOnClickListener {
            openTestSeries("mock_test")
        }
        dataBinding.scheduledTestLayout.rootLayout.setOnClickListener {
            openScheduledTest("schedule_test")
        }
        dataBinding.previousYearTestLayout.rootLayout.setOnClickListener {
            openTestSeries("previous_year")
        }
        viewModel.fetchTestData()


    }

    /**
     * Colours the swipe-refresh spinner and makes a pull re-run fetchTestData, the same call used
     * on first load.
     */
    private fun observeLogout() {
        dataBinding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.color_sky_blue))
        dataBinding.swipeRefresh.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            viewModel.fetchTestData()
        })
    }

    private fun setRefreshing(status:Boolean) {
        // A loaded value of false keeps the spinner visible, and true stops it.
        dataBinding.swipeRefresh.isRefreshing=!status
    }

    /**
     * Opens MultiChapterTestActivity with no extras and logs "multi_chapter" under
     * "multiChapterInstructionsScreen".
     */
    private fun observeSnackbarResId() {
        val intent = Intent(requireContext(), MultiChapterTestActivity::class.java)
        startActivity(intent)
        analytics.trackTakeTestClick("multiChapterInstructionsScreen", "multi_chapter")

    }

    /**
     * Mock and previous-year tests share TestSeriesActivity, and the "testType" extra ("mock_test"
     * or "previous_year") tells them apart.
     */
    private fun openTestSeries(testType: String){
        val intent = Intent(requireContext(), TestSeriesActivity::class.java)
        intent.putExtra("testType", testType)
        startActivity(intent)
        analytics.trackTakeTestClick("testSeriesScreen",testType )
    }

    private fun openScheduledTest(testType: String){
        // Passes the test type and the scheduled-test title to ExamListActivity inside an
        // ExamModelInfo under the "examModel" extra, with an empty first argument.
        val examModel = ExamModelInfo("", testType, getString(R.string.scheduled_test))
        val intent = Intent(requireContext(), ExamListActivity::class.java)
        intent.putExtra("examModel", examModel)
        startActivity(intent)
        analytics.trackTakeTestClick("activeTestScreen",testType )
    }
}
