/*
 * Collects a demo request from six form fields and sends it through the shared help view model.
 * Pressing submit runs the validation, which stops at the first bad field: it focuses that field,
 * marks it in error and logs the reason to analytics. When every check passes, the trimmed values
 * go into an EnquiryForm, success is logged, and updateProfile is called. Each value the view
 * model posts to demoMessage is shown, then the form is cleared and a confirmation is displayed
 * for three seconds.
 */
package com.solralor.nlearn.view.home.profile.help.feedback

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.lifecycle.Observer
import com.solralor.datamanager.feedback.EnquiryForm
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.DemoRequestBinding
import com.solralor.nlearn.view.home.profile.help.HelpViewModel
import com.solralor.nlearn.view.home.profile.help.analytics.HelpAnalytics
import javax.inject.Inject

class RequestDemoFragment: BaseFragment<HelpViewModel, DemoRequestBinding>() {

    /**
     * Must be injected before submit is pressed, since every validation path calls it and a
     * lateinit read before assignment throws.
     */
    @Inject
    lateinit var helpAnalytics: HelpAnalytics

    override val screenName: String get() = fragmentTag
    private val fragmentTag: String = "RequestDemoFragment"

    companion object {
        fun newInstance(): RequestDemoFragment {
            val fragment = RequestDemoFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_request_demo
    }

    override fun initViews(view: View) {
        dataBinding.submitButton.setOnClickListener{
            observeLogout()
        }
    }

    override fun setupView() {
        // The fragment itself is the lifecycle owner. LiveData also delivers a value it already
        // holds when observation becomes active, which runs the clear-and-confirm step too.
        viewModel.demoMessage.observe(this, Observer {
            dataBinding.setMessage(it)
            observeToastResId()
        })
    }

    // Validates the form fields and submits the demo request.
    private fun observeLogout() {
        val name: String = dataBinding.nameEt.text
        val email: String = dataBinding.emailEt.text
        val mobile: String = dataBinding.mobileEt.text
        val schoolName: String = dataBinding.schoolNameEt.text
        val message: String = dataBinding.messageEt.text
        val city: String = dataBinding.cityEt.text

        // The emptiness checks run in the order name, email, mobile, message. City and school name
        // are never checked, so they may be sent empty.
        if (TextUtils.isEmpty(name)) {
            dataBinding.nameEt.requestFocus()
            dataBinding.nameEt.showError()
            helpAnalytics.trackDemoSubmit("Name Cannot be empty.")
            return
        }
        if (TextUtils.isEmpty(email)) {
            dataBinding.emailEt.requestFocus()
            dataBinding.emailEt.showError()
            helpAnalytics.trackDemoSubmit("Email Cannot be empty.")
            return
        }
        if (TextUtils.isEmpty(mobile)) {
            dataBinding.mobileEt.requestFocus()
            dataBinding.mobileEt.showError()
            helpAnalytics.trackDemoSubmit("Mobile Number Cannot be empty.")
            return
        }

        if (TextUtils.isEmpty(message)) {
            dataBinding.messageEt.requestFocus()
            dataBinding.messageEt.showError()
            helpAnalytics.trackDemoSubmit("Message Cannot be empty.")
            return
        }
        // Format checks run only after all emptiness checks. For example, an empty message with a
        // malformed email reports the message.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showToast("Enter a valid email")
            dataBinding.emailEt.requestFocus()
            dataBinding.emailEt.showError()
            helpAnalytics.trackDemoSubmit("Enter a valid email")
            return
        }
        // Only the character count of the untrimmed text is tested, so any 10 characters pass
        // here.
        if(mobile.length !=10) {
            showToast("Enter a valid mobile number")
            dataBinding.mobileEt.requestFocus()
            dataBinding.mobileEt.showError()
            helpAnalytics.trackDemoSubmit("Enter a valid mobile number")
            return
        }

        // Values are trimmed only here; the checks above saw the raw text.
        val enquiryForm = EnquiryForm()
        enquiryForm.setName(name.trim())
        enquiryForm.setEmail(email.trim())
        enquiryForm.setMobileNumber(mobile.trim())
        enquiryForm.setMessage(message.trim())
        enquiryForm.setCity(city.trim())
        enquiryForm.setSchoolName(schoolName.trim())

        // Success is logged before the request is sent, so it is recorded whatever updateProfile
        // later does.
        helpAnalytics.trackDemoSubmit("success")
        viewModel.updateProfile(enquiryForm)
    }

    private fun observeSnackbarResId() {
        // Empties all six fields and puts focus back on the name field, ready for a new entry.
        dataBinding.nameEt.clearText()
        dataBinding.emailEt.clearText()
        dataBinding.mobileEt.clearText()
        dataBinding.messageEt.clearText()
        dataBinding.schoolNameEt.clearText()
        dataBinding.cityEt.clearText()
        dataBinding.nameEt.requestFocus()
    }

    // Clears the form and shows the confirmation for three seconds.
    private fun observeToastResId() {
        observeSnackbarResId()
        dataBinding.setVisible(true)
        // A Handler with no arguments uses the calling thread's looper. Here that is the main
        // thread, where the observer runs, so the hide happens there 3000 ms later.
        Handler().postDelayed({
            dataBinding.setVisible(false)
        }, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
