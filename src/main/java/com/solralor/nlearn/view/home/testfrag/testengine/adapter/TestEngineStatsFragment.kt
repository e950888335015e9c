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

    override fun getScreenName(): String {
        return title
    }

    override fun getLayoutId(): Int {
        return R.layout.test_engine_stats_layout
    }

    override fun setupView() {
        testEngineUtils.statsCountSingleLiveEvent.observe(this, { sectionInfo -> dataBinding.sectionInfo = sectionInfo })
        // Moves the selection without a tap, so the next tap's transition event starts from this
        // question.
        testEngineUtils.iterateToNextButtonLiveEvent.observe(this, { position -> adapter.setSelectedPosition(position) })
        // Both status streams go through updateQuestion, which skips rows that have not yet been
        // bound.
        testEngineUtils.questionStatsSingleLiveEvent.observe(this, { answer -> adapter.updateQuestion(answer) })
        testEngineUtils.questionSaveStatsSingleLiveEvent.observe(this, { answer -> adapter.updateQuestion(answer) })
        testEngineUtils.registerForQuestionStats().observe(this, { answerList -> adapter.submitList(answerList) })
    }

    private val title = "TestEngineStatsFragment"
    private val testEngineUtils = TestEngineUtils.getInstance()
    lateinit var adapter: QuestionStatsAdapter
    lateinit var gridLayoutManager: GridLayoutManager


    /**
     * adapter and gridLayoutManager are lateinit. Reading them before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun initViews(view: View) {
        dataBinding.questionNumberRv.layoutManager = gridLayoutManager
        dataBinding.questionNumberRv.setAdapter(adapter)
    }

    override fun onQuestionSelected(answer: Answer) {
        // A tapped question is handed to TestEngineUtils to restore.
        testEngineUtils.restoreQuestion(answer)
    }

    companion object Factory {
        fun create(): TestEngineStatsFragment {
            val fragment = TestEngineStatsFragment()
            val args = Bundle()
            // The fragment takes no arguments, so the bundle is always empty.
            fragment.arguments = args
            return fragment
        }
    }
}
