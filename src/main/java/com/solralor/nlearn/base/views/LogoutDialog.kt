/*
 * Asks the user to confirm logout in a dialog that cannot be cancelled. Cancel records a cancel
 * event tagged with fromNode and closes the dialog. Logout records the logout event, has the view
 * model refresh data and then log out, and then closes the dialog.
 */
package com.solralor.nlearn.base.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.R
import com.solralor.nlearn.base.binding.AbstractLogoutDialogBinding

class LogoutDialog(context: Context, private val baseViewModel: BaseViewModel,
                   private val analyticsTracker: AnalyticsTracker, private val fromNode: String) : Dialog(context) {

    private val binding: AbstractLogoutDialogBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_logout_dialog, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before setContentView below, because window features cannot be requested
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and touches outside the dialog do nothing, so only the two buttons can
        // close it.
        setCancelable(false)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.cancelButton.setOnClickListener {
            analyticsTracker.trackLogoutCancel(fromNode)
            dismiss()
        }
        binding.logoutButton.setOnClickListener {
            analyticsTracker.trackLogout(false)
            baseViewModel.refreshData()
            baseViewModel.logout()
            dismiss()
        }
    }
}
