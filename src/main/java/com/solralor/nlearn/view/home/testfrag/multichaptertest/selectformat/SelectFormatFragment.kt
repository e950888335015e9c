/*
 * Lets the user pick a duration and an exam format for a multi-chapter test, then moves on to the
 * review screen. Two injected adapters show the choices. The fragment fills them from
 * viewModel.formats and viewModel.chapters as those lists change. It implements both adapters'
 * listener interfaces and writes each pick back to viewModel.selectedFormat and
 * viewModel.selectedChapter. initViews gives each adapter the view model's stored pick before
 * attaching it, so the first bind already shows that pick. A retryEvent emission leads to
 * observeToastResId, which navigates and logs the move.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.solralor.datamanager.exam.model.ExamFormat
import com.solralor.datamanager.exam.model.NameValuePair
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.SubjectChaptersBinding
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel
import com.solralor.nlearn.view.home.testfrag.multichaptertest.analytics.MultiChapterTestAnalytics
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.adapter.DurationAdapter
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.adapter.ExamFormatAdapter
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.listener.OnFormatPickedListener
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.listener.OnFormatSelectedListener
import javax.inject.Inject

/**
 * Screen for choosing the duration and exam format of a multi-chapter test.
 */
class SelectFormatFragment :
    BaseFragment<MultiChapterTestViewModel, SubjectChaptersBinding>(),
    OnFormatSelectedListener, OnFormatPickedListener {

    /**
     * These three strings feed the screen and analytics overrides below, each through a different
     * property.
     */
    private var fragmentTag: String = "SelectFormatFragment"
    private val selectFormatScreenName: String = "multiChapterSelectFormatScreen"
    private val analyticsCategory: String = "test"

    @Inject
    lateinit var durationAdapter: DurationAdapter

    @Inject
    lateinit var examFormatAdapter: ExamFormatAdapter

    @Inject
    lateinit var analytics: MultiChapterTestAnalytics

    override val layoutId: Int
        get() = R.layout.fragment_select_format

    override val screenName: String
        get() = fragmentTag

    override val eventCategory: String
        get() = selectFormatScreenName

    override val eventAction: String
        get() = analyticsCategory

    override fun setupView() {
        // The Next button's event (fireRetry) navigates to the review screen and logs it. The
        // emitted value is ignored.
        viewModel.retryEvent.observe(this, Observer {
            observeToastResId()
        })
        // Each emitted list replaces the duration adapter's items in full.
        viewModel.formats.observe(this, Observer<List<NameValuePair>> {
            durationAdapter.setItems(it)
        })
        // viewModel.chapters emits ExamFormat items, so this list fills the exam format adapter,
        // not a chapter list.
        viewModel.chapters.observe(this, Observer<List<ExamFormat>> {
            examFormatAdapter.setItems(it)
        })
    }

    /**
     * The order matters: the selection is set before the adapter is attached, so rows bound on the
     * first layout pass read the stored pick.
     */
    override fun initViews(view: View) {
        dataBinding.apply {
            lifecycleOwner = this@SelectFormatFragment
            setViewModel(this@SelectFormatFragment.viewModel)
            // A null selectedFormat clears the highlight, because setSelectedDuration sets the
            // field to null in that case.
            durationAdapter.setSelectedDuration(this@SelectFormatFragment.viewModel.selectedFormat)
            subjectRecyclerView.adapter = durationAdapter

            examFormatAdapter.setSelectedFormat(this@SelectFormatFragment.viewModel.selectedChapter)
            chapterRecyclerView.adapter = examFormatAdapter
        }
    }

    /**
     * The adapter calls this only when the tapped duration's value differs from the current one,
     * so repeated taps on the same row do not reach the view model.
     */
    override fun onDurationSelected(duration: NameValuePair) {
        viewModel.selectedFormat = duration
    }

    override fun onExamFormatSelected(examFormat: ExamFormat) {
        viewModel.selectedChapter = examFormat
    }

    /**
     * Navigation comes first, then the move is logged, with fixed source screen, target screen and
     * trigger labels.
     */
    private fun observeToastResId() {
        NavHostFragment.findNavController(this)
            .navigate(R.id.action_selectFormatFragment_to_reviewFragment)
        analytics.trackNavigation(
            "multiChapterSelectFormatScreen",
            "multiChapterReviewScreen",
            "nextButton"
        )
    }
}
