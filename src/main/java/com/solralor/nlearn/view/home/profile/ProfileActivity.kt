/*
 * Hosts the profile screen: a menu list fed by the view model, plus a fragment container whose
 * content changes when a menu item is clicked. initViews attaches the adapter and asks the view
 * model to build the menu and fetch the profile. setupListeners observes both LiveData streams:
 * menu items go to the adapter, and each profile is stored, bound and shown as personal info. A
 * click is dispatched on the item's display name to a helper that replaces the fragment, and three
 * of these helpers also report the move with lastNavigation as its origin.
 */
package com.solralor.nlearn.view.home.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.solralor.datamanager.password.StudentProfile
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.ContentBinding
import com.solralor.nlearn.view.home.profile.analytics.ProfileAnalytics
import com.solralor.nlearn.view.home.profile.champion.NlearnChampionFragment
import com.solralor.nlearn.view.home.profile.college.CollegeInfoFragment
import com.solralor.nlearn.view.home.profile.model.ProfileItem
import com.solralor.nlearn.view.home.profile.orders.MyOrdersFragment
import com.solralor.nlearn.view.home.profile.password.ProfilePasswordViewModel
import com.solralor.nlearn.view.home.profile.personal.PersonalInfoFragment
import com.solralor.nlearn.view.home.profile.setpassword.ProfileSetPasswordFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

class ProfileActivity : BaseActivity<ContentBinding, ProfilePasswordViewModel>(), ProfileItemAdapter.ProfileItemClickListener, HasSupportFragmentInjector {

    lateinit var profileItemAdapter: ProfileItemAdapter
    lateinit var profileAnalytics: ProfileAnalytics
    /**
     * Last profile emitted by the view model; while it is null, the personal and college menu
     * items do nothing.
     */
    private var profileData: StudentProfile? = null

    override fun getScreenName(): String {
        return "ProfileActivity"
    }

    override fun initViews() {
        setTrackingInfo("profileMyProfile", "profile")
        val recyclerView = dataBinding.recyclerView
        recyclerView.adapter = profileItemAdapter

        // Results come back through the profileItems and profileData LiveData observed in
        // setupListeners.
        viewModel.buildProfileMenu()
        viewModel.fetchProfile()
        dataBinding.icon.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Returned to Dagger by supportFragmentInjector so that fragments hosted here can be injected;
     * it must be set before that call.
     */
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    /**
     * The toolbar icon also ends up here, so both paths clear the view model's profile and send
     * the same back event.
     */
    override fun onBackPressed() {
        viewModel.clearProfile()
        profileAnalytics.trackBackClick()
    }

    override fun setupListeners() {
        viewModel.profileItems.observe(this, Observer
        {
            // The listener is registered again on every emission, and setOnItemClickListener also
            // resets the adapter's selectedPosition to 0.
            profileItems -> profileItemAdapter.setItems(profileItems)
             profileItemAdapter.setOnItemClickListener(this)
        })
        viewModel.profileData.observe(this, Observer
        {
            profileData ->
            this.profileData = profileData
            dataBinding.setViewModel(profileData)

            // Every new profile emission switches the container back to personal info, whatever
            // section was open before.
            showPersonalInfo(profileData)
        })
    }

    override fun onProfileItemClick(profileItem: ProfileItem) {
        // Matching is on the exact display name, and the adapter has already moved the highlight
        // before this callback runs; an unlisted name does nothing.
        when(profileItem.displayName) {
         "PERSONAL INFO" -> profileData?.let {
             showPersonalInfo(it)
         }

         "COLLEGE INFO" -> profileData?.let {
             showCollegeInfo(it)
         }

         "SET PASSWORD" -> getSyncStatus()
         "NLEARN CHAMPION" -> observeSnackbarResource()
         "MY ORDERS" -> observeSnackbarMessage()
         else -> return
        }
    }

    // Screen reported as the origin of the next sub-navigation event
    private var lastNavigation = "profilePersonalInfo"
    /**
     * The event reads lastNavigation before it is overwritten, so the origin is the previous
     * screen: opening college info and then personal info reports "profileCollegeInfo" as the
     * origin.
     */
    private fun showPersonalInfo(profile: StudentProfile) {
        replaceFragment(PersonalInfoFragment.newInstance(profile))
        profileAnalytics.trackPersonalInfo(lastNavigation)
        lastNavigation = "profilePersonalInfo"
    }

    private fun showCollegeInfo(profile: StudentProfile) {
        replaceFragment(CollegeInfoFragment.newInstance(profile))
        profileAnalytics.trackCollegeInfo(lastNavigation)
        lastNavigation = "profileCollegeInfo"
    }

    private fun getSyncStatus() {
        replaceFragment(ProfileSetPasswordFragment.newInstance())
        profileAnalytics.trackSetPassword(lastNavigation)
        lastNavigation = "profileSetPassword"

    }

    /**
     * My orders and champion only swap fragments and leave lastNavigation unchanged, so the next
     * tracked section reports the screen that was open before them.
     */
    private fun observeSnackbarMessage() {
        replaceFragment(MyOrdersFragment.newInstance())
    }

    private fun observeSnackbarResource() {
        replaceFragment(NlearnChampionFragment.newInstance())
    }

    /**
     * Without addToBackStack the previous section is simply replaced, and commit applies the
     * transaction asynchronously.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.profile_fragment_container, fragment)
                .commit()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_profile
    }
}
