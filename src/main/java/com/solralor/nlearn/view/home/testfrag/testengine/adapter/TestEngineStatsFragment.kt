/*
 * Hosts the question palette by attaching a grid RecyclerView to the QuestionStatsAdapter and
 * keeping it in sync with the shared TestEngineUtils instance. Observers push the answer list,
 * section statistics, selected position and per-question status changes into the adapter and the
 * binding. A palette tap goes back to TestEngineUtils through restoreQuestion. The adapter and
 * layout manager are lateinit and must be assigned before setupView or initViews read them.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.adapter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.solralor.datamanager.answer.Answer
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.AbstractQuestionPaletteBinding
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils

class TestEngineStatsFragment : BaseFragment<TestEngineStatsViewModel, AbstractQuestionPaletteBinding>(),
    QuestionClickListener {

    override val screenName: String
        get() = title

    override val layoutId: Int
        get() = R.layout.test_engine_stats_layout

    override fun setupView() {
        // Each observer is tied to this fragment's lifecycle. Visited and answered events both go
        // through updateQuestion, which only patches cells that have already been bound.
        testEngineUtils.statisticsEvent.observe(this, { sectionInfo -> dataBinding.setViewModel(sectionInfo) })
        testEngineUtils.positionEvent.observe(this, { position -> adapter.setSelectedPosition(position) })
        testEngineUtils.questionVisitedEvent.observe(this, { answer -> adapter.updateQuestion(answer) })
        testEngineUtils.answerEvent.observe(this, { answer -> adapter.updateQuestion(answer) })
        testEngineUtils.answerList.observe(this, { answerList -> adapter.submitList(answerList) })
    }

    private val title = "TestEngineStatsFragment"
    private val testEngineUtils = TestEngineUtils.getInstance()
    lateinit var adapter: QuestionStatsAdapter
    lateinit var gridLayoutManager: GridLayoutManager


    override fun initViews(view: View) {
        dataBinding.questionNumberRv.layoutManager = gridLayoutManager
        dataBinding.questionNumberRv.setAdapter(adapter)
    }

    override fun onQuestionSelected(answer: Answer) {
        testEngineUtils.restoreQuestion(answer)
    }

    companion object Factory {
        fun create(): TestEngineStatsFragment {
            val fragment = TestEngineStatsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
