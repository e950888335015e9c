/*
 * Shows the help section's FAQ page by loading a fixed HTML address into the layout's WebView,
 * with JavaScript turned on. A nested client keeps followed links in that same view. Nothing is
 * loaded after initViews, so the page reflects what the server returns when the view is built.
 */
package com.solralor.nlearn.view.home.profile.help.faq

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.FaqBindingBase
import com.solralor.nlearn.view.home.profile.help.HelpViewModel

class FaqFragment: BaseFragment<HelpViewModel, FaqBindingBase>() {

    override val screenName: String get() = fragmentTag
    private val fragmentTag: String = "FaqFragment"

    companion object {
        fun newInstance(): FaqFragment {
            val fragment = FaqFragment()
            // Attaches an empty bundle, so arguments is non-null but carries nothing.
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_faq
    }

    override fun initViews(view: View) {
        // The client is set before the first load, so links on the FAQ page are routed through it
        // from the start.
        dataBinding.webView.webViewClient = FaqWebViewClient()
        dataBinding.webView.settings.javaScriptEnabled = true

        dataBinding.webView.loadUrl("https://media.example/Help-Section/faqs.html")
    }

    override fun setupView() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    // Keeps followed links inside the WebView.
    class FaqWebViewClient : WebViewClient() {
        /**
         * Overrides the deprecated String form of this callback, and the warning is silenced for
         * it.
         */
        @Suppress("deprecation")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return false
        }
    }
}
