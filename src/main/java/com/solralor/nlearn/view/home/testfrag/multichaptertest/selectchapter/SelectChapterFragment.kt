/*
 * Lets the user pick chapters for a multi-chapter test. An injected SelectChapterAdapter tracks
 * the choices, and the shared view model supplies the chapter list. The saved selection is pushed
 * into the adapter before the list is attached, then copied back from the adapter in onPause, so
 * choices survive leaving and returning. The next event moves on to format selection only when at
 * least one chapter is chosen.
 */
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

    private val screen = "multiChapterSelectChapterScreen"

    private val moduleName = "test"

    @Inject
    lateinit var adapter: SelectChapterAdapter

    @Inject
    lateinit var analytics: MultiChapterTestAnalytics

    override val screenName: String get() = tagName

    override val eventCategory: String get() = screen

    override val eventAction: String get() = moduleName

    override fun setupView() {
        // Each emission replaces the adapter's items, and the adapter prepends its own select-all
        // row.
        viewModel.chapterItems.observe(this, Observer { adapter.setItems(it) })
        viewModel.nextEvent.observe(this, Observer { onSelectedChaptersChanged() })
    }

    override fun initViews(view: View) = with(dataBinding) {
        lifecycleOwner = this@SelectChapterFragment
        setViewModel(this@SelectChapterFragment.viewModel)
        // Restoring the selection before any items arrive lets the adapter's setItems mark
        // select-all when every chapter was saved as chosen.
        adapter.setSelectedChapters(this@SelectChapterFragment.viewModel.selectedChapters)
        recyclerView.adapter = adapter
    }

    override val layoutId: Int get() = R.layout.fragment_select_chapter

    private fun onSelectedChaptersChanged() {
        // collectSelectedChapters also drops the select-all key from the adapter's map, so this
        // check changes adapter state as well as reading it.
        if (adapter.collectSelectedChapters().isEmpty()) return
        observeToastResId()
    }

    override fun onPause() {
        super.onPause()
        // Stored as a fresh list that leaves out the select-all entry.
        viewModel.selectedChapters = adapter.collectSelectedChapters()
    }

    private fun observeToastResId() {
        NavHostFragment.findNavController(this).navigate(R.id.action_selectChapterFragment_to_selectFormatFragment)
        analytics.trackNavigation(screen,
                "multiChapterSelectFormatScreen", "nextButton")
    }

    /**
     * The adapter's calls to its listener pass the number of chosen chapters, with select-all left
     * out, rather than a row index.
     */
    override fun onChapterSelected(position: Int) {
        viewModel.setSelectedChapterIndex(position)
    }
}
