package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.ChapterSelectionBinding
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel
import com.solralor.nlearn.view.home.testfrag.multichaptertest.analytics.MultiChapterTestAnalytics
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.adapter.SelectChapterAdapter
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.listener.OnChapterSelectedListener
import javax.inject.Inject

class SelectChapterFragment : BaseFragment<MultiChapterTestViewModel,
        ChapterSelectionBinding>(), OnChapterSelectedListener {

    private var tagName = "SelectChapterFragment"

    private val screenName = "multiChapterSelectChapterScreen"

    private val moduleName = "test"

    @Inject
    lateinit var adapter: SelectChapterAdapter

    @Inject
    lateinit var analytics: MultiChapterTestAnalytics

    override fun getScreenName(): String { return tagName }

    override fun getEventCategory(): String { return screenName }

    override fun getEventAction(): String { return moduleName }

    override fun setupView() {
        viewModel.chapterItems.observe(this, Observer { adapter.setItems(it) })
        viewModel.nextEvent.observe(this, Observer { onSelectedChaptersChanged() })
    }

    override fun initViews(view: View) = with(dataBinding) {
        lifecycleOwner = this@SelectChapterFragment
        viewModel = this@SelectChapterFragment.viewModel
        // Seeds the adapter from the view model before the list is attached, so chapters picked
        // earlier are shown checked on return.
        adapter.setSelectedChapters(this@SelectChapterFragment.viewModel.selectedChapters)
        recyclerview.adapter = adapter
    }

    override fun getLayoutId(): Int { return R.layout.fragment_select_chapter }

    private fun onSelectedChaptersChanged() {
        // With no chapter picked the Next event is ignored and the user stays on this screen.
        if (adapter.collectSelectedChapters().isEmpty()) return
        observeToastResId()
    }

    override fun onPause() {
        super.onPause()
        // Saves the adapter's picks on every pause, so they survive navigating to the format
        // screen and back.
        viewModel.setSelectedChapters(adapter.collectSelectedChapters())
    }

    private fun observeToastResId() {
        NavHostFragment.findNavController(this).navigate(R.id.action_selectChapterFragment_to_selectFormatFragment)
        analytics.trackNavigation(screenName,
                "multiChapterSelectFormatScreen", "nextButton")
    }

    /**
     * position is the number of picked chapters computed by the adapter, not a list position.
     */
    override fun onChapterSelected(position: Int) {
        viewModel.setSelectedChapterIndex(position)
    }
}
