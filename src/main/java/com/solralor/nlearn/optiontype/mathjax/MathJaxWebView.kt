/*
 * Shows either LaTeX through a MathJax page or plain HTML text in a transparent WebView, reusing
 * instances through a shared pool. Two cached Completables each load their page once and complete
 * in onPageFinished. Each setDisplay call chains a JavaScript step after the matching Completable,
 * so scripts run only once the page is ready. The text is stored in displayString and pulled by
 * page script through the Bridge interface, not spliced into script source. The zoom is remembered
 * and reapplied after every page load.
 */
package com.solralor.nlearn.optiontype.mathjax

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.util.Pools
import com.solralor.nlearn.optiontype.mathjax.bridge.BridgeConfig
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.disposables.Disposable

internal class MathJaxWebView : WebView {

    private var renderDisposable: Disposable? = null
    private val latexObservable: Completable
    private val textObservable: Completable
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Must be assigned before the render script runs, because the page reads it back through
     * getDisplayString.
     */
    private var displayString = ""
    private var zoom = 100
    /**
     * Set when the LaTeX page load starts. After that, setDisplayText reuses the MathJax page
     * rather than loading default.html over it.
     */
    private var isPageLoaded = false

    private constructor(context: Context) : super(context)

    init {
        // Hide scroll bars
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        setBackgroundColor(Color.TRANSPARENT)
        configureSettings()
        // Only the methods marked JavascriptInterface, rendered and getDisplayString, are callable
        // from page script as Bridge.
        addJavascriptInterface(this, "Bridge")
        addJavascriptInterface(BridgeConfig(), "BridgeConfig")
        // With cache() the page loads only on the first subscription. Later subscribers complete
        // at once, or share the load if it is still running.
        latexObservable = Completable.create { emitter ->
            isPageLoaded = true
            webViewClient =
                    object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String) {
                            super.onPageFinished(view, url)
                            emitter.onComplete()
                            // Reapplies the stored zoom so a level set before loading finished
                            // takes effect on the new document.
                            setZoom(zoom)
                        }
                    }
            loadUrl("file:///android_asset/MathJaxAndroid/mathjax_android.html")
        }
                .cache()
        textObservable = Completable.create { emitter ->
            webViewClient =
                    object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String) {
                            super.onPageFinished(view, url)
                            emitter.onComplete()
                            setZoom(zoom)
                        }
                    }
            loadUrl("file:///android_asset/MathJaxAndroid/default.html")
        }
                .cache()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureSettings() {
        settings.apply {
            displayZoomControls = false
            builtInZoomControls = false
            setSupportZoom(false)
            blockNetworkLoads = false
            blockNetworkImage = false
            javaScriptEnabled = true
            allowFileAccess = true
        }
    }

    @JavascriptInterface
    fun rendered() {
        // JavaScript interface calls arrive off the main thread, so the visibility change is
        // posted to the main looper.
        mainHandler.post { visibility = VISIBLE }
    }

    @JavascriptInterface
    fun getDisplayString(): String {
        return displayString
    }

    fun setDisplayLatex(laTexString: String) {
        displayString = laTexString
        // Stays invisible until page script calls Bridge.rendered.
        visibility = INVISIBLE
        // Disposing the earlier chain stops its pending render from completing after newer content
        // was set.
        renderDisposable?.dispose()
        renderDisposable =
                latexObservable
                        .concatWith(
                                CompletableSource { observer ->
                                    evaluateJavascript(
                                            "(function(){" +
                                                    " document.getElementById('math').innerHTML = 'Unable to load'})()",
                                            {}
                                    )
                                    // Replaces the placeholder by passing the stored string to
                                    // changeLatexText. The observer completes only in this
                                    // script's result callback, which ends the chain.
                                    evaluateJavascript(
                                            "(function(){changeLatexText(Bridge.getDisplayString());})();",
                                            { observer.onComplete() }
                                    )
                                }
                        )
                        .subscribe()
    }

    fun setDisplayText(normalString: String) {
        displayString = normalString
        // Uses the MathJax page if it was ever loaded, otherwise the plain default.html page.
        renderDisposable =
                (if (isPageLoaded) latexObservable else textObservable)
                        .concatWith(
                                CompletableSource { observer ->
                                    evaluateJavascript(
                                            "(function(){" +
                                                    " document.getElementById('math').innerHTML = 'Unable to load'})()",
                                            {}
                                    )
                                    // Assigns the string to innerHTML, so it is interpreted as
                                    // HTML markup.
                                    evaluateJavascript(
                                            "(function(){" +
                                                    " document.getElementById('math').innerHTML = Bridge.getDisplayString();})();",
                                            { observer.onComplete() }
                                    )
                                    // Runs inside the source's subscribe, only after the page
                                    // Completable has completed. It does not wait for rendered.
                                    visibility = VISIBLE
                                }
                        )
                        .subscribe()
    }

    fun recycle() {
        renderDisposable?.dispose()
        // If initPool was never called the pool is null and the instance is simply not kept.
        pool?.release(this)
    }

    /**
     * Set the zoom level of this WebView
     *
     * @param zoom The zoom level of this WebView as a percentage
     */
    fun setZoom(zoom: Int) {
        // Stored so onPageFinished can reapply it. For example, 150 yields a script setting
        // document.body.style.zoom to '150%'.
        this.zoom = zoom
        // You need to make sure JavaScript is enabled for this webView
        evaluateJavascript(
                "(function(){document.body.style.zoom = '" + zoom + "%'})();",
                {}
        )
    }

    companion object {
        /**
         * Shared by all instances. While it is null, obtain always constructs a new view and
         * recycle keeps nothing.
         */
        private var pool: Pools.Pool<MathJaxWebView>? = null

        fun initPool() {
            // Holds at most 10 idle views. Releasing into a full pool leaves that view unpooled.
            pool = Pools.SynchronizedPool(
                    /* max */10
            )
        }

        fun clearPool() {
            // Drops the reference, so views already pooled are no longer reachable through it.
            pool = null
        }

        fun obtain(context: Context): MathJaxWebView {
            // A pooled view keeps the Context it was created with, not the one passed here.
            var view: MathJaxWebView? = pool?.acquire()

            if (view == null) {
                view = MathJaxWebView(context)
            }

            return view
        }
    }
}
