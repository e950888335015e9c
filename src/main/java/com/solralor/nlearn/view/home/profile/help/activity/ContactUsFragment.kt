/*
 * Runs a contact form in which the user types a problem, may attach screenshots picked from the
 * device, and sends the text and the uploaded screenshot keys as one FeedbackReport through the
 * HelpViewModel. Screenshot selection first asks for read-storage permission through
 * EasyPermissions, then opens a chooser whose result adds rows to a ScreenshotAdapter. On submit,
 * screenshots are uploaded one after another by AttachmentUploader callbacks that share the index,
 * counter, flag and key list fields, and the report goes out once every upload has succeeded. A
 * later contactMessage emission from the view model clears the form and all of that state.
 */
package com.solralor.nlearn.view.home.profile.help.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import timber.log.Timber
import com.solralor.datamanager.feedback.FeedbackReport
import com.solralor.nlearn.R
import com.solralor.nlearn.attachments.AttachmentListener
import com.solralor.nlearn.attachments.AttachmentUploader
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.ContactUsBindingBase
import com.solralor.nlearn.view.home.profile.help.HelpActivity
import com.solralor.nlearn.view.home.profile.help.HelpViewModel
import com.solralor.nlearn.view.home.profile.help.analytics.HelpAnalytics
import com.solralor.nlearn.view.home.profile.help.model.ImageUploadResult
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import java.net.URISyntaxException
import javax.inject.Inject

class ContactUsFragment : BaseFragment<HelpViewModel, ContactUsBindingBase>(), ScreenshotAdapter.ScreenshotListener, EasyPermissions.PermissionCallbacks {

    companion object {
        fun newInstance() = ContactUsFragment()
    }

    private val TAG = "ContactUsFragment"
    override val screenName: String
        get() = TAG
    override val layoutId: Int
        get() = R.layout.fragment_contact_us

    private lateinit var addScreenshotAdapter: ScreenshotAdapter
    /**
     * Position in the adapter's list of the upload currently in the submit chain; every finished
     * upload advances it, whether it succeeded or not.
     */
    private var uploadIndex = 0
    /**
     * Screenshots still to be uploaded successfully; only a successful upload lowers it, so a
     * failed one holds back the report until a retry succeeds.
     */
    private var pendingUploads = 0
    /**
     * False while the submit chain walks the list; set true by a retry so that later callbacks no
     * longer start the next item.
     */
    private var hasUploaded = false
    private var message: String? = null
    /**
     * Keys returned by successful uploads, in the order they finished, later joined into the
     * report.
     */
    private val screenshotPaths = ArrayList<String>()

    @Inject
    lateinit var helpAnalytics: HelpAnalytics

    override fun setupView() {
        // Each emission is taken as a completed submission: the form and upload state are reset
        // before the message is shown.
        viewModel.contactMessage.observe(this, Observer {
            observeSnackbarMessage()
            dataBinding.setMessageText(it)
        })
        viewModel.contactSuccess.observe(this, Observer {
            // A null value is ignored; only an explicit false re-enables the submit button so the
            // user can try again.
            if (it != null && !it) {
                setSubmitEnabled(true)
            }
        })
    }

    override fun initViews(view: View) {
        // The uploader is initialized here, before any pick or upload can reach it.
        AttachmentUploader.initialize(requireActivity())
        observeToastResId()
        dataBinding.screenshotRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        addScreenshotAdapter = ScreenshotAdapter(helpAnalytics)
        addScreenshotAdapter.setClickListener(this)
        dataBinding.screenshotRecyclerView.adapter = addScreenshotAdapter
        dataBinding.haveYouReadFaqText.setOnClickListener {
            if (activity is HelpActivity) {
                (activity as HelpActivity).showFaqs(true)
                helpAnalytics.trackFaqReadPrompt()
            }
        }
    }

