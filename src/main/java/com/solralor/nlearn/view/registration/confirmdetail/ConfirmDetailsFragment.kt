/*
 * Shows the student's phone number and email, lets the user add, edit or remove each, and sends
 * the result on to the set-password screen. The view model supplies the profile and any previously
 * saved contacts through LiveData. Both the observers and the click handler pass accepted values
 * to showMobile and showEmail, so mobileNumbers and emails never hold more than one entry. Those
 * lists are attached to a ContactUpdateRequest when the profile arrives. The continue button then
 * puts that request into the fragment arguments under the same key that the view model's
 * loadSavedDetails looks up.
 */
package com.solralor.nlearn.view.registration.confirmdetail

import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.solralor.datamanager.admission.ContactUpdateRequest
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.ConfirmDetailBaseBinding
import com.solralor.nlearn.view.registration.confirmdetail.analytics.ConfirmDetailAnalytics
import javax.inject.Inject

class ConfirmDetailsFragment : BaseFragment<ConfirmDetailsViewModel,
        ConfirmDetailBaseBinding>(), View.OnClickListener {

    private val TAG = "ConfirmDetailsFragment"

    override val screenName: String
        get() = TAG

    @Inject
    lateinit var confirmDetailAnalytics: ConfirmDetailAnalytics

    /**
     * Hold the last accepted or typed values. They are null until set, and the remove branches set
     * them to an empty string, which the cancel branches treat the same as null.
     */
    private var mobile: String? = null
    private var email: String? = null

    /**
     * The continue branch sends this to the set-password screen; it receives the two lists only
     * after user details have arrived.
     */
    private val request = ContactUpdateRequest()
    /**
     * Each list holds at most one entry: showMobile and showEmail replace it, and the remove
     * branches empty it.
     */
    private val mobileNumbers = ArrayList<String>()
    private val emails = ArrayList<String>()


    override fun initViews(rootView: View) {
        // Starts the profile fetch and re-emits any saved contacts; loadSavedDetails also runs
        // from the view model's init block.
        viewModel.requestUserDetails()
        viewModel.loadSavedDetails()
        dataBinding.continueButton.setOnClickListener(this)

        dataBinding.mobileContainer.secondaryButton.setOnClickListener(this)
        dataBinding.mobileContainer.primaryButton.setOnClickListener(this)
        dataBinding.mobileContainer.editButton.setOnClickListener(this)
        dataBinding.mobileContainer.emailLabel.setOnClickListener(this)

        dataBinding.emailContainer.confirmButton.setOnClickListener(this)
        dataBinding.emailContainer.cancelButton.setOnClickListener(this)
        dataBinding.emailContainer.deleteButton.setOnClickListener(this)
        dataBinding.emailContainer.counterText.setOnClickListener(this)
    }

    override fun setupView() {
        // Fills the screen from the profile, picks the icon from the gender, and attaches the
        // contact lists to the request.
        viewModel.userDetails.observe(this, Observer { userDetails ->
            dataBinding.setModel(userDetails)
            val mobileTextView = dataBinding.mobileContainer.displayField
            mobileTextView.setText(userDetails.phone)

            val emailTextView = dataBinding.emailContainer.errorText
            emailTextView.setText(userDetails.email)
            // gender must be non-null or the !! throws; any value other than a case-insensitive
            // match of Male, such as "female" or "", gets the female icon.
            if ("Male".equals(userDetails.gender!!, ignoreCase = true)) {
                dataBinding.mobileText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_male_colored,
                    0,
                    0,
                    0
                )
            } else {
                dataBinding.mobileText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_female,
                    0,
                    0,
                    0
                )
            }
            // Passes the same list objects that showMobile, showEmail and the remove branches
            // later change.
            request.setMobileList(mobileNumbers)
            request.setEmailList(emails)
        })
        // Subscribes with NoOpObserver, so changes to stateLiveData have no effect on the screen.
        viewModel.stateLiveData.observe(this, NoOpObserver())
        // Saved email from loadSavedDetails: it is stored, made editable and shown, and null
        // values are ignored.
        viewModel.emailEvent.observe(this, Observer {
            if (it != null) {
                email = it
                dataBinding.emailContainer.setEditable(true)
                showEmail(it)
            }
        })
        // Unlike the email observer, this one stores and shows the value without a null check.
        viewModel.phoneEvent.observe(this, Observer {
            mobile = it
            dataBinding.mobileContainer.setShowEditButton(true)
            showMobile(it)
        })
    }

    override val layoutId: Int
        get() = R.layout.confirm_details_fragment

    override fun onClick(v: View) {
        val bundle = arguments
        when (v.id) {
            // An empty field returns early with an error. A Patterns.EMAIL_ADDRESS match is
            // accepted and shown, and anything else, such as "name@", shows an error. trackSave
            // gets false for email.
            R.id.save_email_btn -> {
                val emailInclude = dataBinding.emailContainer
                val emailInput = emailInclude.inputField
                if (TextUtils.isEmpty(emailInput.text)) {
                    emailInput.setErrorMessage("Please enter email !!")
                    confirmDetailAnalytics.trackSave("Please enter email !!", false)
                    return
                }
                if (Patterns.EMAIL_ADDRESS.matcher(emailInput.getText())
                        .matches()
                ) {
                    email = emailInput.getText()
                    showEmail(email!!)
                    confirmDetailAnalytics.trackSave("success", false)
                } else {
                    emailInput.setErrorMessage("Enter correct EmailID")
                    confirmDetailAnalytics.trackSave("Enter correct EmailID", false)
                }
            }

            R.id.save_phone_btn -> {
                val mobileInclude = dataBinding.mobileContainer
                val input = mobileInclude.inputField
                // mobile is overwritten with the raw input before validation, so a rejected value
                // still stays in this field.
                mobile = input.getText()
                if (TextUtils.isEmpty(mobile)) {
                    input.setErrorMessage("Please enter mobile number !!")
                    confirmDetailAnalytics.trackSave("Please enter mobile number !!", true)
                } else if (mobile!!.length != 10) {
                    input.setErrorMessage("can't be less or more than 10")
                    confirmDetailAnalytics.trackSave("can't be less or more than 10", true)
                } else {
                    hideKeyboard()
                    showMobile(mobile!!)
                    confirmDetailAnalytics.trackSave("success", true)
                }
            }

            R.id.cancel_email_btn -> {
                hideKeyboard()
                // With a non-empty stored email, cancelling also makes the container non-editable;
                // with none, only loading is turned off.
                if (email != null && email!!.length > 0) {
                    dataBinding.emailContainer.setLoading(false)
                    dataBinding.emailContainer.setEditable(false)
                } else {
                    dataBinding.emailContainer.setLoading(false)
                }
                confirmDetailAnalytics.trackCancel(false)
            }

            R.id.cancel_phone_btn -> {
                hideKeyboard()
                // The edit button is hidden only when a non-empty number is stored; the save
                // button is hidden either way.
                if (mobile != null && mobile!!.length > 0) {
                    dataBinding.mobileContainer.setShowEditButton(false)
                }
                dataBinding.mobileContainer.setShowSaveButton(false)
                confirmDetailAnalytics.trackCancel(true)
            }

            R.id.edit_email_btn -> {
                dataBinding.emailContainer.setLoading(true)
                confirmDetailAnalytics.trackAdd(false)
            }

            R.id.edit_phone_btn -> {
                dataBinding.mobileContainer.setShowSaveButton(true)
                confirmDetailAnalytics.trackAdd(true)
            }

            R.id.continue_button -> {
                hideKeyboard()
                // arguments must be non-null or the !! throws; the request goes under
                // SetPasswordRequest, the key that loadSavedDetails reads.
                bundle!!.putParcelable("SetPasswordRequest",request)
                Navigation.findNavController(dataBinding.continueButton).navigate(R.id.action_navigate_to_set_password_fragment, bundle)
                confirmDetailAnalytics.trackConfirm()
            }

            R.id.remove_phone_btn -> {
                // Empties the stored number so the cancel branch treats it as absent, and makes
                // secondaryButton visible again, undoing showMobile's hiding of it.
                mobile = ""
                mobileNumbers.clear()
                dataBinding.mobileContainer.setShowEditButton(false)
                dataBinding.mobileContainer.secondaryButton.visibility = View.VISIBLE
                confirmDetailAnalytics.trackRemove(true)
            }

            R.id.remove_email_btn -> {
                // Same as the phone branch: the cancel branch then sees no email, and
                // confirmButton, which showEmail hid, is shown again.
                email = ""
                emails.clear()
                dataBinding.emailContainer.setEditable(false)
                dataBinding.emailContainer.confirmButton.visibility = View.VISIBLE
                confirmDetailAnalytics.trackRemove(false)
            }
        }
    }

    /**
     * Used by both the saved-email event and a successful save. It shows the address as the title,
     * clears the input and makes the address the only entry in emails.
     */
    private fun showEmail(email: String) {
        hideKeyboard()
        dataBinding.emailContainer.setLoading(false)
        dataBinding.emailContainer.setEditable(true)
        dataBinding.emailContainer.confirmButton.visibility = View.GONE
        dataBinding.emailContainer.titleText.setText(email)
        val emailInput = dataBinding.emailContainer.inputField
        emailInput.editText!!.setText("")
        emails.clear()
        emails.add(email)
    }

    /**
     * Phone counterpart of showEmail: it hides the save and secondary buttons, shows the number,
     * clears the input and leaves mobileNumbers with just this entry.
     */
    private fun showMobile(mobileNumber: String) {
        dataBinding.mobileContainer.setShowSaveButton(false)
        dataBinding.mobileContainer.setShowEditButton(true)
        dataBinding.mobileContainer.secondaryButton.visibility = View.GONE
        dataBinding.mobileContainer.titleText.setText(mobileNumber)
        val mobileInput = dataBinding.mobileContainer.inputField
        mobileInput.editText!!.setText("")
        mobileNumbers.clear()
        mobileNumbers.add(mobileNumber)
    }

}
