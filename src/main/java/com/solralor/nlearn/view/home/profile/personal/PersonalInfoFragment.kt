/*
 * Displays a student's personal details from a StudentProfile passed in the fragment arguments,
 * sets a gender icon from them and lets the user report errors. newInstance writes the profile
 * under bundleProfileData. initViews reads it into profileData, binds it, attaches the
 * report-error listener and then picks the icon. A report logs an analytics event and opens a
 * ReportErrorFragment built from the personal error items, with the view model as listener.
 */
package com.solralor.nlearn.view.home.profile.personal

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.solralor.datamanager.password.StudentProfile
import com.solralor.nlearn.R
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.StudentPersonalBaseBinding
import com.solralor.nlearn.utils.bindings.ViewBindings
import com.solralor.nlearn.view.custom.listener.ReportErrorFragment
import com.solralor.nlearn.view.home.profile.analytics.ProfileAnalytics
import com.solralor.nlearn.view.home.profile.password.ProfileViewModel
import javax.inject.Inject

class PersonalInfoFragment : BaseFragment<ProfileViewModel, StudentPersonalBaseBinding>() {
    @Inject
    lateinit var profileAnalytics: ProfileAnalytics

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Assigned only in initViews from the arguments. The gender check later in the same method
     * reads it, so it must be set before that point.
     */
    private lateinit var profileData: StudentProfile

    override val screenName = "ProfilePersonalInfoFragment"

    override val layoutId = R.layout.layout_profile_personal_info

    override fun setupView() {
    }

    override fun initViews(view: View) {
        val bundle = arguments
        bundle?.apply {
            // The non-null assertion throws if the bundle lacks the profile under the key
            // newInstance uses.
            profileData = bundle.getParcelable("bundleProfileData")!!
            dataBinding.setProfile(profileData)
        }

        dataBinding.reportErrorText.setOnClickListener {
            profileAnalytics.trackReportErrorPersonalInfo()
            observeSnackbarResId()
        }

        // Gender icon: male icon when the gender matches, female icon otherwise
        profileData.gender?.let {
            // An empty gender returns from initViews and leaves the icon as the layout sets it.
            // The report-error listener is already attached by this point.
            if (TextUtils.isEmpty(profileData.gender)) return
            // The value is trimmed and compared ignoring case, so differences of case or
            // surrounding spaces from defaultGender still match. Any other non-empty value gets
            // the female icon.
            if (it.trim().equals(
                    StudentProfile.Gender.defaultGender, true
                )
            ) {
                dataBinding.genderIcon.setImageResource(R.drawable.ic_male_colored)
            } else {
                dataBinding.genderIcon.setImageResource(R.drawable.ic_female)
            }
        }
    }

    // Shows the non-cancelable dialog for reporting errors in the personal info
    private fun observeSnackbarResId() {
        // Each entry of the personal_report_error_items string array becomes one topic item in the
        // dialog.
        val reportErrorItemsList =
            ViewBindings.createTopicItems(resources.getStringArray(R.array.personal_report_error_items))
        val dialog = ReportErrorFragment.newInstance(
            reportErrorItemsList,
            "personalInfoErrors",
            "profile",
            "profilePersonalInfo",
            analyticsTracker
        )
        dialog.isCancelable = false
        dialog.setReportErrorListener(viewModel)
        // Uses the activity's fragment manager, not this fragment's own manager.
        val fragmentManager = requireActivity().supportFragmentManager
        dialog.show(fragmentManager, "ReportErrorDialog")
    }

    companion object {
        fun newInstance(profileData: StudentProfile): PersonalInfoFragment {
            val fragment = PersonalInfoFragment()
            val bundle = Bundle().apply {
                putParcelable("bundleProfileData", profileData)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
