/*
 * Shows the help section's benefits screen by passing one fixed image address to the binding's
 * title setter when the view is created. The name reported to the base class comes from a private
 * tag.
 */
package com.solralor.nlearn.view.home.profile.help.benefits

import android.view.View
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.BenefitsTitleBinding
import com.solralor.nlearn.view.home.profile.help.HelpViewModel

class NlearnBenefitsFragment : BaseFragment<HelpViewModel, BenefitsTitleBinding>() {

    /**
     * Computed on each read, so it returns fragmentTag even though that field is declared below
     * it.
     */
    override val screenName: String get() = fragmentTag
    private val fragmentTag: String = "NlearnBenefitsFragment"

    companion object {
        fun newInstance(): NlearnBenefitsFragment {
            return NlearnBenefitsFragment()
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_nlearn_benefits
    }

    override fun initViews(view: View) {
        dataBinding.setTitle("https://media.example/Help-Section/benefits.png")
    }

    override fun setupView() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
