package com.solralor.nlearn.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.base.utils.DialogHelper
import com.solralor.nlearn.base.utils.KeyboardUtils
import com.solralor.nlearn.base.utils.KeyboardUtils.OnKeyboardVisibilityListener
import com.solralor.nlearn.base.utils.StoragePermissionHelper
import com.solralor.nlearn.base.views.FeatureNotAvailableFragment
import com.solralor.nlearn.base.views.LogoutDialog
import com.solralor.nlearn.base.views.RetryDialog
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * A base class that all activities should extend.
 * The base class makes sure dependency injection via dagger is done at the right way
 *
 * @param Binding the data binding class which should be used
 * @param VM      the view model class which will interact with this activity
 */
abstract class BaseActivity<Binding : ViewDataBinding, VM : BaseViewModel> :
    AppCompatActivity(), LifecycleOwner, OnKeyboardVisibilityListener {

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var viewModel: VM

    lateinit var dataBinding: Binding

    private var loadingDialog: Dialog? = null
    private var featureDialog: FeatureNotAvailableFragment? = null
    private var nodeDialog: LogoutDialog? = null
    private var currentScreenName: String? = null
    private var eventGroup: String? = null
    private var trackingEnabled: Boolean = false

    private var helper: StoragePermissionHelper? = null

    private var resumeTimeMillis: Long = 0

    /**
     * Returns true when the network is available, otherwise shows the no internet message
     */
    fun checkInternetConnection(): Boolean {
        if (networkUtils.isNetworkConnected()) {
            return true
        }
        showNoInternet()
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDagger()
        // Passing null instead of savedInstanceState means no saved fragment or view state is
        // restored; onSaveInstanceState also clears the bundle.
        super.onCreate(null)
        // Setup runs on this thread's looper 10 ms after onCreate returns, so dataBinding is
        // uninitialized until then and reading it earlier throws.
        Handler().postDelayed({
            loadInitialData()
            observeFeatureUnavailable()
            observeSnackbarMessage()
            observeSnackbarResource()
            observeToastResource()
            observeToastMessage()
            observeLoading()
            submitTest()
            observeDialog()
            observeFinish()

            try {
                dataBinding = DataBindingUtil.setContentView(this, getLayoutResource())
            } catch (e: Exception) {
                // A layout inflation failure is rethrown with the screen name as its message, so
                // the failing screen can be identified.
                throw RuntimeException(getScreenName(), e)
            }

            // Bound LiveData expressions only update once the binding has a lifecycle owner.
            dataBinding.lifecycleOwner = this
            getSyncStatus()
            initViews()
            setupListeners()
            val layout = dataBinding.root
            // Keyboard changes arrive in onVisibilityChanged.
            KeyboardUtils.setKeyboardVisibilityListener(layout, this)

        }, 10)

    }


    private fun loadInitialData() {
        viewModel.loadCollege()
    }


    private fun submitTest() {
        // Any logoutEvent emission records the logout and opens registration as a new task,
        // clearing the back stack.
        viewModel.logoutEvent.observe(this, Observer {
            enableAnalytics()
            // The class is looked up by name at runtime, so renaming or moving it throws
            // ClassNotFoundException only when a logout event arrives.
            val intent = Intent(this, Class.forName("com.solralor.nlearn.view.registration.login.RegistrationActivity"))
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        })
    }

    @LayoutRes
    protected abstract fun getLayoutResource(): Int

    protected abstract fun getScreenName(): String

    protected abstract fun initViews()

    abstract fun setupListeners()

    fun enableAnalytics() {
        analyticsTracker.trackLogout(true)
    }

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
    }

    /**
     * Called when the software keyboard is shown or hidden
     */
    override fun onVisibilityChanged(visible: Boolean) {
        // trackingEnabled holds the last reported keyboard visibility, which trackIfEnabled reads.
        trackingEnabled = visible
    }

    fun createHelper(): StoragePermissionHelper {
        return StoragePermissionHelper(this)
    }

    /**
     * Creates the helper if it hasn't been created yet
     */
    private fun getSyncStatus() {
        // The helper is created once per activity instance and reused.
        if (helper == null) {
            helper = createHelper()
        }
    }

    /**
     * Observes the message [String] [LiveData] and shows it in a snackbar
     */
    private fun observeSnackbarMessage() {
        // Values from toastMessage are shown as a snackbar, not as a toast.
        viewModel.toastMessage.observe(this, Observer { s -> showSnackbar(s) })
    }

    /**
     * Observes the message resourceId [LiveData] and shows it in a snackbar
     */
    private fun observeSnackbarResource() {
        // A null resource id throws here.
        viewModel.dialogResId.observe(this, Observer { integer -> showSnackbar(resources.getString(integer!!)) })
    }

    private fun observeToastResource() {
        viewModel.toastResId.observe(this, Observer { integer -> showToast(resources.getString(integer!!)) })
    }

    /**
     * Observes the message [String] [LiveData] and shows it in a toast
     */
    private fun observeToastMessage() {
        viewModel.messageEvent.observe(this, Observer { s -> showToast(s) })

    }

    private fun observeFeatureUnavailable() {
        viewModel.dialogEvent.observe(
            this,
            Observer { isAvailable ->
                if (isAvailable!!) {
                    showFeatureUnavailable()
                } else {
                    hideFeatureDialog()
                }
            })
    }

    fun observeFinish() {
        // Any emission finishes this activity, whatever its value.
        viewModel.profileEvent.observe(this, Observer {
            finish()
        })
    }

    fun showFeatureUnavailable() {
        featureDialog = DialogHelper.showInfoSheet(this, supportFragmentManager, "Feature Not Available")
    }

    fun hideFeatureDialog() {
        // Does nothing when the sheet was never shown or is already dismissed.
        if (featureDialog != null && featureDialog!!.isVisible) {
            featureDialog!!.dismiss()
        }
    }

    /**
     * Observes loading [Boolean] [LiveData], and shows the loading dialog
     */
    private fun observeLoading() {
        viewModel.loadingState.observe(this, Observer { loadingEvent ->
            if (loadingEvent!!) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * Observes inner data - title, message to show the dialog box as required
     */
    private fun observeDialog() {
        viewModel.alertEvent.observe(this, Observer { tripleAlertDetails ->
            RetryDialog(
                this@BaseActivity, tripleAlertDetails.first,
                tripleAlertDetails.second, tripleAlertDetails.third
            ).show()
        })

    }

    fun showPopup(fromNode: String) {
        // At most one feedback sheet is shown; a new one is built only when none exists or the
        // previous one is no longer showing.
        if (nodeDialog == null || !nodeDialog!!.isShowing()) {
            nodeDialog = DialogHelper.createFeedbackSheet(this, viewModel, analyticsTracker, fromNode)
            nodeDialog?.show()
        }
    }


    /**
     * Creates a common loading dialog and shows it
     */
    fun showLoading() {
        // The previous dialog is dismissed first, so repeated true events never stack progress
        // dialogs.
        hideLoading()
        loadingDialog = DialogHelper.createProgressDialog(this)
    }

    /**
     * hides the loading dialog
     */
    fun hideLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * Inject the dagger dependencies
     */
    private fun injectDagger() {
        AndroidInjection.inject(this)
    }

    /**
     * Shows a snackbar with the given message
     */
    fun showSnackbar(errorMessage: String) {
        // Anchors to the window content root, so it needs the content view to be set.
        val snackbar = Snackbar.make(findViewById<View>(android.R.id.content), errorMessage, Snackbar.LENGTH_SHORT)
        val sbView = snackbar.view
        sbView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        val value = TypedValue()
        // The text takes the theme's colorPrimary so it stays readable on the white background.
        getTheme().resolveAttribute(R.attr.colorPrimary, value, true)
        (sbView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView).setTextColor(value.data)
        snackbar.show()
    }

    /**
     * Show the snackbar for no internet connectivity
     */
    private fun showNoInternet() {
        val errorMessage = getString(R.string.no_internet)
        showSnackbar(errorMessage)
    }

    /**
     * Generic method for showing a toast. Developers should decide on when to use toast and when snackbar
     */
    fun showToast(errorMessage: String?) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * Hides the keyboard if it is visible
     */
    fun trackIfEnabled() {
        // The keyboard is hidden only when it was last reported visible.
        if (trackingEnabled) {
            KeyboardUtils.hideKeyboard(this)
        }
    }

    /**
     * onPause reports screen time only when both values are non-blank.
     */
    protected fun setTrackingInfo(screenName: String, eventGroup: String) {
        this.currentScreenName = screenName
        this.eventGroup = eventGroup
    }

    override fun onPause() {
        super.onPause()
        if (!currentScreenName.isNullOrBlank() && !eventGroup.isNullOrBlank()) {
            // Time since the last onResume; resumed at 1000 ms and paused at 4000 ms gives 3000
            // ms.
            val screenTime = System.currentTimeMillis() - resumeTimeMillis
            analyticsTracker.trackScreenTime(screenTime, eventGroup!!, currentScreenName!!)
        }
    }

    /**
     * Navigates back when the home button in the action bar is pressed
     */

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        if (item?.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Clears the saved state so that fragments are not restored
     * @param outState the current state data
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops everything super saved, fragment state included, so nothing
        // is restored.
        outState.clear()
    }
}
