/*
 * Lists the test series for the test type named in the launching intent, and opens the exam list
 * for the series that is tapped. initViews reads the type, starts the view model load and creates
 * the adapter. setupListeners then observes testSeriesData and pushes each emitted list into that
 * adapter. Because adapter is lateinit, setupListeners relies on initViews having run earlier.
 */
package com.solralor.nlearn.view.home.testfrag.test_series

import android.content.Intent
import androidx.lifecycle.Observer
import com.solralor.datamanager.exam.ExamModelDetails
import com.solralor.datamanager.exam.ExamModelInfo
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.TestSeriesBinding
import com.solralor.nlearn.view.home.testfrag.exam_list.ExamListActivity
import com.solralor.nlearn.view.home.testfrag.test_series.adapter.TestSeriesAdapter

class TestSeriesActivity :
    BaseActivity<TestSeriesBinding, TestSeriesViewModel>() {

    override fun getScreenName() = "TestSeriesActivity"
    override fun getLayoutResource(): Int = R.layout.activity_testseries
    lateinit var adapter: TestSeriesAdapter
    lateinit var testType: String
    override fun initViews() {
        dataBinding.setViewModel(viewModel)
        // The !! throws if the activity is started without a testType extra.
        testType = intent.getStringExtra("testType")!!
        viewModel.loadTestSeries(testType)
        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dataBinding.setTitle(testType)
        adapter = TestSeriesAdapter { item ->
            onTestSeriesItemClickListener(item)
        }
        dataBinding.recyclerView.adapter = adapter
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun setupListeners() {
        viewModel.testSeriesData.observe(this, ListObserver(adapter))
    }

    private fun onTestSeriesItemClickListener(it: ExamModelDetails) {
        // The next screen receives only the model id, the test type and the model name, packed
        // into ExamModelInfo under the examModel key.
        val examModelInfo =
            ExamModelInfo(it.getExamModelId(), testType, it.examModelName)

        val intent = Intent(this, ExamListActivity::class.java)
        intent.putExtra("examModel", examModelInfo)
        startActivity(intent)
    }

    /**
     * Each emission replaces all of the adapter's items with the full new list.
     */
    class ListObserver(val adapter: TestSeriesAdapter) : Observer<List<ExamModelDetails>> {
        override fun onChanged(t: List<ExamModelDetails>) {
            adapter.setItems(t)
        }
    }
}
