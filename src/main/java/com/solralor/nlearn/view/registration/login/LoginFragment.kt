/*
 * Runs the login screen. It reads the admission number and password from two custom fields and
 * passes them to LoginViewModel.login. It then reacts to the view model's LiveData: showing field
 * errors or toasts, or navigating to MainActivity or the confirm-details screen, and reporting
 * each outcome to LoginAnalytics. Below the form, a four-page onboarding ViewPager advances on a
 * timer and has a row of dot indicators. The pager, dots and timer are rebuilt in every onResume
 * and the timer is cancelled in onPause, so auto-scroll runs only while the fragment is resumed.
 */
package com.solralor.nlearn.view.registration.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.solralor.nlearn.AppConstants
import com.solralor.nlearn.R
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.LoginBindingBase
import com.solralor.nlearn.utils.view.CustomEditText
import com.solralor.nlearn.view.home.home.MainActivity
import com.solralor.nlearn.view.registration.login.analytics.LoginAnalytics
import com.solralor.nlearn.view.registration.login.model.OnboardingItem
import com.solralor.nlearn.view.registration.login.viewmodel.LoginViewModel
import java.util.ArrayList
import java.util.Timer
import javax.inject.Inject

/**
 *  [LoginFragment] is responsible for managing the login screen.
 */

class LoginFragment : BaseFragment<LoginViewModel, LoginBindingBase>(), View.OnClickListener, CustomEditText.KeyboardEnterListener {

    override val screenName: String = "LoginFragment"

    /**
     * A cancelled Timer cannot be rescheduled, so startAutoScroll replaces this with a new one on
     * each resume.
     */
    private var timer: Timer? = null
    /**
     * Holds the index of the next page to show; it is not reset on resume, so scrolling continues
     * from where it stopped.
     */
    private var pageIndex = 0

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker


    /**
     * Holds four indicator views created by initDots; the page-change listener indexes them by
     * page position.
     */
    private var dotViews: Array<ImageView?>? = null

    /**
     * This function overrides abstract function from base class to load the layout file.
     *
     * @return Integer Value of the corresponding layout resource.
     */

    override val layoutId: Int get() {
        return R.layout.login_fragment
    }

    /**
     * This function overrides abstract function from base class to set up live data observers.
     *
     * @return void.
     */
    override fun setupView() {
        viewModel.loginResult.observe(this, {
            viewModel.onResultReceived()
        })

        viewModel.loginCompleted.observe(this, {
            // Assumes loginResult already holds a value when loginCompleted fires, since !! throws
            // otherwise. A profile that is already updated goes straight to MainActivity; any
            // other profile goes to confirm details.
            if (viewModel.loginResult.value!!.isProfileUpdated()) {
                viewModel.preferences.isLoggedIn = true
                viewModel.preferences.setProfileUpdated(true)
                startActivity(Intent(activity, MainActivity::class.java))
                // Finishing the host activity keeps the login screens off the back stack once
                // MainActivity is open.
                requireActivity().finish()
                // Successful logins pass "success" with the profile-updated flag, while every
                // error path passes the message with false and true.
                loginAnalytics.trackLoginEvent("success", true, false)
            } else {
                goToConfirmDetails()
                loginAnalytics.trackLoginEvent("success", false, false)
            }
        })

        viewModel.navigateToUpdate.observe(this, {
            goToConfirmDetails()
        })

        viewModel.admissionError.observe(this, { error ->
            val errorMessage = getString(error!!)
            dataBinding.activityRegistrationAdmissionEt.setErrorMessage(errorMessage)
            loginAnalytics.trackLoginEvent(errorMessage, false, true)
        })

        viewModel.passwordError.observe(this, { error ->
            val errorMessage = getString(error!!)
            dataBinding.activityRegistrationPasswordEt.setErrorMessage(errorMessage)
            loginAnalytics.trackLoginEvent(errorMessage, false, true)
        })

        viewModel.errorMessage.observe(this, {
            val errorMessage = it
            // Messages are routed by a case-sensitive substring check, with "Admission" tested
            // first: "Invalid Password" lands under the password field, and text matching neither
            // is shown as an untracked toast.
            if (errorMessage.contains("Admission")) {
                dataBinding.activityRegistrationAdmissionEt.setErrorMessage(errorMessage)
                loginAnalytics.trackLoginEvent(errorMessage, false, true)
            } else if (errorMessage.contains("Password")) {
                dataBinding.activityRegistrationPasswordEt.setErrorMessage(errorMessage)
                loginAnalytics.trackLoginEvent(errorMessage, false, true)
            } else {
                showToast(errorMessage)
            }
        })

        viewModel.loginSuccess.observe(this, {
            dataBinding.activityRegistrationAdmissionEt.clearError()
            dataBinding.activityRegistrationPasswordEt.clearError()
        })
    }

    private fun goToConfirmDetails() {
        val args = Bundle()
        // The user is marked logged in but not profile-updated before leaving for confirm details.
        viewModel.preferences.isLoggedIn = true
        viewModel.preferences.setProfileUpdated(false)
        // Popping inclusively up to login_fragment removes the login screen from the back stack,
        // so Back from confirm details does not return here; the args bundle is empty.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.login_fragment, true).build()
        Navigation.findNavController(dataBinding.activityRegistrationLoginBtn)
                .navigate(R.id.action_navigate_to_confirm_details_fragment,
                        args, navOptions)
    }

