/*
 * Hosts the help section: a list of five entries built by HelpViewModel, plus a container that
 * shows one help fragment at a time. initViews attaches the adapter, asks the view model for the
 * entries and opens the FAQ fragment. setupListeners passes each emitted list into the adapter. A
 * tap on an entry is matched by its display name to a show method. That method swaps the fragment
 * and reports the click to HelpAnalytics along with the screen the user was on before, which is
 * held in currentScreen.
 */
package com.solralor.nlearn.view.home.profile.help

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.RecyclerListBaseBinding
import com.solralor.nlearn.view.home.profile.ProfileItemAdapter
import com.solralor.nlearn.view.home.profile.help.activity.ContactUsFragment
import com.solralor.nlearn.view.home.profile.help.benefits.NlearnBenefitsFragment
import com.solralor.nlearn.view.home.profile.help.demovideo.DemoVideoFragment
import com.solralor.nlearn.view.home.profile.help.faq.FaqFragment
import com.solralor.nlearn.view.home.profile.help.feedback.RequestDemoFragment
import com.solralor.nlearn.view.home.profile.help.analytics.HelpAnalytics
import com.solralor.nlearn.view.home.profile.model.ProfileItem
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

class HelpActivity : BaseActivity<RecyclerListBaseBinding, HelpViewModel>(), ProfileItemAdapter.ProfileItemClickListener,
    HasSupportFragmentInjector{

    private val tag = "HelpActivity"
    override fun getScreenName(): String {
        return tag
    }

    /**
     * These lateinit fields must be assigned before initViews runs, because reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var helpAnalytics: HelpAnalytics
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    lateinit var profileItemAdapter: ProfileItemAdapter
    // Screen the user is on, reported with the next navigation event
    private var currentScreen = "helpFaqsScreen"
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }
    override fun initViews() {
        setTrackingInfo("help", "help")
        dataBinding.recyclerView.adapter = profileItemAdapter
        viewModel.loadHelpItems()
        // FAQs opens first, matching the entry that loadHelpItems marks as selected. Because
        // currentScreen starts as "helpFaqsScreen", this first event also reports FAQs as the
        // previous screen.
        showFaqs(false)
        dataBinding.iconView.setOnClickListener{
            onBackPressed()
        }
    }

    /**
     * Back, whether from the system or from the icon, clears the view model's profile state and
     * logs the tap; super is not called here.
     */
    override fun onBackPressed(){
       viewModel.clearProfile()
       helpAnalytics.trackBackButtonClick()
    }

    override fun setupListeners() {
        viewModel.helpItems.observe(this, Observer<List<ProfileItem>> { profileItems ->
            profileItemAdapter.setItems(profileItems)
            profileItemAdapter.setOnItemClickListener(this)
        })
    }

    override fun onProfileItemClick(profileItem: ProfileItem) {
        // These strings must match the displayName values set in HelpViewModel.loadHelpItems
        // exactly; any other name falls back to the FAQ page.
        when (profileItem.displayName) {
            "REQUEST A DEMO" -> {
                showRequestDemo()
            }
            "DEMO VIDEO" -> {
                showDemoVideo()
            }
            "NLEARN BENEFITS" -> {
                showNlearnBenefits()
            }
            "FAQ'S" -> {
                showFaqs(false)
            }
            "CONTACT US" -> {
                showContactUs()
            }
            else -> {
                showFaqs(false)
            }
        }
    }

    /**
     * When selectMenuItem is true, the adapter is also asked to highlight the FAQ'S entry so the
     * list matches the page shown.
     */
    fun showFaqs(selectMenuItem: Boolean) {
        replaceFragment(FaqFragment.newInstance())
        if(selectMenuItem){
            profileItemAdapter.selectByFragment("FAQ'S")
        }
        // Each show method reports the previous screen before overwriting it. For example, from
        // FAQs a tap on DEMO VIDEO calls trackDemoVideoClick("helpFaqsScreen") and then sets
        // currentScreen to "helpDemoVideoScreen".
        helpAnalytics.trackFaqsClick(currentScreen)
        currentScreen = "helpFaqsScreen"
    }

    private fun showNlearnBenefits() {
        replaceFragment(NlearnBenefitsFragment.newInstance())
        helpAnalytics.trackNLearnBenefitsClick(currentScreen)
        currentScreen = "helpNLearnBenefitsScreen"
    }

    private fun showDemoVideo() {
        replaceFragment(DemoVideoFragment.newInstance())
        helpAnalytics.trackDemoVideoClick(currentScreen)
        currentScreen = "helpDemoVideoScreen"
    }

    private fun showRequestDemo() {
        replaceFragment(RequestDemoFragment.newInstance())
        helpAnalytics.trackRequestDemoClick(currentScreen)
        currentScreen = "helpRequestADemoScreen"
    }
    private fun showContactUs() {
        replaceFragment(ContactUsFragment.newInstance())
        helpAnalytics.trackContactUsClick(currentScreen)
        currentScreen = "helpContactUs"
    }
    /**
     * The fragment is not added to the back stack, so each earlier help page is dropped rather
     * than kept for back navigation.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.help_fragment_container, fragment)
            .commit()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_help
    }

}
