/*
 * Hosts the error-list screen. It binds the view model as the layout's presenter and reads an
 * ExamResultIntentData extra from the launching intent. It then forwards that extra to a new
 * ErrorListFragment placed in errorListContainer. The activity also serves as the Dagger injector
 * for its fragments and sends a tracking event on each resume.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.ErrorListBaseBinding
import com.solralor.nlearn.view.home.testfrag.errorlist.fragment.ErrorListFragment
import com.solralor.nlearn.view.home.testfrag.errorlist.viewmodel2.ErrorListViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class ErrorListActivity : BaseActivity<ErrorListBaseBinding, ErrorListViewModel>(), HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    private val screenName = "ErrorListActivity"
    override fun getScreenName(): String {
        return screenName
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the event fires again when the user returns from another
        // screen.
        setTrackingInfo("performanceErrorListScreen", "test")
    }

    override fun setupListeners() {
    }

    override fun getLayoutResource(): Int {
        return R.layout.error_list_layout
    }

    override fun initViews() {
        dataBinding.setPresenter(viewModel)
        val testIntentData = intent.getParcelableExtra<ExamResultIntentData>("testIntentData")
        // Without the extra, no fragment is added and the container stays empty.
        testIntentData ?: return
        val errorListFragment = ErrorListFragment()
        val bundle = Bundle()
        // The fragment gets the extra under the same key that was used on the intent.
        bundle.putParcelable("testIntentData", testIntentData)
        errorListFragment.arguments = bundle
        showFragment(errorListFragment)
    }

    private fun showFragment(errorListFragment: ErrorListFragment) {
        // commitAllowingStateLoss lets the replace go through even after state is saved, though
        // the transaction can then be lost if the activity is restored.
        supportFragmentManager.beginTransaction()
                .replace(R.id.errorListContainer, errorListFragment).commitAllowingStateLoss()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }
}
