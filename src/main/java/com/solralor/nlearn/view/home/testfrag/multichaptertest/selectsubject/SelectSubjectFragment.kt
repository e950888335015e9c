/*
 * Shows the subjects of a multi-chapter test as a selectable list and moves on to chapter
 * selection. It reads and writes MultiChapterTestViewModel: taps reach onSubjectSelected through
 * SubjectAdapter, which stores the choice in the view model, and the view model's viewResultsEvent
 * triggers navigation to the chapter screen.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.solralor.datamanager.exam.model.Subject
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.SubjectSelectionBinding
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel
import com.solralor.nlearn.view.home.testfrag.multichaptertest.analytics.MultiChapterTestAnalytics
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.adapter.SubjectAdapter
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.listener.OnSubjectSelectedListener
import javax.inject.Inject

class SelectSubjectFragment : BaseFragment<MultiChapterTestViewModel, SubjectSelectionBinding>(),
    OnSubjectSelectedListener {

    val fragmentTag: String = "SelectSubjectFragment"
    override val screenName: String = "multiChapterSelectSubjectScreen"
    override val eventCategory: String = "test"

    @Inject lateinit var adapter: SubjectAdapter
    @Inject lateinit var analytics: MultiChapterTestAnalytics

    override val layoutId: Int
        get() = R.layout.fragment_select_subject

    override fun setupView() {
        // Each new subject list replaces the adapter's items; both observers are tied to this
        // fragment's lifecycle.
        viewModel.subjects.observe(this, Observer { adapter.setItems(it) })

        viewModel.viewResultsEvent.observe(this, Observer {
            navigateToChapters()
        })
    }

    override fun initViews(view: View) {
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)

        viewModel.loadTestData()
        // Restores the previously chosen subject before the adapter is attached, so rows show the
        // right highlight on their first bind; a null value clears it.
        adapter.setSelectedSubject(viewModel.selectedSubjectList.value)
        dataBinding.recyclerView.adapter = adapter
    }

    private fun navigateToChapters() {
        NavHostFragment.findNavController(this).navigate(R.id.action_selectSubjectFragment_to_selectChapterFragment)
        analytics.trackNavigation("multiChapterSelectSubjectScreen", "multiChapterSelectChapterScreen", "nextButton")
    }

    override fun onSubjectSelected(subject: Subject) {
        viewModel.setSelectedSubject(subject)
        // Chapters picked before this point are cleared whenever the subject changes.
        viewModel.clearSelectedChapters()
    }
}
