/*
 * Splash screen that animates its logo and child views, then routes the user onward. After a short
 * delay it asks the view model for the login flag. When the user is not logged in, it opens
 * RegistrationActivity. When the user is logged in, it requests the confirm-details flag, and that
 * observer opens MainActivity or RegistrationActivity with a confirm-details extra. In both cases
 * the splash then finishes itself.
 */
package com.solralor.nlearn.view.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.lifecycle.Observer
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.HomeBinding
import com.solralor.nlearn.view.home.home.MainActivity
import com.solralor.nlearn.view.registration.login.RegistrationActivity
import com.solralor.nlearn.view.splash.viewmodel.SplashViewModel

class SplashActivity  : BaseActivity<HomeBinding, SplashViewModel>() {
    override fun getScreenName(): String =tag
    private val tag = "SplashActivity"
    override fun getLayoutResource(): Int {
        return R.layout.activity_splash
    }

    override fun initViews() {
        // The login check is posted 100 ms later on the main looper, and LiveData setValue must
        // run on that thread.
        Handler().postDelayed({
            viewModel.updateLoginState()
        }, 100)

    }

    override fun setupListeners() {

        viewModel.getLoggedIn().observe(
            this,
            Observer<Boolean>{ navigateAfterSplash(it) }
        )

        viewModel.getConfirmDetails().observe(
            this,
            Observer<Boolean>{
                if (it) {
                    startActivity(Intent(this, MainActivity::class.java))
                }else{
                    startActivity(Intent(this, RegistrationActivity::class.java).apply {
                        // RegistrationActivity must read this exact key string to route the user
                        // to confirm details.
                        putExtra("sendUesrToConfirmDetailsScreen",true)
                    })
                }
            }
        )
    }

    override fun onCreate(bundle: Bundle?) {
        // The theme and system UI flags are set before super.onCreate so they are in place when
        // the layout is inflated.
        setTheme(R.style.AppTheme);
        // Lay the content out behind the status and navigation bars
        this.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        super.onCreate(bundle)
        hideLoading()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The animations run on every focus gain, not just the first, so they replay whenever the
        // window regains focus.
        if (!hasFocus) return
        loadInitialData()
        super.onWindowFocusChanged(true)
    }

    private fun loadInitialData() {
        // The logo moves 250 px upward, starting after 300 ms and lasting 1000 ms.
        ViewCompat.animate(dataBinding.imgLogo)
            .translationY(-250f)
            .setStartDelay(300)
            .setDuration(1000)
            .setInterpolator(DecelerateInterpolator (1.2f))
            .start()


        // Animate the container's children one after another
        dataBinding.container.let {
            // Child i starts at i*300+500 ms, so children 0, 1 and 2 start at 500, 800 and 1100
            // ms. Non-buttons slide 50 px and fade to full opacity over 1 s. Buttons scale to full
            // width over 0.5 s on a hardware layer.
            for (i in 0 until it.childCount) {
                val view = dataBinding.container.getChildAt(i)
                val viewAnimator: ViewPropertyAnimatorCompat
                viewAnimator = if (view !is Button) {
                    ViewCompat.animate(view)
                        .translationY(50f).alpha(1f)
                        .setStartDelay(((i * 300) + 500).toLong())
                        .setDuration(1000)

                } else {
                    ViewCompat.animate(view)
                        .withLayer()
                        .scaleX(1f)
                        .setStartDelay(((i * 300) + 500).toLong())
                        .setDuration(500)

                }
                // Both branches get the same default decelerate interpolator here, just before
                // each animation starts.
                viewAnimator.setInterpolator(DecelerateInterpolator()).start()
            }
        }
    }

    companion object

    /**
     * updateConfirmState must come before finish(). setValue delivers synchronously to the active
     * confirm observer, which starts the next activity before this one finishes.
     */
    private fun navigateAfterSplash(loggedIn: Boolean) {
        if (loggedIn) {
            viewModel.updateConfirmState()
        } else {
            startActivity(Intent(this@SplashActivity, RegistrationActivity::class.java))
        }

        finish()
    }



}
