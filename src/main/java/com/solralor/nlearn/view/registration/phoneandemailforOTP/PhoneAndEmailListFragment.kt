/*
 * Lets the user pick one registered phone number or email from a spinner and asks the server to
 * send an OTP to it. initViews reads the mode and the contact list from the arguments, fills the
 * labels and the spinner, and wires the clicks. A spinner selection stores the chosen entry's key
 * in selectedContact. The OTP button sends that key with the admission number through the view
 * model. When otpResult fires, the fragment navigates to OTP verification, adding the display
 * text, hash and key to its own arguments bundle.
 */
package com.solralor.nlearn.view.registration.phoneandemailforOTP

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.solralor.datamanager.admission.ContactList
import com.solralor.datamanager.admission.EmailDetails
import com.solralor.datamanager.admission.HashedStudentId
import com.solralor.datamanager.admission.MobileDetails
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.OtpFragmentBinding
import com.solralor.nlearn.view.registration.RegistrationNavigator
import com.solralor.nlearn.view.registration.phoneandemailforOTP.analytics.ForgotPasswordAnalytics

class PhoneAndEmailListFragment : BaseFragment<PhoneAndEmailViewModel, OtpFragmentBinding>(), View.OnClickListener

{

    override val layoutId: Int =
        R.layout.phone_and_email_list_fragment
    override val screenName: String = "PhoneAndEmailListFragment"
    private lateinit var checkPhoneOrEmail : String
    var selectedContact : String? = null
    lateinit var admissionData: ContactList
    lateinit var phoneAndEmailListAnalytics: ForgotPasswordAnalytics
    override fun setupView() {
        viewModel.otpResult.observe(this, Observer { data ->
            val admissionData = data as HashedStudentId
            // The fragment's own arguments are reused and extended, so mobileOrEmail,
            // mobileOrEmailList and admissionNumber travel on to the verification screen alongside
            // the new keys.
            val bundle = arguments!!
            // phoneOrEmailData carries the text the spinner shows, while type carries the key
            // stored for that same entry in selectedContact.
            bundle.putString("phoneOrEmailData", dataBinding.spinner.selectedItem.toString())
            bundle.putString("hash",admissionData.getHash())
            bundle.putString("type",selectedContact)
            Navigation.findNavController(dataBinding.otpButton).navigate(R.id.action_navigate_to_otp_verification_fragment,bundle)
        })
    }

    override fun initViews(view: View) {
        // Both arguments must be present or !! throws. They have to be read before observeLoading
        // and injectDependencies, which both branch on checkPhoneOrEmail.
        checkPhoneOrEmail = arguments?.getString("mobileOrEmail")!!
        admissionData = arguments?.getParcelable("mobileOrEmailList")!!

        observeLoading()
        injectDependencies()

        dataBinding.otpButton.setOnClickListener(this)
        dataBinding.toolbarForgotPassword.backIcon.setOnClickListener(this)
        dataBinding.toolbarForgotPassword.titleText.setOnClickListener(this)

        dataBinding.spinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position indexes the same list the adapter was filled from, in the same
                // order. For example, picking position 1 in phone mode stores the key of
                // getMobileNumberList()[1] while the spinner shows that entry's value.
                if(position != -1)
                    if (checkPhoneOrEmail == "phone"){
                        selectedContact = admissionData.getMobileNumberList()[position].getKey()
                        phoneAndEmailListAnalytics.trackModeSelection(selectedContact!!, true)
                    }else{
                        selectedContact = admissionData.getEmailList()[position].getKey()
                        phoneAndEmailListAnalytics.trackModeSelection(selectedContact!!, false)
                    }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

    }

    override fun onClick(v: View) {
        if (v.id == R.id.otpbtn) {
            if (checkPhoneOrEmail == "phone"){
                // selectedContact and the admissionNumber argument must be non-null here or !!
                // throws; any mode other than phone, not only email, takes the email branch.
                val details = MobileDetails(selectedContact!!,arguments?.getString("admissionNumber")!!)
                viewModel.requestPhoneOtp(details)
            }else{
                val emailDetails = EmailDetails(selectedContact!!,arguments?.getString("admissionNumber")!!)
                viewModel.requestEmailOtp(emailDetails)
            }
        }
        else if (v.id==R.id.toolbar_forgotpassword_iv) {
            NavHostFragment.findNavController(this).navigateUp()
            phoneAndEmailListAnalytics.trackBackClick()

        }
        else if(v.id == R.id.toolbar_forgotpassword_tv) {
            RegistrationNavigator.navigateUpToLogin(dataBinding.toolbarForgotPassword.backIcon)
            phoneAndEmailListAnalytics.trackLoginClick()
        }

    }


    private fun injectDependencies() {
       // Builds the display strings from getValue of each entry in the chosen list, keeping list
       // order so spinner positions match the list indices used in onItemSelected.
       var itemList = ArrayList<String>()
        if (checkPhoneOrEmail == "phone"){
           for (item in admissionData.getMobileNumberList()){
               itemList.add(item.getValue()!!)
           }
       } else{
            for (item in admissionData.getEmailList()){
                itemList.add(item.getValue()!!)
            }
        }

        val dataAdapter = ArrayAdapter(requireContext(), R.layout.layout_spinner_text,itemList )
        dataAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown)
        dataBinding.spinner.adapter = dataAdapter

        // Select the first entry once the spinner has been laid out
        dataBinding.spinner.post{
            dataBinding.spinner.setSelection(0, false)
        }
    }

    private fun observeLoading() {
        // Only the exact value phone gives the mobile texts and image; every other mode shows the
        // email variant, with Continue as the button text.
        if(checkPhoneOrEmail == "phone"){
            dataBinding.titleTv.text = "Reset via OTP"
            dataBinding.subtitleTv.text = "Choose your registered number"
            dataBinding.phoneEmailImage.setImageResource(R.drawable.mobile_forgot_password)
            dataBinding.otpButton.text = "Get OTP"
            dataBinding.mobileOrEmailTextTv.text = "Mobile Number"

        }
        else{
            dataBinding.titleTv.text = "Reset via Email"
            dataBinding.subtitleTv.text = "A link to reset your password will \nbe sent on email address"
            dataBinding.phoneEmailImage.setImageResource(R.drawable.email_forgot_password)
            dataBinding.otpButton.text = "Continue"
            dataBinding.mobileOrEmailTextTv.text = "Email Address"
        }
    }
}
