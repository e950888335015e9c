/*
 * Hosts the home screen. It has a tab bar that swaps fragments in one container and a toolbar
 * spinner menu for profile, settings, help and logout. initViews starts the update check and the
 * profile fetch, subscribes for the AnalyticsTracker, and builds the tabs and the menu.
 * setupListeners shows the view model's user id and reacts to its update type by opening an
 * AppUpdateDialog. currentScreen remembers which tab is open so each tab change can report where
 * the user came from. onDestroy clears three shared caches.
 */
package com.solralor.nlearn.view.home.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.solralor.nlearn.R
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.HomePageBinding
import com.solralor.nlearn.view.custom.AppUpdateDialog
import com.solralor.nlearn.view.home.home.analytics.HomeAnalytics
import com.solralor.nlearn.view.home.home.viewmodel.HomeViewModel
import com.solralor.nlearn.view.home.homefrag.HomeFragment
import com.solralor.nlearn.view.home.performance.teststats.cache.ResultCache
import com.solralor.nlearn.view.home.performance.topicanalysis.cache.TopicAnalysisCache
import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeFragment
import com.solralor.nlearn.view.home.profile.ProfileActivity
import com.solralor.nlearn.view.home.profile.help.HelpActivity
import com.solralor.nlearn.view.home.testfrag.TestTypesFragment
import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorListCache
import com.solralor.nlearn.view.home.video.VideoFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class MainActivity : BaseActivity<HomePageBinding, HomeViewModel>(), AdapterView.OnItemSelectedListener, TabLayout.OnTabSelectedListener, HasSupportFragmentInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var analyticsTrackerObservable: Observable<AnalyticsTracker>
    /**
     * Kept so showUpdateDialog can tell whether a dialog is already on screen.
     */
    private var updateDialog: AppUpdateDialog? = null
    private var homeAnalytics: HomeAnalytics? = null

    private val tag: String = "MainActivity"
    /**
     * Starts as the home screen, so the first openHomeTab reports a change from home to home.
     */
    private var currentScreen: String = "homeHomeScreen"

    /**
     * Filled only in setupSpinner, and its order fixes the positions that onItemSelected switches
     * on.
     */
    private val menuItems: ArrayList<String> = ArrayList()

    override fun getScreenName(): String = tag

    override fun getLayoutResource(): Int = R.layout.activity_main

    /**
     * Dagger uses this injector to inject the fragments hosted by this activity.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    override fun initViews() {
        viewModel.checkForUpdate()
        viewModel.fetchProfile()
        // homeAnalytics stays null until the observable emits, and every tracking call in this
        // class checks for null first, so events are skipped until then. Each later emission calls
        // HomeAnalytics.getInstance again.
        analyticsTrackerObservable.subscribe(object : Observer<AnalyticsTracker> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(analyticsTracker: AnalyticsTracker) {
                homeAnalytics = HomeAnalytics.getInstance(analyticsTracker)
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
        setupTabs()
        setupSpinner()
        // Tapping the student name reports the dropdown opening, then opens the spinner's dropdown
        // programmatically, so the name acts as the menu button.
        dataBinding.toolbarBinding.studentName.setOnClickListener(View.OnClickListener {
            if (homeAnalytics != null) {
                homeAnalytics!!.trackDropdownOpen()
            }
            dataBinding.toolbarBinding.spinner.performClick()
        })
    }

    override fun setupListeners() {
        viewModel.userId.observe(this, androidx.lifecycle.Observer { s: String? -> dataBinding.toolbarBinding.studentName.text = s })
        // Each emitted update type goes to handleUpdateAction, which may open the update dialog.
        viewModel.updateType.observe(this, androidx.lifecycle.Observer { updateType -> handleUpdateAction(updateType) })
    }

    override fun onResume() {
        // Asks the view model to check for updates again on every resume. showUpdateDialog skips a
        // new dialog while one is still showing.
        viewModel.refreshUpdate()
        super.onResume()
    }

    private fun setupSpinner() {
        menuItems.add("Profile")
        menuItems.add("Settings")
        menuItems.add("Help")
        menuItems.add("Logout")
        val adapter = ArrayAdapter(this, R.layout.layout_spinner_text, menuItems)
        adapter.setDropDownViewResource(R.layout.layout_spinner_dropdown)
        dataBinding.toolbarBinding.spinner.adapter = adapter
        dataBinding.toolbarBinding.spinner.onItemSelectedListener = this
    }

    private fun setupTabs() {
        dataBinding.toolbarBinding.tabLayout.addTab(dataBinding.toolbarBinding.tabLayout.newTab().setText("Home"))
        dataBinding.toolbarBinding.tabLayout.addTab(dataBinding.toolbarBinding.tabLayout.newTab().setText("Tests"))
        dataBinding.toolbarBinding.tabLayout.addTab(dataBinding.toolbarBinding.tabLayout.newTab().setText("Practice"))
        // The Video tab is added only for premium users, as read at this moment, so there are
        // three or four tabs.
        if (viewModel.isPremium) {
            dataBinding.toolbarBinding.tabLayout.addTab(dataBinding.toolbarBinding.tabLayout.newTab().setText("Video"))
        }
        // The listener is attached only after the tabs are added, and Home is opened directly
        // rather than through onTabSelected.
        dataBinding.toolbarBinding.tabLayout.addOnTabSelectedListener(this)
        openHomeTab()
    }

    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Positions follow menuItems: 0 Profile, 1 Settings, 2 Help, 3 Logout. Any other position
        // throws.
        when (position) {
            0 -> {
                 if (homeAnalytics != null) {
                     homeAnalytics!!.trackProfileClick()
                 }
                openProfile()
            }

            1 -> {
                 if (homeAnalytics != null) {
                     homeAnalytics!!.trackHelpFaqsOpened()
                 }
                viewModel.showDialog()
            }

            2 -> {
                 if (homeAnalytics != null) {
                     homeAnalytics!!.trackHelpFaqsClick()
                 }
                openHelp()
            }

            3 -> {
                 if (homeAnalytics != null) {
                     homeAnalytics!!.trackLogoutDialog()
                 }
                showPopup("homeHomeScreen")
            }

            else -> throw IllegalStateException("Unexpected value: $position")
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // Matching is on tab text, so these labels must equal the ones in setupTabs. A tab
            // with any other text throws.
            when (tab.text) {
                "Home" -> openHomeTab()
                "Tests" -> openTestsTab()
                "Practice" -> openPracticeTab()
                "Video" -> openVideoTab()
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * Each open-tab method reports the change before it overwrites currentScreen. For example,
     * going from Home to Video sends ("homeHomeScreen", "homeVideo").
     */
    private fun openVideoTab() {
        if (homeAnalytics != null) {
            homeAnalytics!!.trackTabChange(currentScreen, "homeVideo")
        }
        currentScreen = "homeVideo"
        replaceFragment(VideoFragment())
    }

    private fun openPracticeTab() {
        if (homeAnalytics != null) {
            homeAnalytics!!.trackTabChange(currentScreen, "homePracticeScreen")
        }
        currentScreen = "homePracticeScreen"
        replaceFragment(PracticeFragment())
    }

    private fun openTestsTab() {
        if (homeAnalytics != null) {
            homeAnalytics!!.trackTabChange(currentScreen, "homeTestScreen")
        }
        currentScreen = "homeTestScreen"
        replaceFragment(TestTypesFragment())
    }

    private fun openHomeTab() {
        if (homeAnalytics != null) {
            homeAnalytics!!.trackTabChange(currentScreen, "homeHomeScreen")
        }
        currentScreen = "homeHomeScreen"
        replaceFragment(HomeFragment())
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
    private fun replaceFragment(fragment: Fragment) {
        // The transaction is not added to the back stack, so Back does not step through tabs, and
        // each switch builds a new fragment instance.
        supportFragmentManager.beginTransaction().replace(R.id.dashBoardContainer, fragment).commit()
    }

    private fun openProfile() {
        startActivity(Intent(this, ProfileActivity::class.java))
    }

    private fun openHelp() {
        startActivity(Intent(this, HelpActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each cache's static reference is dropped.
        ResultCache.clearInstance()
        ErrorListCache.clearInstance()
        TopicAnalysisCache.clearInstance()
    }

    private fun handleUpdateAction(updateAction: String?) {
        // Null and any other value match no branch and show nothing. Only force_update produces a
        // dialog that cannot be skipped.
        when (updateAction) {
            "soft_update" -> showUpdateDialog(true)
            "force_update" -> showUpdateDialog(false)
        }
    }

    private fun showUpdateDialog(isSkippable: Boolean) {
        // Returns early so repeated update emissions, such as those after each resume, do not
        // stack dialogs.
        if (updateDialog != null && updateDialog!!.isShowing) {
            return
        }
        updateDialog = AppUpdateDialog(this,
                isSkippable,
                object : AppUpdateDialog.AppUpdateDialogListener {
                    override fun onUpdate() {
                        // The package name is this app's own, so both links point at its store
                        // listing.
                        val appPackageName = packageName
                        // Falls back to the Play Store web page when no market app can handle the link.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                        } catch (anfe: ActivityNotFoundException) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                        }
                    }
                }
        )

        if (updateDialog != null) {
            updateDialog!!.show()
        }
    }
}
