/*
 * Hosts an exam list screen with a side menu of tabs. The initial launch and each menu click swap
 * one of three fragments into R.id.frameLayout, and each fragment gets the view model's exam model
 * id and test type as arguments. The tab list comes from the view model's LiveData, which
 * setupListeners observes and pushes into the adapter. Every screen switch after the first is
 * reported to analytics with the previous and new screen keys.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.ToolbarRecyclerBinding
import com.solralor.nlearn.view.home.testfrag.analytics.TestAnalytics
import com.solralor.nlearn.view.home.testfrag.exam_list.sidemenu.ExamListAdapter
import com.solralor.nlearn.view.home.testfrag.exam_list.injection.ActiveTestFragment
import com.solralor.nlearn.view.home.testfrag.exam_list.injection2.AttemptedExamListFragment
import com.solralor.nlearn.view.home.testfrag.exam_list.review.MissedExamListFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class ExamListActivity : BaseActivity<ToolbarRecyclerBinding, ExamListViewModel>(),
    HasSupportFragmentInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<androidx.fragment.app.Fragment>

    @Inject
    lateinit var analytics: TestAnalytics

    override fun getLayoutResource() = R.layout.activity_exam_list

    private lateinit var adapter : ExamListAdapter

    /**
     * Analytics key of the screen currently shown, or null until the first openScreen call.
     */
    private var lastScreen : String? = null

    companion object {
        private const val TAG = "ExamListActivity"
    }

    override fun getScreenName(): String = TAG

    /**
     * Hands Dagger the injected dispatcher so the fragments hosted here can receive their own
     * injections.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    override fun initViews() {
        // The click lambda forwards only the type string, ignoring position. openScreen accepts
        // only "Active", "Missed" or "Attempted" and throws for anything else.
        adapter =  ExamListAdapter { type, position ->
            openScreen(type)
        }
        dataBinding.menuRecyclerView.adapter = adapter
        // Must come before the toolbar title and openScreen, because toolbarTitle, examModelId and
        // testType are lateinit fields set here.
        viewModel.parseIntent(intent)
        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = viewModel.toolbarTitle
        // At this point lastScreen is still null, so opening the first screen sends no tab-change
        // event.
        openScreen("Active")
    }

    override fun setupListeners() {
        viewModel.tabs.observe(this, Observer {
            adapter.setItems(it)
        })
    }



    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Finishing directly matches replaceFragment, which adds no transactions to the back stack.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun openScreen(screen: String) {
        val currentScreen = when (screen) {
            "Active" -> {
                showActiveFragment(viewModel.examModelId, viewModel.testType)
                "activeTestScreen"
            }
            "Missed" -> {
                showMissedFragment(viewModel.examModelId, viewModel.testType)
                "missedTestScreen"
            }
            "Attempted" -> {
                showAttemptedFragment(viewModel.examModelId, viewModel.testType)
                "attemptedTestScreen"
            }
            else -> throw IllegalStateException()
        }
        // Tab changes are only reported once a previous screen exists
        lastScreen?.let {
            analytics.trackTabChange(it, currentScreen, viewModel.testType, viewModel.examModelId)
        }
        // For example, after "Active" is opened first, opening "Attempted" reports
        // activeTestScreen to attemptedTestScreen, and lastScreen then becomes
        // attemptedTestScreen.
        lastScreen = currentScreen
    }

    private fun showAttemptedFragment(examModelId: String, testType: String) {
        val fragment = AttemptedExamListFragment()
        fragment.arguments = bundleOf(
            "examModelId" to examModelId,
            "testType" to testType
        )
        replaceFragment(fragment)
    }

    private fun showMissedFragment(examModelId: String, testType: String) {
        val fragment = MissedExamListFragment()
        fragment.arguments = bundleOf(
            "examModelId" to examModelId,
            "testType" to testType
        )
        replaceFragment(fragment)
    }

    private fun showActiveFragment(examModelId: String, testType: String) {
        val fragment = ActiveTestFragment()
        fragment.arguments = bundleOf(
            "examModelId" to examModelId,
            "testType" to testType
        )
        replaceFragment(fragment)
    }

    /**
     * Uses replace without addToBackStack, so each switch discards the previous fragment. commit()
     * runs the transaction asynchronously.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, fragment)
            .commit()
    }
}
