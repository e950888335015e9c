/*
 * Shows a non-cancelable dialog with the given title and message. Its only action, the retry
 * button, notifies the RetryListener and then closes the dialog.
 */
package com.solralor.nlearn.base.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.solralor.nlearn.base.R
import com.solralor.nlearn.base.binding.AbstractDialogRetryBinding

class RetryDialog(context: Context, private val title: String, private val message: String,
  private val onRetryListener: RetryListener) : Dialog(context) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding: AbstractDialogRetryBinding = DataBindingUtil.inflate(LayoutInflater
      .from(context), R.layout.dialog_retry, null, false)
    setContentView(binding.root)
    binding.setMessage(message)
    binding.setTitle(title)
    binding.retryButton.setOnClickListener {
      // The listener runs before dismiss, so it is called while the dialog is still showing.
      onRetryListener.onRetryButtonClicked()
      dismiss()
    }
    // Back presses and touches outside the dialog cannot close it, so the user must press retry.
    this.setCancelable(false)
  }

  interface RetryListener {
    fun onRetryButtonClicked()
  }
}
