/*
 * Hosts the active exam list screen and sends paper clicks to the screen that fits the view
 * model's test type. The view model's examList feeds the adapter, and its loaded flag drives the
 * swipe refresh spinner. A pull to refresh asks the view model to fetch again, and the spinner
 * stops only when loaded turns true. Clicks open the instructions screen for schedule tests and
 * the syllabus screen for any other type, logging each through the injected analytics.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.injection

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.AbstractRefreshListBinding as TestlistRecyclerviewBinding
import com.solralor.nlearn.view.home.testfrag.analytics.TestAnalytics
import com.solralor.nlearn.view.home.testfrag.exam_list.active.adapter.ExamItemAdapter
import com.solralor.nlearn.view.home.testfrag.exam_list.active.viewmodel.ExamListViewModel
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionActivity
import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.SyllabusActivity
import javax.inject.Inject

class ActiveTestFragment : BaseFragment<ExamListViewModel, TestlistRecyclerviewBinding>() {
    private val tag = "ActiveExamListFragment"
    override val screenName: String get() = tag
    private val category = "activeTestScreen"
    private val testType: String = "test"
    override val eventCategory: String
        get() = category

    override val eventAction: String
        get() = testType

    /**
     * The bound function reference ties the adapter's callback to this fragment; the adapter is
     * built with the fragment and attached to the list in initViews.
     */
    private val adapter: ExamItemAdapter = ExamItemAdapter(::onItemClickListener)
    override val layoutId: Int
        get() = R.layout.testlist_recyclerview

    override fun setupView() {
        // The fragment itself is the lifecycle owner, so list and loading updates are delivered
        // only while it is active.
        viewModel.examList.observe(this, Observer {
            adapter.submitList(it)
        })

        viewModel.loaded.observe(this, Observer {
            updateRefreshing(it)
        })
    }

    override fun initViews(view: View) {
        observeLogout()
        dataBinding.setMessage(viewModel.errorMessage)
        dataBinding.setRefreshing(viewModel.isEmpty)

        dataBinding.recyclerView.apply {
            val divider = androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL)
            this.addItemDecoration(divider)
            this.adapter = this@ActiveTestFragment.adapter
        }
    }

    private fun onItemClickListener(paper: PaperListResponse) {
        // The comparison ignores case, so "Schedule_Test" also leads to the instructions screen;
        // any other value, including an empty one, opens the syllabus.
        if (viewModel.testType.equals("schedule_test", ignoreCase = true)) {
            openInstructions(paper)
        } else {
            openSyllabus(paper)
        }
    }

    private fun openInstructions(paper: PaperListResponse) {
        val intent = Intent(context, InstructionActivity::class.java)
        // The paper is converted before it is put in the intent, and the same converted item is
        // passed to analytics.
        val item = ExamListViewModel.toPaperItem(paper)
        intent.putExtra("instruction_data", item)
        startActivity(intent)
        analytics.trackInstructionClick(eventCategory, item)
    }
    private fun openSyllabus(paper: PaperListResponse) {
        // The view model's test type is written onto the paper object itself before it is added to
        // the intent, so SyllabusActivity receives it with the paper.
        paper.testType = viewModel.testType
        val intent = Intent(context, SyllabusActivity::class.java)
        intent.putExtra("paperResponse", paper)
        startActivity(intent)
        analytics.trackPaperClick(eventCategory,paper)
    }
    private fun observeLogout() {
        dataBinding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_sky_blue))
        // A pull only starts the fetch; the spinner is cleared later by the loaded observer, not
        // here.
        dataBinding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchActiveExams()
        }
    }

    // The refresh indicator is shown while the flag is false.
    private fun updateRefreshing(loaded: Boolean) {
        // The refresh indicator is driven only by the loaded observer in setupView, so the
        // inverted flag decides every spinner change, including after a pull to refresh.
        dataBinding.swipeRefresh.isRefreshing = !loaded
    }

    /**
     * Used only in the click handlers, so it must be injected before the first paper click, or
     * reading the lateinit field throws.
     */
    @Inject
    lateinit var analytics: TestAnalytics

}
