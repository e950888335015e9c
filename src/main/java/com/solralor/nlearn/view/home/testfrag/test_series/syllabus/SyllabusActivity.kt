/*
 * Shows the chapters of a test's syllabus beside a list of sections, and moves on to the
 * instruction screen when the view model reports progress. initViews hands the launching intent to
 * the view model, binds the view model to the layout and creates both adapters, and setupListeners
 * then observes four LiveData streams from the view model. Navigation items fill the section list
 * and select the first section, tapping a section passes its position to selectSection, and
 * question data replaces the syllabus list. Instruction data is kept in instructionData and shown
 * in the header so the progress handler can pass it on to InstructionActivity and analytics.
 */
package com.solralor.nlearn.view.home.testfrag.test_series.syllabus

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solralor.datamanager.model3.ExamTest
import com.solralor.datamanager.attempted.dao.LeftSideMenuItem
import com.solralor.datamanager.model.subject.ChapterData
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.SyllabusFragmentBinding
import com.solralor.nlearn.view.home.testfrag.exam_list.sidemenu.ExamListAdapter
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionActivity
import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.adapter.SyllabusAdapter
import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.viewmodel.SyllabusViewModel
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics

class SyllabusActivity : BaseActivity<SyllabusFragmentBinding, SyllabusViewModel>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var analytics: TestEngineAnalytics
    lateinit var adapter: ExamListAdapter
    lateinit var instructionData: ExamTest

    private val title = "SyllabusActivity"
    private lateinit var syllabusAdapter: SyllabusAdapter

    override fun getLayoutResource(): Int = R.layout.activity_syllabus

    override fun initViews() {
        with(viewModel) {
            loadPaperIntent(intent)
            dataBinding.setSyllabus(viewModel)
        }

        setupSyllabusRecyclerView()

        dataBinding.header.backButton.setOnClickListener {
            finish()
        }

        // Only the position of the selected exam type is used
        adapter = ExamListAdapter { _, position ->
            selectPosition(position)
        }
        dataBinding.recyclerView.adapter = adapter
    }

    private fun setupSyllabusRecyclerView() {
        syllabusAdapter = SyllabusAdapter()

        val dividerItemDecoration = androidx.recyclerview.widget.DividerItemDecoration(dataBinding.syllabusRecyclerView.context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL)
        dataBinding.syllabusRecyclerView.addItemDecoration(dividerItemDecoration)

        dataBinding.syllabusRecyclerView.adapter = syllabusAdapter
    }

    /**
     * observeData uses syllabusAdapter and adapter, both lateinit and created in initViews, so it
     * must run after initViews or reading them throws.
     */
    override fun setupListeners() {
        observeData()
    }

    private fun observeData() {
        viewModel.getQuestions().observe(this@SyllabusActivity, AdapterUpdater(syllabusAdapter))

        viewModel.getInstructionData().observe(this@SyllabusActivity, object : Observer<Any?> {
            override fun onChanged(it: Any?) {
                instructionData = it as ExamTest
                dataBinding.header.setData(instructionData)
            }
        })

        viewModel.getProgress().observe(this@SyllabusActivity, object : Observer<Any?> {
            override fun onChanged(it: Any?) {
                // Reads instructionData, which only the instruction-data observer sets, so if
                // progress arrives first the lateinit read throws. The activity finishes after
                // starting InstructionActivity, and analytics are then filled from the same data
                // and the test start is tracked.
                val intent = Intent(this@SyllabusActivity, InstructionActivity::class.java)
                        .apply {
                            putExtra("instruction_data", instructionData)
                        }
                startActivity(intent)
                finish()

                analytics.populateFromInstruction(instructionData)
                analytics.trackStartTest()
            }
        })

        viewModel.getNavigation().observe(this@SyllabusActivity, object : Observer<Any?> {
            override fun onChanged(it: Any?) {
                showNavigationItems(it as List<LeftSideMenuItem>)
            }

            private fun showNavigationItems(navigations: List<LeftSideMenuItem>) {
                adapter.setItems(navigations)
                // Selects section 0 every time a navigation list arrives, whatever the list's
                // size.
                selectPosition(0)
            }
        })
    }

    /**
     * Casts each emitted value to a list of ChapterData and replaces the syllabus adapter's items
     * with it.
     */
    class AdapterUpdater<T>(private val adapter: SyllabusAdapter) : Observer<T> {
        override fun onChanged(it: T) {
            adapter.setItems(it as List<ChapterData>)
        }
    }

    private fun selectPosition(position: Int) {
        viewModel.selectSection(position)
    }

    override fun getScreenName(): String = title

}
