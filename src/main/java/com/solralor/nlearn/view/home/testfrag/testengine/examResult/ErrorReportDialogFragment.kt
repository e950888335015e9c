/*
 * Shows an error-report dialog and hands the trimmed, non-empty text to a registered listener,
 * sending each outcome to the optional analytics object. newInstance supplies the analytics
 * object. setErrorReportDialogListener must be called before the user submits, or the report goes
 * nowhere. onCreateDialog builds the view that both click handlers later read.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examResult

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.ReportErrorDialogBaseBinding
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics

class ErrorReportDialogFragment : DialogFragment() {
    /**
     * Assigned only in onCreateDialog, and submitErrorReport reads it, so a submit cannot happen
     * before the dialog is created.
     */
    private lateinit var errorReportLayoutBinding: ReportErrorDialogBaseBinding

    private var errorReportDialogListener: ErrorReportDialogListener? = null

    private var analytics: TestEngineAnalytics? = null

    fun setErrorReportDialogListener(errorReportDialogListener: ErrorReportDialogListener) {
        this.errorReportDialogListener = errorReportDialogListener
    }

    companion object Factory {
        fun newInstance(analytics : TestEngineAnalytics): ErrorReportDialogFragment {
            val errorReportDialogFragment = ErrorReportDialogFragment()
            errorReportDialogFragment.analytics = analytics
            return errorReportDialogFragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        errorReportLayoutBinding = DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.error_report_layout, null, false
        )

        // The listener properties are initialized when the fragment is constructed, so they are
        // already set here even though they are declared further down. Going by their bodies, the
        // cross button only closes the dialog and the submit button sends the report.
        errorReportLayoutBinding.crossButtonIv.setOnClickListener(onSendClickListener)
        errorReportLayoutBinding.submitReportButton.setOnClickListener(onCancelClickListener)

        val builder = AlertDialog.Builder(errorReportLayoutBinding.root.context)
            .setView(errorReportLayoutBinding.root)
        return builder.create()

    }

    private val onSendClickListener = View.OnClickListener {
        analytics?.trackCloseReportError()
        dismiss()
    }

    private val onCancelClickListener = View.OnClickListener {
        submitErrorReport()
    }

    private fun submitErrorReport() {
        val reportText = errorReportLayoutBinding.reportErrorEt.text

        // Strips leading and trailing characters up to the space code, so "  bug \n" becomes "bug"
        // and input that is only whitespace becomes empty.
        val trimmedBaseText = reportText.toString().trim { it <= ' ' }

        // Empty input keeps the dialog open so the user can type again.
        if (TextUtils.isEmpty(trimmedBaseText)) {
            analytics?.trackSubmitReport("Please Enter Some Text")
            Toast.makeText(errorReportLayoutBinding.reportErrorEt.context, "Please Enter Some Text", Toast.LENGTH_SHORT).show()
            return
        }

        // Without a listener the report is dropped and the dialog stays open. With one, the dialog
        // is dismissed before the trimmed text is delivered.
        if (errorReportDialogListener != null){
            dismiss()
            analytics?.trackSubmitReport("success")
            errorReportDialogListener!!.onReportSubmitted(trimmedBaseText)
        } else {
            analytics?.trackSubmitReport("Something went wrong")
            Toast.makeText(errorReportLayoutBinding.reportErrorEt.context, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }


    interface ErrorReportDialogListener {
        fun onReportSubmitted(errorText: String)
    }
}