    /**
     * This function overrides abstract function from base class to initialize ui elements.
     *
     * @param view view gets passed
     *
     * @return void.
     */
    override fun initViews(view: View) {
        // Joins three AppConstants values with dots in the order ONE, ZERO, DEFAULT to form the
        // version label.
        val appName = AppConstants.STATE_ONE.toString() + '.' + AppConstants.STATE_ZERO.toString() + '.' + AppConstants.STATE_DEFAULT.toString()
        dataBinding.loginToolbar.buildVersionTv.text = appName
        viewModel.checkForceUpdate()
        dataBinding.activityRegistrationLoginBtn.setOnClickListener(this)
        dataBinding.forgotPasswordTv.setOnClickListener(this)
        dataBinding.setViewModel(viewModel)
        // Lets the enter key on the password field reach onEnter and submit the form.
        dataBinding.activityRegistrationPasswordEt.setKeyboardEnterCommunication(this)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding the dots before the pager resets the indicator to the first page on each
        // resume.
        initDots()
        setupViewPager()
    }

    /**
     * This function overrides abstract function from base class to click call backs.
     *
     * @param v The UI component View which is clicked.
     *
     * @return void.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.activity_registration_login_btn -> attemptLogin()
            R.id.forgot_password_tv -> {
                hideKeyboard()
                dataBinding.activityRegistrationAdmissionEt.setEndIconMode(0)
                val bundle = Bundle()
                Navigation.findNavController(dataBinding.forgotPasswordTv)
                    .navigate(R.id.action_navigate_to_enter_admission_number_fragment, bundle)
                loginAnalytics.trackForgotPassword()
            }
        }
    }

    private fun setupViewPager() {
        // A limit of 4 keeps all four onboarding pages alive instead of recreating them while
        // scrolling.
        dataBinding.viewpager.offscreenPageLimit = 4
        val viewPager2Adapter = OnboardingPagerAdapter(context, createOnboardingItems())
        dataBinding.viewpager.adapter = viewPager2Adapter

        startAutoScroll()

        // setOnPageChangeListener replaces any listener from a previous resume, so they do not
        // stack.
        dataBinding.viewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(_position: Int) {
                try {
                    // Highlights the selected dot; the loop below resets the other three, which
                    // assumes exactly four dots.
                    dotViews!![_position]?.let {
                        it.setImageDrawable(
                            ContextCompat.getDrawable(
                                context!!,
                                R.drawable.dots_selected
                            )
                        )
                    }
                    for (i in 0..3) {
                        if (i != _position) {
                            dotViews!![i]?.let {
                                it.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context!!,
                                        R.drawable.dots_unselected
                                    )
                                )
                            }
                        }
                    }
                } catch (e: Exception) { }
            }
            override fun onPageScrolled(_position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun startAutoScroll() {
        // Handler() binds to the calling thread's looper, here the main thread, so work posted
        // from the Timer's background thread touches views on the UI thread.
        val handler = Handler()
        // pageIndex is read and then incremented. The first tick shows page 0 and stores 1; after
        // page 3 it holds 4, so the next tick resets it to 0 and shows page 0 again.
        val autoScroll : () -> Unit = {
            if (pageIndex == 4) {
                pageIndex = 0
            }
            dataBinding.viewpager.setCurrentItem(pageIndex++)
        }
        // The first slide change runs after 500 ms, then every 6000 ms.
        timer = Timer().also { it.schedule(SlideTimerTask(handler, autoScroll), 500, 6000)}
    }

    override fun onPause() {
        super.onPause()
        // Stops future ticks; a post already queued on the handler can still run.
        timer?.cancel()
    }

    private fun initDots() {
        dotViews = arrayOfNulls(4)
        populateDots()
    }

    private fun populateDots() {
        if (dataBinding.layoutDots != null) {
            // Removes dots added on an earlier resume so they do not pile up in the layout.
            dataBinding.layoutDots.removeAllViews()
        }
        for (i in 0..3) {
            dotViews!![i] = ImageView(context)
            if (i == 0) {
                dotViews!![i]?.let {
                    it.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.dots_selected
                        )
                    )
                }
            } else {
                dotViews!![i]?.let {
                    it.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.dots_unselected
                        )
                    )
                }
            }

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // These margins are in pixels, 8 on each side, and do not scale with screen density.
            params.setMargins(8, 0, 8, 0)
            dataBinding.layoutDots.addView(dotViews!![i], params)
        }
    }

    private fun attemptLogin () {
        hideKeyboard()
        val admission = dataBinding.activityRegistrationAdmissionEt.text
        val password = dataBinding.activityRegistrationPasswordEt.text
        // Passes the raw field text; any checking happens inside viewModel.login.
        viewModel.login(admission, password)
    }

    override fun onEnter(): Boolean {
        // Pressing enter on the password field submits exactly like the login button.
        attemptLogin()
        return true
    }

    private fun createOnboardingItems() : List<OnboardingItem> {
        val sliderHeading = resources.getStringArray(R.array.loginSliderHeading)
        val sliderDescription = resources.getStringArray(R.array.loginSliderDescription)
        val drawableImageList = intArrayOf(
            R.drawable.animated_video,
            R.drawable.concepts,
            R.drawable.practice,
            R.drawable.analysis
        )
        val list = ArrayList<OnboardingItem>()
        // The description array and the four-entry drawable list use the same index, so each must
        // have at least as many entries as the headings; a fifth heading would throw
        // ArrayIndexOutOfBoundsException.
        for (i in sliderHeading.indices) {
            val onboardingItem = OnboardingItem()
            onboardingItem.heading = sliderHeading[i]
            onboardingItem.description = sliderDescription[i]
            onboardingItem.drawableImage = drawableImageList[i]
            list.add(onboardingItem)
        }
        return list
    }

    companion object
}
