/*
 * Shows the multi-chapter test instructions bound to the shared MultiChapterTestViewModel and
 * turns its two one-shot events into navigation. A start event leads to subject selection, and a
 * resume event leads to the attempted-tests view. Each navigation is followed by an analytics
 * record naming this screen, the destination screen and the control that triggered it. The view
 * model's selection is reset each time the screen resumes.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.instructions

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.FragmentInstructionsBinding
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel
import com.solralor.nlearn.view.home.testfrag.multichaptertest.analytics.MultiChapterTestAnalytics
import javax.inject.Inject

class InstructionsFragment: BaseFragment<MultiChapterTestViewModel, FragmentInstructionsBinding>() {

    private val tagName = "InstructionsFragment"

    private val screen = "multiChapterInstructionsScreen"

    private val moduleName = "test"

    @Inject
    lateinit var analytics: MultiChapterTestAnalytics

    override val screenName: String get() = tagName

    override val eventCategory: String get() = screen

    override val eventAction: String get() = moduleName

    override fun setupView() {
        // Observers are tied to this fragment's lifecycle, so they stop delivering events once it
        // is destroyed.
        viewModel.startTestEvent.observe(this, Observer { onSelectSubjectRequested() })
        viewModel.resumeTestEvent.observe(this, Observer { onViewAttemptedRequested() })
    }

    override fun initViews(view: View) {
        with(dataBinding) {
            // Setting a lifecycle owner lets layout expressions follow LiveData exposed by the
            // view model.
            lifecycleOwner = this@InstructionsFragment
            setViewModel(this@InstructionsFragment.viewModel)
        }
    }

    override val layoutId: Int get() = R.layout.fragment_instructions

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first creation, so coming back to this screen
        // from a later step also resets the selection.
        viewModel.resetSelection()
    }

    private fun onSelectSubjectRequested() {
        NavHostFragment.findNavController(this).navigate(R.id.action_instructionsFragment_to_selectSubjectFragment)
        analytics.trackNavigation(screen,
                "multiChapterSelectSubjectScreen", "createTestButton")
    }

    private fun onViewAttemptedRequested() {
        NavHostFragment.findNavController(this).navigate(R.id.action_instructionsFragment_to_viewAttemptedFragment)
        analytics.trackNavigation(screen,
                "multiChapterViewAttemptedScreen",
                "viewAttempted")
    }
}
