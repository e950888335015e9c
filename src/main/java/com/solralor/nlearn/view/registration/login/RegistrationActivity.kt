package com.solralor.nlearn.view.registration.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.BaseViewBinding
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.view.custom.AppUpdateDialog
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 *  [RegistrationActivity] hosts the registration screens and prompts the user when an app update
 *  is required.
 */
class RegistrationActivity : BaseActivity<BaseViewBinding, AppUpdateViewModel>(), HasSupportFragmentInjector {
    private val screenName = "RegistrationActivity"

    override fun getScreenName(): String {
        return screenName
    }

    /**
     * This function overrides abstract function from base class to initialize ui elements.
     *
     * @return void.
     */
    override fun initViews() {

    }

    override fun setupListeners() {
        // true shows the update dialog. false dismisses any dialog that is open, so the prompt
        // follows the latest value.
        viewModel.updateRequired.observe(this, Observer {
            if (it) {
                openUpdateDialog()
            } else {
                updateDialog?.dismiss()
            }

        })
    }

    // region UpdateSection.
    private var updateDialog: AppUpdateDialog? = null

    private fun openUpdateDialog() {
        // Repeated true values do not stack a second dialog while one is showing.
        if (updateDialog != null && updateDialog!!.isShowing) {
            return
        }

        updateDialog = AppUpdateDialog(this, false,
            object : AppUpdateDialog.AppUpdateDialogListener {
                override fun onUpdate() {
                    // This is the app's own package, so the store page that opens is this app's
                    // listing.
                    val packageName = packageName
                    try {
                        // Tries the Play Store app through the market scheme first. If no activity
                        // handles it, the catch opens the web store page instead.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$packageName")
                            )
                        )
                    } catch (activityNotFoundException: ActivityNotFoundException) {
                        val url = "https://play.google.com/store/apps/details?id=$packageName"
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }

                }
            }
        )
        updateDialog?.show()
    }
    // endregion

    /**
     * Field Injection.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * This function overrides abstract function from base class to return fragment injector to
     * inject fragments into activity.
     *
     * @return Dagger fragment injector.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        // Fragments hosted here get their dependencies injected through this injector.
        return dispatchingAndroidInjector
    }

    /**
     * This function overrides abstract function from base class to provide the layout resource.
     *
     * @return Integer value of the layout resource.
     */
    override fun getLayoutResource(): Int {
        return R.layout.activity_registration
    }
}
