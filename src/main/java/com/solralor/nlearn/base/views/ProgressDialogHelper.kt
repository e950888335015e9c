/*
 * Builds and shows a title-less, non-cancelable progress dialog on the activity and returns it so
 * the caller can dismiss it.
 */
package com.solralor.nlearn.base.views

import android.app.Activity
import android.app.Dialog
import android.view.Window
import com.solralor.nlearn.base.R

class ProgressDialogHelper(private val activity: Activity) {
    private var dialog : Dialog? = null
    fun showProgressDialog(): Dialog {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_progress_dialog)
        dialog.show()
        // Each call makes a new dialog, and this field keeps only the latest one.
        this.dialog = dialog
        return dialog
    }
}
