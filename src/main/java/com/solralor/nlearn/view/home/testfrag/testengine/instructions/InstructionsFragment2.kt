/*
 * Shows test instructions in a dialog with a title, a button label and a web page, whose URL all
 * come from the arguments bundle written by newInstance. onCreate reads the URL. initViews then
 * fills in the texts, loads the page when the URL is non-empty, and hides the progress bar once
 * PageWebViewClient reports the load. The button dismisses the dialog and then records an
 * analytics event. The analytics object is kept only in a field set by newInstance, while the
 * strings live in arguments.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.instructions

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseDialogFragment
import com.solralor.nlearn.binding.DialogBindingBase
import com.solralor.nlearn.utils.view.PageWebViewClient
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics
import com.solralor.nlearn.view.home.testfrag.testengine.instructions.viewmodel.InstructionsViewModel

/**
 * Dialog displayed to show instructions before starting the test.
 *
 */

class InstructionsFragment2() : BaseDialogFragment<InstructionsViewModel, DialogBindingBase>() {

    /**
     * Set only by newInstance and not stored in arguments, so it is null for any instance built
     * another way, and the safe call on click then skips tracking.
     */
    private var analytics: TestEngineAnalytics? = null
    private var instructionUrl: String? = null
    private val tag = "TestEngineInstructionsFragment"

    companion object {

        fun newInstance(
            title: String,
            buttonName: String,
            testInstructionsUrl: String,
            testEngineAnalytics: TestEngineAnalytics
        ): InstructionsFragment2 {
            val fragment = InstructionsFragment2()
            fragment.analytics = testEngineAnalytics
            // showsDialog true makes the fragment appear in its own dialog window instead of being
            // embedded in a layout.
            fragment.showsDialog = true
            val args = Bundle()
            // These keys must match the ones read back in onCreate and initViews.
            args.putString("dialog_title", title)
            args.putString("dialog_button_name", buttonName)
            args.putString("instructionUrl", testInstructionsUrl)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        instructionUrl = this.arguments?.getString("instructionUrl")
    }

    override fun initViews(view: View) {

        dataBinding.dialogTitleTv.text = this.arguments?.getString("dialog_title")
        dataBinding.dialogButton.text = this.arguments?.getString("dialog_button_name")

        // TextUtils.isEmpty treats null and an empty string alike, so with no URL nothing loads
        // and this code never hides the progress bar.
        if (!TextUtils.isEmpty(instructionUrl)) {
            dataBinding.webview.webViewClient = PageWebViewClient(requireContext(),
                object : PageWebViewClient.PageLoadListener {
                    override fun onWedViewLoaded() {
                        dataBinding.progressBar.visibility = View.GONE
                    }

                })
            dataBinding.webview.loadUrl(instructionUrl)
        }
        dataBinding.dialogButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // dismissAllowingStateLoss avoids an exception if the click arrives after the host
                // has saved its state; the event is tracked after the dismiss call.
                dismissAllowingStateLoss()
                analytics?.trackInstructionFromInstructionScreen()
            }

        })
    }

    override val screenName: String
        get() = tag


    override fun setupViews() {
    }

    override val layoutId: Int = R.layout.instructions_fragment


}
