/*
 * Shows a static profile screen from the champion layout, with no view setup and no listeners.
 */
package com.solralor.nlearn.view.home.profile.champion

import android.view.View
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.ContentBaseBinding
import com.solralor.nlearn.view.home.profile.password.ProfileViewModel

class NlearnChampionFragment : BaseFragment<ProfileViewModel, ContentBaseBinding>() {
    override val screenName = "ProfileNlearnChampionFragment"

    override val layoutId = R.layout.layout_profile_nlearn_champion

    override fun setupView() {

    }

    override fun initViews(view: View) {}

    companion object {
        /**
         * Takes no arguments, so no bundle is attached to the fragment.
         */
        fun newInstance() = NlearnChampionFragment()
    }
}
