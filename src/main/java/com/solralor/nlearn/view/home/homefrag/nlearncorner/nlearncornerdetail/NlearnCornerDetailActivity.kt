/*
 * Shows one content item passed in through the intent and sends that item, possibly updated, back
 * to the caller when the user leaves. initViews hands the injected analytics to the view model
 * before building the page view, whose listener is that view model. setupListeners swaps in the
 * item the view model publishes after a confirmed feedback change, so the result intent carries
 * the latest like state.
 */
package com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.solralor.datamanager.corner.ContentItem
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.NlearnDetailBinding
import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.analytics.NlearnCornerDetailAnalytics
import javax.inject.Inject

class NlearnCornerDetailActivity : BaseActivity<NlearnDetailBinding, NlearnCornerDetailViewModel>() {

    @Inject
    lateinit var nlearnCornerDetailAnalytics: NlearnCornerDetailAnalytics

    private var nlearnCornerItem: ContentItem? = null
    private val TAG = "NlearnCornerDetailActivity"

    override fun getLayoutResource(): Int {
        return R.layout.activity_nlearn_corner_detail
    }

    override fun getScreenName(): String {
        return TAG
    }

    override fun initViews() {
        val viewModel = viewModel
        // Without this the view model's analytics reference stays null and feedback choices are
        // posted but not tracked.
        viewModel.refreshTokens(nlearnCornerDetailAnalytics)
        // With no extras no page view is added and the item stays null, so going back returns a
        // null extra.
        if (intent.extras != null) {
            nlearnCornerItem = intent.getParcelableExtra<ContentItem>("nLearnCornerItem")
            val pageView = NlearnCornerDetailPageView.Builder()
                .setItem(nlearnCornerItem)
                .setContext(this)
                .setListener(viewModel)
                .build()
            dataBinding.detailPageView.addView(pageView)
        }
        // Routing the button through onBackPressed keeps tracking and the result intent in one
        // place for both the button and the system back.
        dataBinding.backButton.setOnClickListener { onBackPressed() }

    }

    override fun setupListeners() {
        viewModel.nlearnCornerDataLiveData.observe(this,
            Observer<ContentItem> { nlearnCornerData -> nlearnCornerItem = nlearnCornerData })
    }

    override fun onBackPressed() {
        nlearnCornerDetailAnalytics.trackBackPressed()
        val intent = Intent()
        intent.putExtra("nLearnCornerItem", nlearnCornerItem)
        // RESULT_OK is set every time, whether or not the item changed.
        setResult(Activity.RESULT_OK, intent)
        finish()

    }
}
