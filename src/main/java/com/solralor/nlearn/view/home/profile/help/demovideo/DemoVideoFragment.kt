/*
 * Shows the help section's demo video by loading a fixed video address into the layout's WebView.
 * JavaScript is turned on first. A nested client keeps link navigation inside that view. The URL
 * is loaded only once, in initViews, so the video starts when the view is built.
 */
package com.solralor.nlearn.view.home.profile.help.demovideo

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.DemoVideoBindingBase
import com.solralor.nlearn.view.home.profile.help.HelpViewModel

class DemoVideoFragment: BaseFragment<HelpViewModel, DemoVideoBindingBase>() {

    override val screenName: String get() = fragmentTag
    private val fragmentTag: String = "DemoVideoFragment"

    companion object {
        fun newInstance(): DemoVideoFragment {
            val fragment = DemoVideoFragment()
            // Attaches an empty bundle, so arguments is never null for this fragment.
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_demo_video
    }

    override fun initViews(view: View) {
        // The client is set before loadUrl, so the first navigation already goes through it.
        dataBinding.webView.webViewClient = DemoVideoWebViewClient()
        dataBinding.webView.settings.javaScriptEnabled = true

        dataBinding.webView.loadUrl("https://media.example/Help-Section/demo-video.mp4")
    }

    override fun setupView() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    // Keeps followed links inside the WebView.
    class DemoVideoWebViewClient : WebViewClient() {
        /**
         * This String overload is deprecated in favour of the WebResourceRequest version; the
         * warning is suppressed so the older form can stay.
         */
        @Suppress("deprecation")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return false
        }
    }
}
