/*
 * A non-cancelable dialog with an update prompt: the update button notifies the listener and then
 * dismisses, while the later button only dismisses.
 */
package com.solralor.nlearn.view.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.solralor.nlearn.R
import com.solralor.nlearn.binding.UpdateBannerBindingBase

class AppUpdateDialog(context: Context, private val isForceUpdate: Boolean, private val listener: AppUpdateDialogListener) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this precedes
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches cannot close the dialog; only its buttons do.
        this.setCancelable(false)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<UpdateBannerBindingBase>(
                LayoutInflater.from(context), R.layout.layout_app_update_dialog, null, false)
        setContentView(binding.root)
        binding.setVisible(isForceUpdate)
        binding.laterTv.setOnClickListener { v -> dismiss() }
        binding.updateButtonTv.setOnClickListener { v ->
            listener.onUpdate()
            dismiss()
        }
    }

    interface AppUpdateDialogListener {
        fun onUpdate()
    }
}
