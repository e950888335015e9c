package com.solralor.nlearn.view.registration.resetpassword

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.databinding.ResetPasswordFragmentBinding
import com.solralor.nlearn.view.registration.RegistrationNavigator
import com.solralor.nlearn.view.registration.resetpassword.analytics.ResetPasswordAnalytics
import javax.inject.Inject

class ResetPasswordFragment : BaseFragment<ResetPasswordViewModel,
        ResetPasswordFragmentBinding>() {
    private val tag = "ResetPasswordFragment"

    @Inject
    lateinit var resetPasswordAnalytics: ResetPasswordAnalytics
    override fun setupView() {
        viewModel.resetSuccess.observe(this, Observer{
            val options = NavOptions.Builder().setPopUpTo(R.id.login_fragment, false).build()
            Navigation.findNavController(dataBinding.continueButton).navigate(R.id.action_navigate_to_congrates_fragment, null, options)
        })
        viewModel.messageLiveData.observe(this, Observer{ message:String->
            dataBinding.newPasswordEditText.setErrorMessage(message)
            resetPasswordAnalytics.trackContinue(message, true)
        })
        viewModel.errorLiveData.observe(this, Observer{ message:String->
            dataBinding.newPasswordEditText.setErrorMessage(message)
            resetPasswordAnalytics.trackContinue(message, true)
        })
        viewModel.confirmErrorLiveData.observe(this, Observer{ message:String->
            dataBinding.confirmPasswordEditText.setErrorMessage(message)
            resetPasswordAnalytics.trackContinue(message, true)
        })
        viewModel.statusLiveData.observe(this, Observer{ status:String->
            resetPasswordAnalytics.trackContinue(status, false)
        })
    }

    override fun initViews(view: View) {
        val admissionNumber = arguments!!.getString("admissionNumber")
        val hash = arguments!!.getString("hash")
        dataBinding.title.setText(resources.getString(R.string.reset_password))
        dataBinding.continueButton.setOnClickListener {
            hideKeyboard()
            val newPassword=dataBinding.newPasswordEditText.text
            val confirmPassword=dataBinding.confirmPasswordEditText.text
            viewModel.resetPassword(newPassword, confirmPassword, admissionNumber!!, hash!!)
        }

        dataBinding.toolbar.toolbarForgotpasswordIv.setOnClickListener {
            hideKeyboard()
            NavHostFragment.findNavController(this).navigateUp()
            resetPasswordAnalytics.trackBackButton()
        }
        dataBinding.toolbar.toolbarBackIv.setOnClickListener {
            hideKeyboard()
            RegistrationNavigator.navigateUpToLogin(dataBinding.toolbar.toolbarForgotpasswordIv)
            resetPasswordAnalytics.trackLoginClick()
        }

        dataBinding.newPasswordEditText.setToolKit(activity!!.resources.getString(R.string.min_otp_text))
    }

    override fun getScreenName()=tag

    override fun getLayoutId()= R.layout.reset_password_fragment
}
