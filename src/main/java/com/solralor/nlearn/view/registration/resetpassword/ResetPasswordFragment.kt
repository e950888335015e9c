/*
 * Reset-password screen: it reads the admission number and hash from its arguments and hands the
 * two typed passwords to ResetPasswordViewModel when Continue is tapped. setupView observes the
 * view model's results. Success navigates to the congratulations screen. Each error is shown under
 * its matching field, and every outcome is also reported through ResetPasswordAnalytics.
 */
package com.solralor.nlearn.view.registration.resetpassword

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.ForgotPasswordBaseBinding2
import com.solralor.nlearn.view.registration.RegistrationNavigator
import com.solralor.nlearn.view.registration.resetpassword.analytics.ResetPasswordAnalytics
import javax.inject.Inject

class ResetPasswordFragment : BaseFragment<ResetPasswordViewModel,
        ForgotPasswordBaseBinding2>() {
    private val tag = "ResetPasswordFragment"

    @Inject
    lateinit var resetPasswordAnalytics: ResetPasswordAnalytics
    override fun setupView() {
        viewModel.resetSuccess.observe(this, Observer{
            // Pops the back stack to login_fragment while keeping it (inclusive is false), so
            // going back from the congratulations screen lands on login rather than on this
            // screen.
            val options = NavOptions.Builder().setPopUpTo(R.id.login_fragment, false).build()
            Navigation.findNavController(dataBinding.continueButton).navigate(R.id.action_navigate_to_congrates_fragment, null, options)
        })
        // Request errors arrive on messageLiveData and validation errors on the two observers
        // below; each is shown on its field and reported with the error flag true, while
        // statusLiveData reports the "success" status with false.
        viewModel.messageLiveData.observe(this, Observer{ message:String->
            dataBinding.newPasswordEdit.setErrorMessage(message)
            resetPasswordAnalytics.trackContinue(message, true)
        })
        viewModel.errorLiveData.observe(this, Observer{ message:String->
            dataBinding.newPasswordEdit.setErrorMessage(message)
            resetPasswordAnalytics.trackContinue(message, true)
        })
        viewModel.confirmErrorLiveData.observe(this, Observer{ message:String->
            dataBinding.confirmPasswordEdit.setErrorMessage(message)
            resetPasswordAnalytics.trackContinue(message, true)
        })
        viewModel.statusLiveData.observe(this, Observer{ status:String->
            resetPasswordAnalytics.trackContinue(status, false)
        })
    }

    override fun initViews(view: View) {
        // Both arguments are required: a missing bundle throws here, and a missing key throws at
        // the !! when Continue is tapped.
        val admissionNumber = arguments!!.getString("admissionNumber")
        val hash = arguments!!.getString("hash")
        dataBinding.titleText.setText(resources.getString(R.string.reset_password))
        dataBinding.continueButton.setOnClickListener {
            hideKeyboard()
            val newPassword=dataBinding.newPasswordEdit.text
            val confirmPassword=dataBinding.confirmPasswordEdit.text
            viewModel.resetPassword(newPassword, confirmPassword, admissionNumber!!, hash!!)
        }

        dataBinding.toolbar.backIcon.setOnClickListener {
            hideKeyboard()
            // Back pops a single destination, while tapping the toolbar title goes all the way up
            // to login.
            NavHostFragment.findNavController(this).navigateUp()
            resetPasswordAnalytics.trackBackButton()
        }
        dataBinding.toolbar.titleText.setOnClickListener {
            hideKeyboard()
            RegistrationNavigator.navigateUpToLogin(dataBinding.toolbar.backIcon)
            resetPasswordAnalytics.trackLoginClick()
        }

        dataBinding.newPasswordEdit.setToolKit(activity!!.resources.getString(R.string.min_otp_text))
    }

    override val screenName: String get() = tag.orEmpty()

    override val layoutId = R.layout.reset_password_fragment
}
