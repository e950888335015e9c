/*
 * Launches the test engine for a multi-chapter test when the shared view model emits a string.
 * That string becomes both identifiers of a TestEngineData marked as not started. The data travels
 * to TestEngineActivity as an intent extra, and analytics records the start only after the engine
 * is launched and this activity is finished.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.review

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.solralor.datamanager.testengine.TestEngineData
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.TestReviewBinding
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel
import com.solralor.nlearn.view.home.testfrag.multichaptertest.analytics.MultiChapterTestAnalytics
import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineActivity
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils
import javax.inject.Inject

class ReviewFragment : BaseFragment<MultiChapterTestViewModel, TestReviewBinding>() {

    private val tagName = "ReviewFragment"

    private val reviewScreenName = "multiChapterReviewScreen"

    private val moduleName = "test"

    @Inject
    lateinit var analytics: MultiChapterTestAnalytics

    override val screenName: String get() = tagName

    override val eventCategory: String get() = reviewScreenName

    override val eventAction: String get() = moduleName

    override fun setupView() {
        // The emitted string itself is handed to startTestEngine as the multi-subject id, with no
        // check on its content.
        viewModel.errorMessage.observe(this, Observer { startTestEngine(it) })
    }

    override fun initViews(view: View) {
        with(dataBinding) {
            lifecycleOwner = this@ReviewFragment
            setViewModel(this@ReviewFragment.viewModel)
        }
    }

    override val layoutId: Int get() = R.layout.fragment_review

    private fun startTestEngine(multiSubjectId: String) {
        TestEngineUtils.getInstance()
        TestEngineUtils.clearInstance()
        val testData = TestEngineData(
            "multi_chapter",
                        multiSubjectId,
                        multiSubjectId,
                        examState = "not_started",
                        spentTime = 480)
        val path =
            Intent(requireActivity(), TestEngineActivity::class.java)
        // TestEngineData goes into the intent as an extra, so it must be a type Intent.putExtra
        // accepts, such as Serializable or Parcelable.
        path.putExtra("testEngineData", testData)
        startActivity(path)
        // Finishing the host activity right after startActivity removes the multi-chapter flow
        // from the back stack, so Back from the engine does not return to this review screen.
        requireActivity().finish()
        analytics.trackStart(testData)
    }
}
