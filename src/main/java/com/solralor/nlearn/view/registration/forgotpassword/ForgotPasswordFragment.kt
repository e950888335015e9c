/*
 * Lets the user pick password recovery by mobile or by email, using a ContactList read from the
 * fragment arguments under "mobileOrEmailList". initViews reads that list and routes clicks on
 * five views to this fragment's onClick, which branches on the view id. For mobile or email, a
 * null or empty list only shows a toast. Otherwise it writes "phone" or "email" under
 * "mobileOrEmail" into the arguments bundle, navigates to the contact-list fragment with that
 * bundle, and then tracks the choice. The other branches reveal the contact-admin text, navigate
 * up, or return to login, each followed by its own analytics call.
 */
package com.solralor.nlearn.view.registration.forgotpassword

import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.solralor.datamanager.admission.ContactList
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.ForgotPasswordBinding2
import com.solralor.nlearn.view.registration.RegistrationNavigator
import com.solralor.nlearn.view.registration.forgotpassword.analytics.ForgotPasswordAnalytics
import javax.inject.Inject

class ForgotPasswordFragment : BaseFragment<ForgotPasswordViewModel, ForgotPasswordBinding2>(),
    View.OnClickListener {

    private val TAG = "ForgotPasswordFragment"

    @Inject
    lateinit var forgotPasswordAnalytics: ForgotPasswordAnalytics

    /**
     * Assigned in initViews; onClick reads it, so a click before initViews has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var admissionData: ContactList

    override val screenName: String get() {
        return TAG
    }

    override val layoutId: Int get() {
        return R.layout.forgot_password_fragment
    }

    override fun setupView() {

    }


    override fun initViews(view: View) {
        // Throws NullPointerException if the arguments are null or hold no ContactList under this
        // key.
        admissionData = arguments?.getParcelable<ContactList>("mobileOrEmailList")!!

        dataBinding.apply {
            mobileContainer.setOnClickListener(this@ForgotPasswordFragment)
            emailContainer.setOnClickListener(this@ForgotPasswordFragment)
            dontAccessText.setOnClickListener(this@ForgotPasswordFragment)
            toolbarBinding.backIcon.setOnClickListener(this@ForgotPasswordFragment)
            toolbarBinding.titleText.setOnClickListener(this@ForgotPasswordFragment)
        }
    }

    override fun onClick(v: View) {
        // This is the fragment's own arguments bundle, not a copy, so putString below changes the
        // arguments as well.
        val extras = arguments
        val frag = v.id
        dataBinding.apply {
            // An id matching none of the branches does nothing.
            when (frag) {
                R.id.mobile_container -> {
                    // A null or zero-entry list shows the toast and skips navigation and tracking.
                    if ((admissionData).getMobileNumberList().isNullOrEmpty())
                        showToast(toastMessage = "No mobile numbers attached to this admission number")
                    else {
                        // The same key is overwritten on each tap, so the last choice wins if the
                        // user comes back and picks again.
                        extras!!.putString("mobileOrEmail", "phone")
                        Navigation.findNavController(mobileContainer)
                            .navigate(
                                R.id.action_navigate_to_phone_and_email_list_fragment,
                                extras
                            )
                        forgotPasswordAnalytics.trackMobileRecovery()
                    }
                }
                R.id.email_container -> {
                    if ((admissionData).getEmailList().isNullOrEmpty())
                        showToast(toastMessage = "No emails attached to this admission number")
                    else {
                        // Sets "email" in the same slot the mobile branch fills with "phone".
                        extras!!.putString("mobileOrEmail", "email")
                        Navigation.findNavController(emailContainer)
                            .navigate(
                                R.id.action_navigate_to_phone_and_email_list_fragment,
                                extras
                            )
                        forgotPasswordAnalytics.trackEmailRecovery()
                    }
                }
                R.id.dont_access_text -> {
                    // Only shows the text; no branch here hides it again.
                    contactAdminText.visibility = View.VISIBLE
                    forgotPasswordAnalytics.trackNoDeviceAccess()
                }

                R.id.toolbar_forgotpassword_iv -> {
                    // Pops back to the previous destination in the nav graph.
                    NavHostFragment.findNavController(this@ForgotPasswordFragment)
                        .navigateUp()
                    forgotPasswordAnalytics.trackBackNavigation()
                }

                R.id.toolbar_forgotpassword_tv -> {
                    // The toolbar back icon is passed as the view RegistrationNavigator works
                    // from.
                    RegistrationNavigator.navigateUpToLogin(toolbarBinding.backIcon)
                    forgotPasswordAnalytics.trackLoginNavigation()
                }
            }
        }
    }

}
