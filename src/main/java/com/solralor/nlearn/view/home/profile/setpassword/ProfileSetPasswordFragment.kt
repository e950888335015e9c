/*
 * Lets the user change their password from the profile area with a three-field form: secondInput
 * holds the current password, thirdInput the new one and firstInput the confirmation. The submit
 * button hands the three texts to ProfilePasswordViewModel.changePassword. Validation errors come
 * back as string resource ids, which are shown on the matching field and sent to ProfileAnalytics.
 * A true passwordUpdated empties the form.
 */
package com.solralor.nlearn.view.home.profile.setpassword

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.EditFormBaseBinding
import com.solralor.nlearn.view.home.profile.analytics.ProfileAnalytics
import com.solralor.nlearn.view.home.profile.password.ProfilePasswordViewModel

class ProfileSetPasswordFragment: BaseFragment<ProfilePasswordViewModel, EditFormBaseBinding>() {

    companion object {
        fun newInstance(): ProfileSetPasswordFragment {
            val fragment = ProfileSetPasswordFragment()
            val args = Bundle()
            // An empty Bundle is attached so arguments is non-null, although this class reads
            // nothing from it.
            fragment.arguments = args
            return fragment
        }
    }
    override val screenName = "ProfileSetPasswordFragment"
    lateinit var profileAnalytics: ProfileAnalytics

    override fun setupView() {
        viewModel.currentPasswordError.observe(this, Observer {
            // it is a string resource id, and getString resolves it for both the field and the
            // analytics event, so the logged error text is the one the user sees.
            dataBinding.secondInput.setErrorMessage(getString(it))
            profileAnalytics.trackSavePassword(getString(it))
        })
        viewModel.newPasswordError.observe(this, Observer {
            dataBinding.thirdInput.setErrorMessage(getString(it))
            profileAnalytics.trackSavePassword(getString(it))
        })
        viewModel.confirmPasswordError.observe(this, Observer {
            dataBinding.firstInput.setErrorMessage(getString(it))
            profileAnalytics.trackSavePassword(getString(it))
        })
        // toastMessage2 is only sent to analytics here and is not shown by this fragment.
        viewModel.toastMessage2.observe(this, Observer {
            profileAnalytics.trackSavePassword(it)
        })
        // Clear the inputs once the password has been changed
        viewModel.passwordUpdated.observe(this, Observer {
            // A null or false value leaves the fields as they are.
            if(it == true){
                observeToastResId()
            }
        })
    }

    override fun initViews(view: View) {
        dataBinding.submitButton.setOnClickListener {
            observeSnackbarResId()
        }
    }

    private fun observeSnackbarResId() {
        // Fields are read as current, new and confirm to match changePassword's parameter order,
        // even though the binding names them second, third and first.
        val currentPassword = dataBinding.secondInput.text
        val newPassword = dataBinding.thirdInput.text
        val confirmPassword = dataBinding.firstInput.text
        hideKeyboard()
        viewModel.changePassword(currentPassword, newPassword, confirmPassword)
    }

    private fun observeToastResId() {
        dataBinding.secondInput.clearText()
        dataBinding.thirdInput.clearText()
        dataBinding.firstInput.clearText()
    }

    override val layoutId: Int get() {
        return R.layout.layout_profile_set_password
    }
}
