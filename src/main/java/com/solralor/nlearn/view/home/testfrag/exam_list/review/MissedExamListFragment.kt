/*
 * Shows missed tests in a swipe-to-refresh list with sticky group headers, and opens the
 * instruction screen when an attemptable paper is tapped. initViews wires the binding, the refresh
 * listener and the RecyclerView, then hands the fragment arguments to the view model. setupView
 * observes exams and loaded. Each new exam list goes to the adapter, and once the diff is
 * committed renderList rebuilds the header decoration on the UI thread. The adapter reports a
 * tapped paper back through onItemClickListener.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.review

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.solralor.datamanager.exam.ExamItemResponse
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.AbstractRefreshListBinding
import com.solralor.nlearn.utils.view.StickyHeaderDecoration
import com.solralor.nlearn.view.home.testfrag.analytics.TestAnalytics
import com.solralor.nlearn.view.home.testfrag.exam_list.review.adapter.MissedExamListAdapter
import com.solralor.nlearn.view.home.testfrag.exam_list.viewmodel2.ExamListViewModel
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionActivity
import javax.inject.Inject

class MissedExamListFragment: BaseFragment<ExamListViewModel, AbstractRefreshListBinding>() {

    @Inject
    lateinit var analytics: TestAnalytics

    private val tag = "MissedExamListFragment"
    private val screen = "missedTestScreen"

    override val screenName: String
        get() = tag

    override val eventCategory: String
        get() = screen

    override val eventAction: String
        get() = category

    private val category="test"


    /**
     * The adapter keeps this function reference and calls it with the paper a row resolves to.
     */
    private val adapter = MissedExamListAdapter(::onItemClickListener)

    /**
     * The header decoration currently attached, kept so renderList can remove it before it adds a
     * new one.
     */
    private var itemDecoration: StickyHeaderDecoration? = null
    override val layoutId: Int
        get() = R.layout.testlist_recyclerview

    override fun initViews(view: View) {
        observeSnackbarResId()
        dataBinding.setRefreshing(viewModel.empty)
        dataBinding.setMessage(viewModel.message)

        observeLogout()
        // The !! throws if the fragment was created without an arguments bundle.
        viewModel.loadArguments(arguments!!)

    }

    override fun setupView() {
        viewModel.exams.observe(this, ExamListObserver())
        viewModel.loaded.observe(
            this,
            object : Observer<Any> {
                override fun onChanged(t: Any) {
                    // Expects Boolean values on loaded; anything else throws ClassCastException.
                    setRefreshing((t as Boolean))
                }

            })
    }

    private fun observeLogout() {
        // Despite its name, this only adds a vertical divider and attaches the adapter.
        val recyclerView = dataBinding.recyclerView

        val dividerItemDecoration =
            androidx.recyclerview.widget.DividerItemDecoration(recyclerView.context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = adapter
    }

    private fun observeSnackbarResId() {
        dataBinding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.color_sky_blue))
        dataBinding.swipeRefresh
            .setOnRefreshListener {
                // When the host is not active, nothing is fetched and setRefreshing(true) hides
                // the spinner again.
                if (isHostActive) {
                    viewModel.fetchMissedExams()
                } else {
                    setRefreshing(true)
                }
            }

    }

    private fun setRefreshing(refresh: Boolean) {
        // The flag is inverted: setRefreshing(true) hides the spinner and false shows it, so
        // loaded becoming true ends the refresh animation.
        dataBinding.swipeRefresh.isRefreshing = !refresh
    }

    inner class ExamListObserver<T> : Observer<T> {
        override fun onChanged(t: T) {
            // Unchecked cast, so exams must emit List<ExamItemResponse>.
            val exams =  t as List<ExamItemResponse>
            adapter.submitList(exams,ExamListUpdateRunnable(exams))
        }

        /**
         * Passed as the commit callback of submitList, so headers are built only after the new
         * list is in the adapter. The inner post makes sure renderList runs on the main thread.
         */
        inner class ExamListUpdateRunnable(private val list: List<ExamItemResponse>) :
            Runnable {
            override fun run() {
                (requireActivity()).runOnUiThread(object :Runnable{
                    override fun run() {
                        renderList(list)
                    }

                })
            }
        }
    }


    private fun renderList(data: List<ExamItemResponse>?) {
        // On a null or empty list the previous decoration stays in place.
        if (data == null || data.isEmpty()) return

        // Without this removal, each refresh would stack one more header decoration on the
        // RecyclerView.
        if (itemDecoration != null) {
            dataBinding.recyclerView.removeItemDecoration(itemDecoration!!)
        }
        itemDecoration = StickyHeaderDecoration(dataBinding.recyclerView, object :
            StickyHeaderDecoration.SectionCallback {
            override fun isSectionHeader(position: Int): Boolean {
                // A row starts a section when its groupBy differs from the row before it. For
                // groupBy values A, A, B, the headers fall at positions 0 and 2.
                return position == 0 || data.getOrNull(position)?.groupBy != data.getOrNull(
                    position - 1
                )?.groupBy
            }

            override fun getHeaderTitle(position: Int): String {
                // Falls back to an empty string when the position is out of range or groupBy is
                // null.
                return data.getOrNull(position)?.groupBy ?: ""
            }
        })
        dataBinding.recyclerView.addItemDecoration(itemDecoration!!)
    }

    private fun onItemClickListener(item: PaperListResponse) {
        val primaryId = "missed_test"
        val secondaryId = "missed_test"
        // Both ids are set to the same fixed value before the paper goes to InstructionActivity
        // under the "instruction_data" key.
        val examTest = ExamListViewModel.toPaperModel(item).apply {
            this.primaryId = primaryId
            this.secondaryId = secondaryId
        }

        val intent = Intent((requireActivity()), InstructionActivity::class.java).apply {
            putExtra("instruction_data", examTest)
        }
        startActivity(intent)

        // Tracked under the same screen name that eventCategory reports.
        analytics.trackInstructionClick(screen,examTest)


    }
}
