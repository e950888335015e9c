/*
 * Lists previously attempted multi-chapter tests and acts on them in two ways. The view model
 * supplies the list as LiveData, which ViewAttemptedAdapter displays; the adapter reports taps
 * back through ViewAttemptedItemClickListener. onItemClick resumes the test in TestEngineActivity
 * and finishes the current activity, while onItemSelected opens ErrorListActivity for the same
 * test. Both need a non-blank test id and delivery id.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.summary.TestSummary
import com.solralor.datamanager.testengine.TestEngineData
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.ExamResultItemBindingBase
import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorListActivity
import com.solralor.nlearn.view.home.testfrag.multichaptertest.analytics.MultiChapterTestAnalytics
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.adapter.ViewAttemptedAdapter
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.listener.ViewAttemptedItemClickListener
import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineActivity
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils
import javax.inject.Inject

class MultiChapterViewAttemptedFragment : BaseFragment<MultiChapterViewAttemptedViewModel, ExamResultItemBindingBase>(),
    ViewAttemptedItemClickListener {
    override val layoutId: Int
        get() = R.layout.fragment_view_attempted
    override val screenName: String = "multiChapterViewAttemptedScreen"
    override val eventCategory: String = "test"

    val fragmentTag: String = "MultiChapterViewAttemptedFragment"

    @Inject lateinit var adapterMultiChapter: ViewAttemptedAdapter
    @Inject lateinit var analytics: MultiChapterTestAnalytics

    override fun setupView() {
        val adapter = adapterMultiChapter
        viewModel.attemptedTests.observe(this, Observer { adapter.submitList(it) })
    }

    override fun initViews(view: View) {
        // Rows appear when attemptedTests emits, not when this call returns.
        viewModel.loadAttemptedTests()
        dataBinding.lifecycleOwner = this
        dataBinding.recyclerView.adapter = adapterMultiChapter
    }

    override fun onItemClick(attemptedTest: TestSummary) {
        val testId = attemptedTest.testId
        val deliveryId = attemptedTest.deliveryId

        // A test that lacks either id cannot be reopened, so a toast is shown instead; deliveryId
        // is nullable here while testId is not.
        if (testId.isBlank() || deliveryId.isNullOrBlank()) {
            showToast(getString(R.string.something_went_wrong))
            return
        }

        val engineData = TestEngineData("multi_chapter", testId, deliveryId).also {
            it.examState = "in_progress"
        }

        // Any existing TestEngineUtils singleton is cleared before the engine activity starts.
        TestEngineUtils.getInstance()
        TestEngineUtils.clearInstance()

        val intent = Intent(requireActivity(), TestEngineActivity::class.java)
        intent.putExtra("testEngineData", engineData)
        startActivity(intent)
        // The hosting activity is finished right after the engine is launched, so going back from
        // the engine does not return to this list.
        requireActivity().finish()
        analytics.trackResume(engineData)
    }

    override fun onItemSelected(attemptedTest: TestSummary) {
        val testId = attemptedTest.testId
        val deliveryId = attemptedTest.deliveryId

        if (testId.isBlank() || deliveryId.isNullOrBlank()) {
            showToast(getString(R.string.something_went_wrong))
            return
        }

        val intent = Intent(requireActivity(), ErrorListActivity::class.java)
        val intentData = ExamResultIntentData(testId, deliveryId, "multi_chapter", attemptedTest.subjectName, null)
        intent.putExtra("testIntentData", intentData)
        startActivity(intent)
        // Analytics is recorded only after the activity start is requested; blank ids skip it.
        analytics.trackAttemptedItem(intentData)
    }
}
