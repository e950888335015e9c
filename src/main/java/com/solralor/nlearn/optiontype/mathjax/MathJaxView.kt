/*
 * Hosts a pooled MathJaxWebView in a frame layout and steps its percentage zoom between fixed
 * bounds, reporting each step to an OptionTypeListener. On detach the web view is removed and
 * handed back to the pool. On reattach a new one is obtained, and any content stored in the
 * meantime is replayed into it.
 */
package com.solralor.nlearn.optiontype.mathjax

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.solralor.nlearn.optiontype.OptionTypeListener

class MathJaxView : FrameLayout {

    companion object {
        private const val INITIAL_ZOOM = 130
        private const val ZOOM_INTERVAL = 20
        private const val MAX_ZOOM = 190
        private const val MIN_ZOOM = 130
    }

    private var webView: MathJaxWebView? = null
    private var content: String? = null
    private var shouldParseLatex = false
    private var eQActionListener: OptionTypeListener? = null
    /**
     * Moves only in ZOOM_INTERVAL steps from INITIAL_ZOOM, so it takes the values 130, 150, 170
     * and 190.
     */
    private var eQZoomLevel = INITIAL_ZOOM

    constructor(context: Context) : super(context) {
        initializeWebView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeWebView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context, attrs, defStyleAttr
    ) {
        initializeWebView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A constructor has already made a web view before the first attach. Only a detach nulls
        // it, so only then is a new one obtained and content set while detached re-sent.
        if (webView == null) {
            initializeWebView()
            content?.let { setContent(it, shouldParseLatex) }
        }
    }

    private fun initializeWebView() {
        webView = MathJaxWebView.obtain(context)
        val layoutGravity = Gravity.START
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, layoutGravity
        )
        // Resets before adding, so a recycled pooled view does not keep a previous host's zoom.
        resetZoom()
        addView(webView, layoutParams)
    }

    fun zoomIn() {
        if (eQZoomLevel >= MAX_ZOOM) return
        eQZoomLevel += ZOOM_INTERVAL
        webView?.setZoom(eQZoomLevel)
        // From 170 a step reaches 190, which is MAX_ZOOM, and reports onOptionPrevious. From 130
        // or 150 it reports onOptionNext.
        if (eQZoomLevel >= MAX_ZOOM) {
            eQActionListener?.onOptionPrevious()
        } else {
            eQActionListener?.onOptionNext()
        }
    }

    fun zoomOut() {
        if (eQZoomLevel <= MIN_ZOOM) return
        eQZoomLevel -= ZOOM_INTERVAL
        webView?.setZoom(eQZoomLevel)
        // From 150 a step lands on MIN_ZOOM and reports onOptionSelected. From 190 or 170 it
        // reports onOptionNext.
        if (eQZoomLevel <= MIN_ZOOM) {
            eQActionListener?.onOptionSelected()
        } else {
            eQActionListener?.onOptionNext()
        }
    }

    fun resetZoom() {
        eQZoomLevel = INITIAL_ZOOM
        webView?.setZoom(eQZoomLevel)
    }

    fun setZoomLevelInfoListener(listener: OptionTypeListener?) {
        eQActionListener = listener
    }

    fun setContent(text: String?, latex: Boolean) {
        // Kept even while webView is null so onAttachedToWindow can replay it. A null text is
        // shown as an empty string.
        content = text
        shouldParseLatex = latex
        if (latex) {
            webView?.setDisplayLatex(text ?: "")
        } else {
            webView?.setDisplayText(text ?: "")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (webView != null) {
            // Removed before recycle so the pooled view has no parent when another MathJaxView
            // adds it.
            removeAllViewsInLayout()
            webView!!.recycle()
        }
        content = null
        webView = null
    }
}
