/*
 * Hosts two switchable screens for one test: an error list and a topic-wise analysis, picked from
 * a side menu backed by ExamListAdapter. The view model parses the launch intent and supplies the
 * menu tabs, plus two events that each select a screen. Each selection swaps the fragment in the
 * container and, after the first one, reports the tab switch to analytics. Both fragments get the
 * same test data and selected subject from the view model.
 */
package com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.ToolbarBaseBinding
import com.solralor.nlearn.view.home.performance.analytics.PerformanceAnalytics
import com.solralor.nlearn.view.home.testfrag.alt.TopicWiseAnalysisFragment
import com.solralor.nlearn.view.home.testfrag.errorlist.fragment.ErrorListFragment
import com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.viewmodel.ErrorListTopicViewModel
import com.solralor.nlearn.view.home.testfrag.exam_list.sidemenu.ExamListAdapter
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class ErrorListAndTopicWiseAnalysisActivity : BaseActivity<ToolbarBaseBinding, ErrorListTopicViewModel>(), HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var analytics: PerformanceAnalytics
    lateinit var adapter: ExamListAdapter
    private var currentScreen: String? = null
    private val tag = "ErrorListAndTopicWiseAnalysisActivity"

    override fun getLayoutResource(): Int = R.layout.activity_errorlist_and_topicwiseanalysis_layout

    override fun getScreenName(): String = tag

    /**
     * The adapter is created first, and syncStatus runs only after parseIntent has been given the
     * intent, because it reads testIntentData for the toolbar title.
     */
    override fun initViews() {
        submitTest()
        viewModel.parseIntent(intent)
        syncStatus()

    }

    override fun setupListeners() {
        // The adapter must already exist here, since its setItems method is bound as the observer.
        viewModel.tabs.observe(this, Observer(adapter::setItems))
        viewModel.errorListEvent.observe(this, Observer {
            onSideMenuItemSelected("ERROR LIST", 0)
        })
        viewModel.topicEvent.observe(this, Observer {
            onSideMenuItemSelected("TOPIC-WISE ANALYSIS", 0)
        })
    }

    private fun submitTest() {
        adapter = ExamListAdapter(::onSideMenuItemSelected)

        dataBinding.apply {
            recyclerView.adapter = adapter
        }
    }

    private fun onSideMenuItemSelected(menu: String, position: Int?) {
        // Any label other than these two throws IllegalStateException, so event handlers must pass
        // exactly these strings.
        val item = when (menu) {
            "ERROR LIST" -> "performanceErrorListScreen".also { observeSnackbarMessage() }
            "TOPIC-WISE ANALYSIS" -> "performanceTopicAnalysisScreen".also { observeSnackbarResource() }
            else -> throw IllegalStateException()
        }

        // The first selection is not tracked. For example, opening ERROR LIST first only stores
        // performanceErrorListScreen, and a later TOPIC-WISE ANALYSIS logs a switch from it to
        // performanceTopicAnalysisScreen.
        currentScreen?.let {
            analytics.trackTabSwitch(it, item, viewModel.testIntentData, viewModel.subjectSelected)
        }

        currentScreen = item
    }

    // Sets the toolbar as action bar with up navigation and the test name as title.
    private fun syncStatus() {
        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = viewModel.testIntentData.testName
        }
    }

    private fun observeSnackbarMessage() {
        // Arguments are packed by hand under the keys testIntentData and subjectSelected, while
        // the topic screen is built through its newInstance factory.
        replaceFragment(ErrorListFragment().apply {
            arguments = Bundle().apply {
                putParcelable("testIntentData", this@ErrorListAndTopicWiseAnalysisActivity.viewModel.testIntentData)
                putString("subjectSelected", this@ErrorListAndTopicWiseAnalysisActivity.viewModel.subjectSelected)
            }
        })
    }

    private fun observeSnackbarResource() {
        replaceFragment(TopicWiseAnalysisFragment.newInstance(viewModel.testIntentData, viewModel.subjectSelected))
    }

    private fun replaceFragment(fragment: Fragment) {
        // replace removes whatever fragment is in the container, and commit schedules the change
        // rather than applying it at once.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    /**
     * Lets dagger-android inject fragments attached to this activity through the injected
     * dispatcher.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidInjector

    companion object
}
