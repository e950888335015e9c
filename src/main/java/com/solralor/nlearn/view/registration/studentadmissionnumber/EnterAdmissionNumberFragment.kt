/*
 * Collects an admission number, checks it locally and asks StudentAdmissionNumberViewModel to look
 * up contact options. When the model emits the contact list, the fragment navigates to the
 * forgot-password screen with the list and the admission number in a bundle. Error messages from
 * the model appear under the input field. Every button path also logs an event through
 * EnterAdmissionNumberAnalytics.
 */
package com.solralor.nlearn.view.registration.studentadmissionnumber

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.Navigation

import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.ForgotPasswordBaseBinding
import com.solralor.nlearn.view.registration.studentadmissionnumber.analytics.EnterAdmissionNumberAnalytics

import javax.inject.Inject

class EnterAdmissionNumberFragment :
    BaseFragment<StudentAdmissionNumberViewModel, ForgotPasswordBaseBinding>() {
    override val screenName: String = "EnterAdmissionNumberFragment"
    @Inject
    lateinit var enterAdmissionNumberAnalytics : EnterAdmissionNumberAnalytics

    override val layoutId = R.layout.enter_admission_number_fragment


    override fun setupView() {
        viewModel.getMobileOrEmailList().observe(this, Observer {
            val bundle = Bundle()
            bundle.putParcelable("mobileOrEmailList", it)
            // Read back from the view model, which stored it at the start of
            // loadMobileOrEmailList.
            bundle.putString("admissionNumber", viewModel.getAdmissionNumber())
            Navigation.findNavController(dataBinding.continueButton)
                .navigate(R.id.action_navigate_to_forgot_password_fragment, bundle)
            // Passing false makes the event target the mobile-or-email screen.
            enterAdmissionNumberAnalytics.trackContinue("success", false)
        })
        viewModel.getErrorMessage().observe(this, Observer {
            dataBinding.admissionNoEditText.setErrorMessage(it)
        })
    }

    override fun initViews(view: View) {
        dataBinding.continueButton.setOnClickListener {
            hideKeyboard()
            val admissionNumber = dataBinding.admissionNoEditText.text
            // The empty check uses the raw text, but the length rule trims. For example, "  12345
            // " passes this check, then trims to 5 characters and is rejected below.
            if (TextUtils.isEmpty(admissionNumber)) {
                dataBinding.admissionNoEditText.setErrorMessage("Please Enter Admission Number!!")
                enterAdmissionNumberAnalytics.trackContinue("Please Enter Admission Number!!", true)
            } else if (admissionNumber.trim().length < 7) {
                dataBinding.admissionNoEditText.setErrorMessage("Admission Number can't be less than 7")
                enterAdmissionNumberAnalytics.trackContinue("Admission Number can't be less than 7", true)
            } else {
                enterAdmissionNumberAnalytics.trackContinue("success", true)
                // The text is passed as entered, without the trim used for the length check.
                viewModel.loadMobileOrEmailList(admissionNumber)
            }
        }
        dataBinding.toolbarLayout.backIcon.setOnClickListener {
            // The back icon and the title both navigate back. Only the analytics action differs
            // between them.
            activity?.onBackPressed()
            hideKeyboard()
            enterAdmissionNumberAnalytics.trackBackOrLogin(false)
        }
        dataBinding.toolbarLayout.titleText.setOnClickListener {
            activity?.onBackPressed()
            hideKeyboard()
            enterAdmissionNumberAnalytics.trackBackOrLogin(true)
        }
    }

}
