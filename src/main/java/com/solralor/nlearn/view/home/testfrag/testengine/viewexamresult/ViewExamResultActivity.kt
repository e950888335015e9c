/*
 * Shows one exam's result. It loads the intent into ExamResultViewModel, titles the toolbar with
 * the test name and places ViewResultFragment in the frame layout. The view model's events open
 * the error report and feedback dialogs, and changes in feedbackMenuState rebuild the options
 * menu. Both dialogs report back to the view model: the error dialog through its listener, the
 * feedback dialog through a reference to feedbackSubmitted. Dagger injects the analytics helper
 * and the fragment injector that fragments hosted here use.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.ExamResultBinding
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.ErrorReportDialogFragment
import com.solralor.nlearn.view.home.testfrag.testengine.feedback.FeedbackFragment
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.fragment.ViewResultFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class ViewExamResultActivity :
    BaseActivity<ExamResultBinding, ExamResultViewModel>(), HasSupportFragmentInjector {

    companion object

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var analytics: TestEngineAnalytics

    override fun getScreenName(): String = "ViewExamResultActivity"

    override fun getLayoutResource(): Int = R.layout.activity_view_examresult

    override fun initViews() {
        // Must run first, since the title, the binding and the result fragment all read
        // examResultData.
        viewModel.setExamResultData(intent)
        dataBinding.setViewModel(viewModel)
        setSupportActionBar(dataBinding.toolbar);
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.show()
        supportActionBar?.title = viewModel.examResultData.testName
        showResultFragment()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        // Back, like Up, only finishes the activity.
        finish()
    }

    override fun setupListeners() {

        viewModel.errorReportEvent.observe(this, Observer {
            showErrorReportDialog()
        })

        // Equal repeated values are skipped, so the menu is rebuilt only on a real change, for
        // example false to true but not true to true.
        Transformations.distinctUntilChanged(viewModel.feedbackMenuState)
            .observe(this, Observer {
                invalidateOptionsMenu()
            })

        viewModel.feedbackEvent.observe(this, Observer {
            showFeedbackDialog()
        })
    }

    private fun showResultFragment() {
        // replace leaves this fragment as the only one in the container.
        supportFragmentManager.beginTransaction()
            .replace(
                dataBinding.frameLayout.id, ViewResultFragment.newInstance(examResultIntentData = viewModel.examResultData)
            )
            .commit()
    }

    private fun showErrorReportDialog() {
        analytics.trackReportError()
        // The view model is the listener, so submitted text reaches its onReportSubmitted.
        ErrorReportDialogFragment.Factory.newInstance(analytics).apply {
            setErrorReportDialogListener(viewModel)
            show(supportFragmentManager, "ErrorReportDialog")
        }
    }

    private fun showFeedbackDialog() {
        analytics.trackSendFeedback()
        // Submitting feedback calls feedbackSubmitted, which disables the feedback option.
        FeedbackFragment.newInstance(
            testId = viewModel.examResultData.testId,
            deliveryId = viewModel.examResultData.deliveryId,
            onFeedbackSubmitted = viewModel::feedbackSubmitted
        ).show(supportFragmentManager, "FeedbackFragment")
    }


    /**
     * Returns the injected dispatcher so dagger-android can inject fragments hosted by this
     * activity.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }
}
