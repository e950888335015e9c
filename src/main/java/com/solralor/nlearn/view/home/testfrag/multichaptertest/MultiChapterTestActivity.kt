/*
 * Hosts the multi-chapter test flow's navigation graph and binds the layout to the shared view
 * model. It registers itself as the nav controller's destination listener in initViews and removes
 * itself in onDestroy, so each screen change pushes a step number into the view model. Back events
 * coming from the view model are turned into an ordinary back press. It also hands out the
 * injected fragment injector so the hosted fragments can receive their dependencies.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.MultiChapterTestBinding2
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * The onDestinationChanged override below maps each navigation destination id to a step number.
 */
class MultiChapterTestActivity :
    BaseActivity<MultiChapterTestBinding2, MultiChapterTestViewModel>(),
    NavController.OnDestinationChangedListener,
    HasSupportFragmentInjector {

    /**
     * Also returned as the screen name.
     */
    private val tag: String = "MultiChapterTestActivity"

    override fun getLayoutResource(): Int = R.layout.activity_multi_chapter_test


    /**
     * Filled by injection and returned as-is from supportFragmentInjector.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun getScreenName(): String = tag

    override fun initViews() {
        // Setting the lifecycle owner lets LiveData-backed binding expressions refresh while the
        // activity is active.
        dataBinding.setLifecycleOwner(this)
        dataBinding.setViewModel(viewModel)
        // Nav controller of this activity's navigation host
        val navController =  Navigation.findNavController(this, R.id.nav_host_fragment)
        // Registering here means the listener is active only after the nav host view exists.
        navController.addOnDestinationChangedListener(this)
    }

    override fun setupListeners() {
        // Every emission of backEvent runs the same path as the system back button.
        viewModel.backEvent.observe(this, Observer<Void> {
            onBackPressed()
        })
    }

    // Keeps the step indicator in sync with the current navigation destination
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val id = destination.id
        // For example, reaching reviewFragment sets step 3, and any destination not listed falls
        // back to step 0.
        when(id){
           // These two screens share step 0 with unlisted destinations.
           R.id.instructionsFragment, R.id.viewAttemptedFragment->viewModel.setStep(0)
            R.id.selectSubjectFragment->viewModel.setStep(1)
            R.id.selectChapterFragment->viewModel.setStep(2)
            R.id.selectFormatFragment,R.id.reviewFragment->viewModel.setStep(3)
            else->viewModel.setStep(0)
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the navController.addOnDestinationChangedListener(this) call in initViews. Both pass this activity.
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        navController.removeOnDestinationChangedListener(this)
    }

}
