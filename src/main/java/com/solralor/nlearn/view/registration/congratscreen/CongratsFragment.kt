/*
 * Shows a one-button screen. Tapping the button navigates up to login and then records a continue
 * event through the injected CongratsAnalytics.
 */
package com.solralor.nlearn.view.registration.congratscreen

import android.view.View
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.PasswordResetSuccessBindingBase
import com.solralor.nlearn.view.registration.RegistrationNavigator
import com.solralor.nlearn.view.registration.congratscreen.analytics.CongratsAnalytics
import javax.inject.Inject

class CongratsFragment : BaseFragment<CongratsViewModel, PasswordResetSuccessBindingBase>() {

    private val TAG = "CongratsFragment"


    @Inject
    lateinit var congratsAnalytics: CongratsAnalytics

    /**
     * Reports the fixed TAG string as the screen name.
     */
    override val screenName: String get() {
        return TAG
    }

    override val layoutId: Int get() {
        return R.layout.frag_congrats;
    }


    /**
     * Nothing to prepare here; all setup happens in initViews.
     */
    override fun setupView() {
    }

    override fun initViews(view: View) {

        dataBinding.actionButton.setOnClickListener {
            // Navigation runs before tracking, and trackContinue also clears the shared
            // CongratsAnalytics instance.
            RegistrationNavigator.navigateUpToLogin(dataBinding.actionButton)
            congratsAnalytics.trackContinue()
        }
    }


}
