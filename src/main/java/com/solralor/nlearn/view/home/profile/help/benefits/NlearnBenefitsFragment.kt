package com.solralor.nlearn.view.home.profile.help.benefits

import android.view.View
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.BenefitsTitleBinding
import com.solralor.nlearn.view.home.profile.help.HelpViewModel

class NlearnBenefitsFragment : BaseFragment<HelpViewModel, BenefitsTitleBinding>() {

    override fun getScreenName(): String = fragmentTag
    private val fragmentTag: String = "NlearnBenefitsFragment"

    companion object {
        fun newInstance(): NlearnBenefitsFragment {
            // No arguments bundle is set here, and none is read.
            return NlearnBenefitsFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nlearn_benefits
    }

    override fun initViews(view: View) {
        // The binding's title field holds an image URL, not text.
        dataBinding.title = "https://media.example/Help-Section/benefits.png"
    }

    override fun setupView() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
