/*
 * Shows the instructions for one ExamTest and starts the exam once the user agrees. initViews
 * reads the ExamTest from the intent, fills the header, loads the instructions URL into a web view
 * and wires the clicks. The proceed button is enabled only while the agreement checkbox is
 * checked. Proceed calls InstructionViewModel.submitTest, and setupListeners reacts to the
 * results: a returned exam state launches TestEngineActivity and closes this screen, and an
 * attendance requirement opens a non-cancelable AttendanceDialogFragment.
 */
package com.solralor.nlearn.view.home.testfrag.instruction

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import com.solralor.datamanager.model3.ExamTest
import com.solralor.datamanager.model3.ExamTimeState
import com.solralor.datamanager.testengine.TestEngineData
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.WebViewBaseBinding as ActivityInstructionBinding
import com.solralor.nlearn.utils.view.PageWebViewClient
import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineActivity
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics
import com.solralor.nlearn.view.home.testfrag.testengine.attendance.AttendanceDialogFragment
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils

class InstructionActivity : BaseActivity<ActivityInstructionBinding, InstructionViewModel>(), View.OnClickListener {


    private val tag = "InstructionActivity"
    private var instructionData: ExamTest? = null
    /**
     * Fires on every change of the checkbox, including changes made in code, and mirrors the
     * checked state onto the proceed button.
     */
    private val checkListener = CompoundButton.OnCheckedChangeListener{ _, isChecked ->
        updateProceedButton(isChecked)
    }

    /**
     * This is lateinit, so it must be assigned before its first use in initViews or in a click
     * handler, or that access throws.
     */
    lateinit var analytics: TestEngineAnalytics

    override fun getScreenName(): String {
        return tag
    }

    override fun onResume() {
        super.onResume()
        setTrackingInfo("testInstructionScreen","test")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TestEngineUtils.getInstance()
        TestEngineUtils.clearInstance()
    }

    override fun initViews() {
        // Must run first, because loadInitialData and submitTest read instructionData. submitTest
        // dereferences it with !!, so the activity needs a non-null "instruction_data" extra.
        instructionData = intent.getParcelableExtra("instruction_data")
        instructionData?.let { analytics.populateFromInstruction(it) }
        loadInitialData()
        submitTest()

        dataBinding.headerLayout.backButton.setOnClickListener(this)
        dataBinding.footerLayout.proceedButton.setOnClickListener(this)
        dataBinding.footerLayout.instructionText.setOnClickListener(this)
        dataBinding.footerLayout.instructionCheckBox.setOnCheckedChangeListener(checkListener)
    }

    override fun setupListeners() {
        viewModel.resultLiveData.observe(this, Observer {
            startTestEngine(it)
        })

        // Only a true value opens the attendance dialog; false is ignored here.
        viewModel.attendanceRequired.observe(this, Observer {
            if (it == true) {
                getSyncStatus()
            }
        })
    }

    override fun getLayoutResource() = R.layout.activity_instruction

    private fun loadInitialData() {
        instructionData?.let { it1 -> dataBinding.headerLayout.setData(it1) }
    }

    private fun submitTest() {

        // The client is set before loadUrl, so its loaded callback hides the progress bar for this
        // load.
        dataBinding.webView.webViewClient =
            PageWebViewClient(this, object : PageWebViewClient.PageLoadListener {
                override fun onWedViewLoaded() {
                    dataBinding.progressBar.visibility = View.GONE
                }
            })
        dataBinding.webView.loadUrl(instructionData!!.instructions)
    }

    private fun getSyncStatus() {
        val dialog = AttendanceDialogFragment.newInstance()
        dialog.isCancelable = false
        dialog.setListener(viewModel)
        dialog.show(supportFragmentManager, "AttendanceDialog")
    }

    /**
     * Ids come from the instruction data, while state, spent time and extended time come from the
     * server response. If instructionData is null, the engine starts without the extra. finish()
     * closes this screen after the launch.
     */
    private fun startTestEngine(examResponse: ExamTimeState) {
        val intent = Intent(this, TestEngineActivity::class.java)
        instructionData?.let {
            val engineData = TestEngineData(
                it.secondaryId,
                it.testId,
                it.deliveryId,
                it.testUriId,
                examResponse.examState,
                it.groupTestId,
                it.groupDeliveryId,
                examResponse.spentTime,
                examResponse.extendedTime
            )
            intent.putExtra("testEngineData", engineData)
        }

        startActivity(intent)
        finish()
    }

    /**
     * Each call records a checkbox event in analytics, then enables or disables the button and
     * swaps its background between the blue and gray drawables.
     */
    private fun updateProceedButton(enable: Boolean) {
        analytics.trackCheckboxClick(enable)

        with(dataBinding.footerLayout.proceedButton) {
            isEnabled = enable
            isClickable = enable
        }
        dataBinding.footerLayout.proceedButton.setBackgroundResource(if (enable)
            R.drawable.round_corner_solid_sky_blue
        else R.drawable.round_corner_solid_gray)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_button_iv -> {
                analytics.trackBackButton()
                finish()
            }
            R.id.proceed_button -> {
                analytics.trackProceed()
                instructionData?.let {
                    // Nothing is sent without a secondaryId, which is passed as submitTest's
                    // testType argument.
                    if (it.secondaryId != null) {
                        viewModel.submitTest(
                            it.testId, it.deliveryId, it.secondaryId, it.primaryId
                        )
                    }
                }
            }

            // Tapping the text flips the checkbox and sets the button to the new state, the same
            // as tapping the box.
            R.id.instruction_text_tv -> {
                if (dataBinding.footerLayout.instructionCheckBox.isChecked) {

                    with(dataBinding.footerLayout.instructionCheckBox) {
                        isChecked = false
                        updateProceedButton(false)
                    }
                } else {
                    with(dataBinding.footerLayout.instructionCheckBox) {
                        isChecked = true
                        updateProceedButton(true)
                    }
                }
            }
        }
    }
}
