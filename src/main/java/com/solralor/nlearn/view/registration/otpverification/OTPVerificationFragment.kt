/*
 * OTP entry screen. The countdown timer gates the resend link, and the verify button sends the
 * typed OTP with the current hash. A resend result replaces that hash and restarts the countdown.
 * On success it moves to the reset-password screen with the arguments plus the latest hash.
 */
package com.solralor.nlearn.view.registration.otpverification

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.solralor.datamanager.admission.EmailDetails
import com.solralor.datamanager.admission.MobileDetails
import com.solralor.datamanager.admission.OtpVerifyRequest
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.OtpVerificationBindingBase
import com.solralor.nlearn.utils.view.CircularTimer
import com.solralor.nlearn.view.registration.RegistrationNavigator
import com.solralor.nlearn.view.registration.otpverification.analytics.OtpVerificationAnalytics
import javax.inject.Inject

/**
 * Verifies the OTP sent to the chosen mobile number or e-mail, and sends it again on request.
 * Arguments: admissionNumber, hash, type (the contact's key), mobileOrEmail and phoneOrEmailData.
 */
class OTPVerificationFragment : BaseFragment<OtpVerificationViewModel, OtpVerificationBindingBase>() {

    @Inject
    lateinit var otpVerificationAnalytics: OtpVerificationAnalytics

    override val screenName: String = "OTPVerificationFragment"

    override val layoutId: Int = R.layout.otp_verification_fragment

    /**
     * Starts from the "hash" argument and is replaced on every resend result. It is sent as an
     * empty string if it is still null.
     */
    private var hash: String? = null

    override fun setupView() {
        viewModel.successMessage.observe(this, Observer {
            // Copies every incoming argument, then overwrites "hash" so the next screen gets the
            // latest value, not the original.
            val bundle = Bundle(arguments)
            bundle.putString("hash", hash)
            Navigation.findNavController(dataBinding.verifyButton).navigate(R.id.reset_password_fragment, bundle)
            otpVerificationAnalytics.trackVerify("success", false)
        })
        viewModel.errorMessage.observe(this, Observer { message ->
            dataBinding.otpEditText.setErrorMessage(message)
            otpVerificationAnalytics.trackVerify(message, true)
        })
        // A resent OTP comes with a new hash, which the next verification must carry.
        viewModel.otpResult.observe(this, Observer { result ->
            hash = result.getHash()
            // Reset before start2 so each resend begins a full new countdown.
            dataBinding.timer.reset()
            dataBinding.timer.start2()
        })
    }

    override fun initViews(view: View) {
        val arguments = requireArguments()
        hash = arguments.getString("hash")
        dataBinding.subtitleText.text = arguments.getString("phoneOrEmailData")
        // The resend link is disabled while a countdown runs and enabled when it finishes.
        dataBinding.timer.setCircularTimerCallback(object : CircularTimer.CircularTimerListener {
            override fun onStart() {
                dataBinding.resendText.isEnabled = false
            }

            override fun onFinish2() {
                dataBinding.resendText.isEnabled = true
            }
        })
        // The first countdown begins as soon as the view is set up, before any resend is possible.
        dataBinding.timer.reset()
        dataBinding.timer.start2()
        dataBinding.verifyButton.setOnClickListener {
            hideKeyboard()
            val otp = dataBinding.otpEditText.text
            // A blank OTP shows the inline error and sends nothing.
            if (otp.isBlank()) {
                dataBinding.otpEditText.setErrorMessage("Please Enter OTP!!")
                return@setOnClickListener
            }
            // A missing admissionNumber argument throws here, since the value is asserted
            // non-null.
            viewModel.requestOtp(OtpVerifyRequest(arguments.getString("admissionNumber")!!, otp.trim(), hash.orEmpty()))
        }
        dataBinding.resendText.setOnClickListener {
            val admissionNumber = arguments.getString("admissionNumber")!!
            // Only the exact value "phone" takes the mobile path; any other value, null included,
            // requests an e-mail OTP.
            if (arguments.getString("mobileOrEmail") == "phone") {
                viewModel.requestPhoneOtp(MobileDetails(arguments.getString("type"), admissionNumber))
            } else {
                viewModel.requestEmailOtp(EmailDetails(arguments.getString("type"), admissionNumber))
            }
            otpVerificationAnalytics.trackResendOtp()
        }
        dataBinding.toolbar.backIcon.setOnClickListener {
            hideKeyboard()
            // Goes back one step, whereas the title goes all the way back to login.
            NavHostFragment.findNavController(this).navigateUp()
            otpVerificationAnalytics.trackBackButton()
        }
        dataBinding.toolbar.titleText.setOnClickListener {
            hideKeyboard()
            RegistrationNavigator.navigateUpToLogin(dataBinding.toolbar.backIcon)
            otpVerificationAnalytics.trackLogin()
        }
    }

    override fun onDestroyView() {
        // Detaches the listener before the view goes, since the listener touches the binding's
        // views.
        dataBinding.timer.setCircularTimerCallback(null)
        super.onDestroyView()
    }
}
