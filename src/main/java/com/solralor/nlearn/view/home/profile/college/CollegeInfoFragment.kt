/*
 * Displays a student's college details from a StudentProfile passed in the fragment arguments, and
 * lets the user report errors in them. newInstance stores the profile under the key
 * bundleProfileData, and initViews reads it back under the same key and hands it to the data
 * binding. Tapping the report-error text first logs an analytics event, then opens a
 * ReportErrorFragment built from the college error items. The screen's view model is set as that
 * dialog's listener.
 */
package com.solralor.nlearn.view.home.profile.college

import android.os.Bundle
import android.view.View
import com.solralor.datamanager.password.StudentProfile
import com.solralor.nlearn.R
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.StudentAcademicBaseBinding
import com.solralor.nlearn.utils.bindings.ViewBindings
import com.solralor.nlearn.view.custom.listener.ReportErrorFragment
import com.solralor.nlearn.view.home.profile.analytics.ProfileAnalytics
import com.solralor.nlearn.view.home.profile.password.ProfileViewModel
import javax.inject.Inject

class CollegeInfoFragment : BaseFragment<ProfileViewModel, StudentAcademicBaseBinding>() {
    @Inject
    lateinit var profileAnalytics: ProfileAnalytics

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override val screenName = "ProfileCollegeInfoFragment"
    override val layoutId = R.layout.layout_profile_college_info

    override fun setupView() {

    }

    override fun initViews(view: View) {
        val bundle = arguments
        bundle?.apply {
            // The key must match the one newInstance writes. If arguments are null, the binding
            // never receives a profile.
            val profile = bundle.getParcelable<StudentProfile>("bundleProfileData")
            dataBinding.setProfile(profile)
        }

        dataBinding.reportErrorText.setOnClickListener {
            profileAnalytics.trackReportErrorCollegeInfo()
            observeSnackbarResId()
        }
    }

    // Shows the non-cancelable dialog for reporting errors in the college info
    private fun observeSnackbarResId() {
        // Each entry of the college_report_error_items string array becomes one selectable topic
        // item in the dialog.
        val reportErrorItemsList =
            ViewBindings.createTopicItems(resources.getStringArray(R.array.college_report_error_items))
        val dialog = ReportErrorFragment.newInstance(
            reportErrorItemsList,
            "collegeInfoErrors",
            "profile",
            "profileCollegeInfo",
            analyticsTracker
        )
        dialog.isCancelable = false
        // The view model is the report-error listener, so the dialog's results go to the view
        // model this screen uses.
        dialog.setReportErrorListener(viewModel)
        // Shown through this fragment's manager, while the personal info screen uses the
        // activity's manager.
        dialog.show(requireFragmentManager(), "ReportErrorDialog")
    }

    companion object {
        fun newInstance(profileData: StudentProfile): CollegeInfoFragment {
            val fragment = CollegeInfoFragment()
            val bundle = Bundle().apply {
                putParcelable("bundleProfileData", profileData)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
