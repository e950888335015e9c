/*
 * Creates dialogs and sheets for an activity, returning null instead when the activity is
 * finishing, so nothing is attached to a window being torn down. Only the info sheet is shown
 * here, through the given fragment manager under the given tag. The LogoutDialog is just
 * constructed and returned.
 */
package com.solralor.nlearn.base.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.views.FeatureNotAvailableFragment
import com.solralor.nlearn.base.views.LogoutDialog
import com.solralor.nlearn.base.views.ProgressDialogHelper

object DialogHelper {

    fun createProgressDialog(context: Context): Dialog? {
        // Throws ClassCastException if the context is not an Activity, for example an application
        // context.
        val activity = context as Activity
        return if (activity.isFinishing) {
            null
        } else ProgressDialogHelper(activity).showProgressDialog()
    }

    /**
     * Despite the method name, builds a LogoutDialog from the view model, tracker and fromNode.
     */
    fun createFeedbackSheet(
        context: Context,
        baseViewModel: BaseViewModel,
        analyticsTracker: AnalyticsTracker,
        fromNode: String
    ): LogoutDialog? {
        val activity = context as Activity
        return if (activity.isFinishing) {
            null
        } else LogoutDialog(
            activity,
            baseViewModel,
            analyticsTracker,
            fromNode
        )
    }

    fun showInfoSheet(activity: Activity, fragmentManager: FragmentManager, tag: String): FeatureNotAvailableFragment? {
        return if (activity.isFinishing) {
            null
        } else {
            val infoSheet = FeatureNotAvailableFragment.newInstance()
            // Lets the user dismiss the sheet with back or an outside touch.
            infoSheet.isCancelable = true
            infoSheet.show(fragmentManager, tag)
            infoSheet
        }
    }
}