    private fun observeToastResId() {
        // Builds one line of the form "call label - number time or email label - address", with
        // only the number and address tinted.
        val callMobileText = getString(R.string.call_us_text) + " - "
        val contactNumber = getString(R.string.contact_toll_free_no)
        val separator = " " + getString(R.string.contact_time_value) + " or "
        val writeEmailText = getString(R.string.email) + " - "
        val contactEmail = getString(R.string.contact_email_value)
        val ssb = SpannableStringBuilder()
        ssb.append(callMobileText)
        ssb.append(highlight(contactNumber))
        ssb.append(separator)
        ssb.append(writeEmailText)
        ssb.append(highlight(contactEmail))
        dataBinding.mobileEmailText.setText(ssb, TextView.BufferType.SPANNABLE)

        // The submit click is wired here rather than in initViews.
        dataBinding.submitButton.setOnClickListener {
            observeLoading()
        }
    }

    private fun highlight(input: String): SpannableString {
        val text = SpannableString(input)
        val foreground = ForegroundColorSpan(requireContext().getColor(R.color.colorPrimary))
        // The span covers the whole string, from 0 to its length.
        text.setSpan(foreground, 0, input.length, 0)
        return text
    }

    private fun injectDependencies() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // Request code 21 must match the check in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 21)
        // Recorded when the chooser opens, before the user has picked anything.
        helpAnalytics.trackAddScreenshot("success")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 21) {
                    // The limit is checked against the adapter's current count before the new row
                    // is added.
                    if (addScreenshotAdapter.itemCount <= 3) {
                        val uri = data.data
                        var path: String? = null
                        try {
                            // When the URI cannot be resolved, path stays null and no row is
                            // added.
                            path = AttachmentUploader.getPathFromUri(requireContext(), uri!!)
                        } catch (e1: URISyntaxException) {
                            e1.printStackTrace()
                        }
                        if (!TextUtils.isEmpty(path)) {
                            val listItem = ImageUploadResult()
                            listItem.imageUrl = path
                            listItem.uploadPercentage = 0
                            addScreenshotAdapter.addScreenshot(listItem)
                        }
                    } else {
                        showToast("You can not add more than 3 images")
                    }
                }
            }
        }
    }

    private fun observeLoading() {
        val problemEditable = dataBinding.problemEditText.text
        // An empty field and a field holding only whitespace or control characters (anything up to
        // the space character) are both rejected the same way.
        if (TextUtils.isEmpty(problemEditable)) {
            showToast("Describe your problem in few words.")
            dataBinding.problemEditText.requestFocus()
            dataBinding.problemEditText.showError()
            helpAnalytics.trackContactUsSubmit("Message can not be empty")
            return
        } else {
            val problem = problemEditable.trim { it <= ' ' }
            if (TextUtils.isEmpty(problem)) {
                showToast("Describe your problem in few words.")
                dataBinding.problemEditText.requestFocus()
                dataBinding.problemEditText.showError()
                helpAnalytics.trackContactUsSubmit("Message can not be empty")
                return
            } else {
                message = problem
            }
        }
        // The message is kept even when the host is inactive, but nothing is sent.
        if (!isHostActive) {
            return
        }

        // With no screenshots the report is sent at once, holding only the trimmed message.
        if (TextUtils.isEmpty(message) || addScreenshotAdapter.screenshotList.isEmpty()) {
            val feedback = FeedbackReport()
            feedback.setMessage(message!!.trim { it <= ' ' })
            sendFeedback(feedback)
            setSubmitEnabled(false)
        } else {
            // Every screenshot counts as pending, and the chain starts with item 0; later items
            // are started from the upload callback.
            pendingUploads = addScreenshotAdapter.screenshotList.size
            hasUploaded = false
            showLoading()
            uploadScreenshot(message, addScreenshotAdapter.screenshotList[0].imageUrl ?: "")
            uploadIndex = 0
            setSubmitEnabled(false)
        }
    }

    private fun sendFeedback(feedback: FeedbackReport) {
        // The report is handed to the view model's refreshTokens, which is what submits it; the
        // success event is tracked at that point, without waiting for a reply.
        viewModel.refreshTokens(feedback)
        helpAnalytics.trackContactUsSubmit("success")
    }

    override fun onAddScreenshotClick() {
        // Request code 11 ties this request to the check in onPermissionsGranted.
        if (appPermission.hasReadStoragePermission) {
            injectDependencies()
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    "Storage Permission are compulsory",
                    11,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            )
            helpAnalytics.trackAddScreenshot("Storage permission needed")
        }
    }

    // Uploads the given screenshot again after a failed attempt.
    override fun onRemoveScreenshotClick(fileName: String?) {
        // This flag stays set until the next submit starts a new upload chain.
        hasUploaded = true
        uploadScreenshot(message, fileName ?: "")
        helpAnalytics.trackRetryClick()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == 11) {
            injectDependencies()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanent denial opens the app-settings dialog; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding here is what lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun observeSnackbarMessage() {
        // Shows the confirmation, clears the text, the attachments and the upload bookkeeping, and
        // re-enables submit; the confirmation is hidden after 3000 ms.
        dataBinding.setVisible(true)
        dataBinding.problemEditText.clearText()
        uploadIndex = 0
        pendingUploads = 0
        addScreenshotAdapter.clear()
        screenshotPaths.clear()
        setSubmitEnabled(true)
        val handler = Handler()
        handler.postDelayed({ dataBinding.setVisible(false) },
                3000L)
    }

    private fun uploadScreenshot(message: String?, filePath: String) {
        // During the submit chain the upload always runs; a retry (hasUploaded true) runs only
        // while the host is active.
        if (!hasUploaded || isHostActive) {
            AttachmentUploader.uploadFile(activity!!, filePath, object : AttachmentListener {
                override fun onProgress(percent: Int, fileName: String) {
                    Timber.d("UploadImage:\t$percent - $fileName")
                    addScreenshotAdapter.updateProgress(percent, fileName)
                }

                override fun onUploadFinished(fileName: String, s3Key: String, fileUploadSuccess: Boolean) {
                    Timber.d("UploadImage$fileName - $fileUploadSuccess")
                    if (fileUploadSuccess) {
                        // Example with two screenshots where the first fails: pendingUploads goes
                        // 2 to 1 and uploadIndex 0 to 2, so loading hides but nothing is sent. A
                        // retry of the first that succeeds brings pendingUploads to 0 and sends
                        // the keys as "key2,key1".
                        pendingUploads--
                        screenshotPaths.add(s3Key)
                        // A retry does not advance the index or start another item, because the
                        // chain has already passed every item.
                        if (!hasUploaded) {
                            uploadIndex++
                            if (uploadIndex < addScreenshotAdapter.screenshotList.size) {
                                if (!hasUploaded) {
                                    uploadScreenshot(message, addScreenshotAdapter.screenshotList[uploadIndex].imageUrl
                                            ?: "")
                                }
                            }
                        }
                        updateScreenshotAdapter(true, fileName)
                    } else {
                        // A failure still moves the chain on to the next screenshot, so one bad
                        // file does not stop the rest.
                        uploadIndex++
                        if (uploadIndex < addScreenshotAdapter.screenshotList.size) {
                            if (!hasUploaded) {
                                uploadScreenshot(message, addScreenshotAdapter.screenshotList[uploadIndex].imageUrl
                                        ?: "")
                            }
                        }
                        showToast("Image upload failed")
                        updateScreenshotAdapter(false, fileName)
                    }
                    // Loading is hidden once the chain has passed the last item and fewer than
                    // three keys have been collected.
                    if (uploadIndex == addScreenshotAdapter.screenshotList.size && screenshotPaths.size < 3) {
                        hideLoading()
                    }
                    // The report is sent only when every screenshot has a successful upload, with
                    // the keys joined by commas.
                    if (pendingUploads == 0) {
                        val pathCSV = android.text.TextUtils.join(",", screenshotPaths)
                        val feedback = FeedbackReport()
                        feedback.setMessage(message!!.trim { it <= ' ' })
                        feedback.setScreenshots(pathCSV)
                        sendFeedback(feedback)
                    }

                }

                // Errors are only logged; the counters, index and adapter are left unchanged.
                override fun onError(fileName: String, errorMessage: String) {
                    Timber.d("UploadImage$errorMessage - $fileName")
                }
            })
        }
    }

    private fun updateScreenshotAdapter(success: Boolean, fileName: String) {
        addScreenshotAdapter.updateUploadStatus(success, fileName)
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        dataBinding.submitButton.isEnabled = enabled
        dataBinding.submitButton.isClickable = enabled
        // The button is dimmed to 30% opacity while disabled, as well as made unclickable.
        dataBinding.submitButton.alpha = if (enabled) 1f else 0.3f
    }
}
