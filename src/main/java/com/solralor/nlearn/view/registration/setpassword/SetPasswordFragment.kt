/*
 * Shows the set-password form and hands the typed passwords, together with the
 * ContactUpdateRequest from its arguments, to SetPasswordViewModel. Field and server errors appear
 * on the matching input and are each reported as a continue event carrying the message. On success
 * it flags the details as confirmed, clears SavedStateHolder, opens MainActivity and finishes the
 * current activity. initViews must run before any continue click, because it reads the request
 * that the click handler needs.
 */
package com.solralor.nlearn.view.registration.setpassword

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.solralor.datamanager.admission.ContactUpdateRequest
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.NewPasswordBindingBase
import com.solralor.nlearn.view.home.home.MainActivity
import com.solralor.nlearn.view.registration.confirmdetail.state.SavedStateHolder
import com.solralor.nlearn.view.registration.setpassword.analytics.SetPasswordAnalytics

class SetPasswordFragment : BaseFragment<SetPasswordViewModel,NewPasswordBindingBase>(){

    /**
     * This field is lateinit and is not assigned in this class, so it must be injected before any
     * observer or click handler runs.
     */
    lateinit var setPasswordAnalytics: SetPasswordAnalytics

    private var request: ContactUpdateRequest? = null

    private var TAG = "SetPasswordFragment"

    override val screenName: String get() {
        return TAG
    }


    override fun setupView() {
        viewModel.successEvent.observe(this, Observer {

            SavedStateHolder.getInstance()
            SavedStateHolder.clearInstance()
            viewModel.dataManager.isConfirmedDetail = true
            val intent = Intent(context, MainActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
            // The analytics call comes after finish() and still runs, because finish only
            // schedules the activity to close.
            setPasswordAnalytics.trackContinue("success",false)
        })

        viewModel.errorMessage.observe(this, Observer {
            dataBinding.newPasswordEditText.setErrorMessage(it)
            setPasswordAnalytics.trackContinue(it,true)
        })

        viewModel.newPasswordError.observe(this, Observer {
            // The value is a string resource id; getString turns it into the text that is both
            // shown and tracked.
            dataBinding.newPasswordEditText.setErrorMessage(getString(it!!))
            val errorMessage = getString(it)
            setPasswordAnalytics.trackContinue(errorMessage,true)
        })

        viewModel.confirmPasswordError.observe(this, Observer {
            dataBinding.confirmPasswordEditText.setErrorMessage(getString(it!!))
            val errorMessage = getString(it)
            setPasswordAnalytics.trackContinue(errorMessage,true)
        })
    }

    override fun initViews(view: View) {

        val toolbarTitle: TextView = dataBinding.toolbarBinding.titleText
        toolbarTitle.visibility = View.GONE

        dataBinding.toolbarBinding.backIcon.setOnClickListener {
            // Hands the current arguments to SavedStateHolder before navigating up.
            SavedStateHolder.getInstance().setBundle(arguments)
            val navController = NavHostFragment.findNavController(this)
            navController.navigateUp()
            setPasswordAnalytics.trackBackPress()
        }

        // The caller must supply arguments containing a ContactUpdateRequest under
        // SetPasswordRequest. Missing arguments throw here, and a missing request throws later, on
        // the continue click.
        request  = arguments!!.getParcelable("SetPasswordRequest")

        dataBinding.continueButton.setOnClickListener(){
            hideKeyboard()
            val password = dataBinding.newPasswordEditText.text
            val confirmPassword = dataBinding.confirmPasswordEditText.text
            // The raw text is passed as typed; trimming and validation happen in changePassword.
            viewModel.changePassword(password, confirmPassword, request!!)
        }

        dataBinding.newPasswordEditText.setToolKit(activity!!.resources.getString(R.string.min_otp_text))
    }

    override val layoutId: Int get() {
        return R.layout.frag_set_password
    }

}
