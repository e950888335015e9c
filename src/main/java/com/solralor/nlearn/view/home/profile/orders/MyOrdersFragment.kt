/*
 * Shows the my-orders profile layout and gives its image and text views a ripple background when
 * each one is tapped.
 */
package com.solralor.nlearn.view.home.profile.orders

import android.view.View
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.LoginRegistrationBaseBinding
import com.solralor.nlearn.view.home.profile.password.ProfileViewModel

class MyOrdersFragment : BaseFragment<ProfileViewModel, LoginRegistrationBaseBinding>() {
    override val screenName = "ProfileMyOrdersFragment"

    override val layoutId = R.layout.layout_profile_my_order

    override fun setupView() {

    }

    override fun initViews(view: View) {
        dataBinding.imageView.setOnClickListener {
            // The ripple background is set only on the first tap and stays in place for later
            // taps.
            dataBinding.imageView.setBackgroundResource(R.drawable.ripple)
        }
        dataBinding.textView.setOnClickListener {
            dataBinding.textView.setBackgroundResource(R.drawable.ripple)
        }
    }

    companion object {
        /**
         * Created with no arguments.
         */
        fun newInstance() = MyOrdersFragment()
    }
}
