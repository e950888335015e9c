/*
 * A dialog fragment that shows selectable error categories in a two-column grid with a free-text
 * field and forwards the user's report to a listener. newInstance builds it, putting the items and
 * three strings into the arguments and setting the analytics tracker directly on the instance.
 * onViewCreated reads them back and fills the adapter. The listener must be set before submit is
 * pressed. Submitting needs text or a selection plus a network connection, and close and submit
 * outcomes are sent to analytics.
 */
package com.solralor.nlearn.view.custom.listener

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager

import com.solralor.datamanager.network.NetworkUtils
import com.solralor.nlearn.R
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.binding.LayoutReportErrorBinding
import com.solralor.nlearn.view.custom.reporterror.adapter.ReportErrorAdapter
import com.solralor.nlearn.view.custom.reporterror.analytics.ReportErrorAnalytics
import com.solralor.nlearn.view.custom.model.SelectableItem

import java.util.ArrayList

class ReportErrorFragment : DialogFragment() {

    /**
     * Holds the items and tracks which ones the user selected; submitReport reads that selection.
     */
    private val errorReportAdapter = ReportErrorAdapter()

    private lateinit var dataBinding: LayoutReportErrorBinding
    /**
     * Must be assigned through setReportErrorListener before submit, or reading this lateinit
     * field throws.
     */
    private lateinit var reportErrorDialogListener: ReportErrorListener
    private lateinit var errorDataStringList: List<SelectableItem>

    /**
     * Set only by newInstance and not stored in the arguments, while onViewCreated reads it, so
     * the fragment must be created through newInstance.
     */
    private lateinit var analyticsTracker: AnalyticsTracker
    private lateinit var reportErrorDialogAnalytics: ReportErrorAnalytics
    private lateinit var reportType: String
    private lateinit var eventGroup: String
    private lateinit var fromNode: String

    interface ReportErrorListener {
        fun onReport(reportText: String, selectedReports: List<String>, reportType: String)
    }

    fun setReportErrorListener(reportErrorListener: ReportErrorListener) {
        this.reportErrorDialogListener = reportErrorListener
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.layout_report_error, container, false)

        // Requested here because the dialog exists but has no content yet; asking after content is
        // added would fail.
        if (dialog!!.window != null) {
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }

        return dataBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reportErrorDialogAnalytics = ReportErrorAnalytics.getInstance(analyticsTracker)
        dataBinding.reportErrorRv.hasFixedSize()
        val layoutManager = GridLayoutManager(dataBinding.getRoot().getContext(), 2)
        dataBinding.reportErrorRv.setLayoutManager(layoutManager)
        dataBinding.reportErrorRv.setAdapter(errorReportAdapter)

        val data = arguments
        // Each string key must be present or its !! throws; a missing list falls back to empty.
        if (data != null) {
            errorDataStringList = data.getParcelableArrayList<SelectableItem>(BUNDLE_ERROR_DATA_LIST) ?: ArrayList()
            reportType = data.getString(BUNDLE_ERROR_REPORT_TYPE)!!
            eventGroup = data.getString(BUNDLE_ERROR_GROUP_NAME)!!
            fromNode = data.getString(BUNDLE_SCREEN_AT_DIALOG_CALL)!!
        }

        errorReportAdapter.setItems(errorDataStringList)

        dataBinding.submitReportButton.setOnClickListener { submitReport() }

        dataBinding.crossButtonIv.setOnClickListener {
            dismiss()
            // Dismisses first, then records the close under the group and screen passed in.
            reportErrorDialogAnalytics.trackClose(eventGroup, fromNode)
        }
    }

    private fun submitReport() {
        val reportErrorText = dataBinding.reportErrorEt.getText().toString()
        val context = dataBinding.reportErrorEt.getContext()
        // The emptiness check uses the untrimmed text, so whitespace-only input passes and is sent
        // as an empty string after trimming.
        if (TextUtils.isEmpty(reportErrorText) && errorReportAdapter.getSelectedReports().isEmpty()) {
            Toast.makeText(context, context.getString(R.string.please_enter_some_text_or_select_from_available), Toast.LENGTH_SHORT).show()
            // The message string itself doubles as the event id, recorded under the fixed node
            // "reportErrorDialog".
            val eventId = context.getString(R.string.please_enter_some_text_or_select_from_available)
            reportErrorDialogAnalytics.trackSubmit(eventGroup, "reportErrorDialog", eventId)
            return
        }

        val networkUtils = NetworkUtils(context)
        // No analytics event is recorded when offline; the dialog stays open.
        if (!networkUtils.isNetworkAvailable()) {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            return
        }
        dismiss()
        // Trimming drops leading and trailing characters at or below a space, such as whitespace
        // and control characters.
        reportErrorDialogListener.onReport(dataBinding.reportErrorEt.getText().toString().trim({ it <= ' ' }), errorReportAdapter.getSelectedReports(), reportType)

        reportErrorDialogAnalytics.trackSubmit(eventGroup, fromNode, "success")
    }

    companion object {

        private val BUNDLE_ERROR_DATA_LIST = "bundleErrorDataList"
        private val BUNDLE_ERROR_REPORT_TYPE = "bundleErrorReportType"
        private val BUNDLE_SCREEN_AT_DIALOG_CALL = "bundleScreenFromNavigateHere"
        private val BUNDLE_ERROR_GROUP_NAME = "bundleErrorGroup"

        /**
         * The items are copied into an ArrayList because the bundle stores parcelable lists only
         * in that type.
         */
        fun newInstance(errorDataStringList: List<SelectableItem>, reportType: String, eventGroup: String, fromNode: String, analyticsTracker: AnalyticsTracker): ReportErrorFragment {
            val arguments = ReportErrorFragment()
            arguments.analyticsTracker = analyticsTracker
            val bundle = Bundle()
            bundle.putParcelableArrayList(BUNDLE_ERROR_DATA_LIST, ArrayList<SelectableItem>(errorDataStringList))
            bundle.putString(BUNDLE_ERROR_REPORT_TYPE, reportType)
            bundle.putString(BUNDLE_ERROR_GROUP_NAME, eventGroup)
            bundle.putString(BUNDLE_SCREEN_AT_DIALOG_CALL, fromNode)

            arguments.let { it.arguments = bundle }
            return arguments
        }
    }

}
