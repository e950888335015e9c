/*
 * Shows the section-by-section summary of a test and offers three actions: yes, no and continue
 * later. newInstance packs the test id, delivery id and type into arguments, and onCreate reads
 * them back. onCreate also takes a TestEngineActivity host as the click listener, so the button
 * handlers depend on it having run first. initViews starts the view model load, and setupView
 * observes the resulting LiveData and feeds the injected adapter. Continue later waits on the
 * host's sync work and closes the activity once that work succeeds.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examsummary

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.work.WorkInfo

import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.ExamSummaryBaseBinding
import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineActivity
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils

import javax.inject.Inject

class ExamSummaryFragment : BaseFragment<ExamSummaryViewModel, ExamSummaryBaseBinding>() {
    private lateinit var testId: String
    private lateinit var deliveryId: String
    private lateinit var testType: String
    private val tag = "ExamSummaryFragment"
    private lateinit var examSummaryClickListener: ExamSummaryClickListener

    @Inject
    lateinit var examSummaryAdapter: ExamSummaryAdapter

    @Inject
    lateinit var testEngineAnalytics: TestEngineAnalytics

    @Inject
    lateinit var testEngineHelper: TestEngineUtils

    companion object {
        fun newInstance(
            testId: String,
            deliveryId: String,
            testType: String
        ): ExamSummaryFragment {
            val fragment = ExamSummaryFragment()
            val args = Bundle()
            // These keys must match the ones read in onCreate; the type is stored under TEST_TYPE,
            // while the ids use their own names.
            args.putString("testId", testId)
            args.putString("deliveryId", deliveryId)
            args.putString("TEST_TYPE", testType)
            fragment.arguments = args
            return fragment
        }
    }

    override val screenName: String
        get() = tag

    /**
     * Passes isLoading straight through as the continue-enabled flag, so true enables the button.
     */
    fun setLoading(isLoading: Boolean) {
        dataBinding.setContinueEnabled(isLoading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is assigned only when the host is a TestEngineActivity.
        if (context is TestEngineActivity) {
            examSummaryClickListener = context as TestEngineActivity
        }
        // The !! asserts that every argument is present, so a fragment not built through
        // newInstance throws a NullPointerException here.
        testId = arguments?.getString("testId")!!
        deliveryId = arguments?.getString("deliveryId")!!
        testType = arguments?.getString("TEST_TYPE")!!
    }

    override fun setupView() {
        // The view model is scoped to the activity, so a summary loaded earlier is delivered again
        // as soon as this observer is attached.
        viewModel.getExamSummaries().observe(this, Observer {
            examSummaryAdapter.setItems(it)
        })
    }

    override fun initViews(view: View) {
        dataBinding.setContinueEnabled(true)
        // The result arrives asynchronously through the LiveData observed in setupView.
        viewModel.loadExamSummary(testId, deliveryId)
        dataBinding.examSummaryList.adapter = examSummaryAdapter
        dataBinding.yesButton.setOnClickListener {
            examSummaryClickListener.setProgressVisible(false)
        }
        dataBinding.noButton.setOnClickListener {
            examSummaryClickListener.submitTest()
        }
        // "Continue later" is offered only for mock and previous year tests
        dataBinding.continueLaterButton.visibility =
            if (testType == "mock_test" || testType == "previous_year") View.VISIBLE else View.GONE

        dataBinding.continueLaterButton.setOnClickListener {
            observeToastResId()
        }

    }

    private fun observeToastResId() {
        // With no network, the tap does nothing: no loading indicator and no message.
        if (!viewModel.hasNetwork()) return
        showLoading()
        // hideLoading runs on every emitted state, but only SUCCEEDED and FAILED lead to any
        // action; other states leave the screen as it is.
        examSummaryClickListener.getSyncStatus().observe(this, Observer { workInfo ->
            hideLoading()
            when {
                workInfo.state == WorkInfo.State.SUCCEEDED -> {
                    // The activity is finished first, and the continue-later event is tracked
                    // after that.
                    requireActivity().finish()
                    testEngineAnalytics.trackContinueLater()
                }
                workInfo.state == WorkInfo.State.FAILED -> {
                    showToast("Failed to sync\nsomething went wrong, please try again")
                }
            }
        })


    }

    override val layoutId: Int
        get() = R.layout.exam_summry_layout
}
