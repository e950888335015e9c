/*
 * Hides the soft keyboard for an activity. It also reports keyboard visibility by comparing the
 * root view's height with the bottom of the visible window frame on each global layout pass.
 */
package com.solralor.nlearn.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    interface OnKeyboardVisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    /**
     * Does nothing if either argument is null; flag 0 asks for the keyboard to be hidden however
     * it was opened.
     */
    private fun hideSoftInput(context: Context?, decorView: View?) {
        context?.let {
            decorView?.let {
                getInputMethodManager(context).hideSoftInputFromWindow(decorView.windowToken, 0)
            }
        }
    }

    fun hideKeyboard(activity: Activity) {
        activity.window.decorView.also {
            hideSoftInput(activity, it)
        }
    }

    private fun getInputMethodManager(context: Context): InputMethodManager {
        return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * The layout listener is never removed and fires on every layout pass, so the callback may
     * repeat the same value many times.
     */
    fun setKeyboardVisibilityListener(
        rootLayout: View,
        onKeyboardVisibilityListener: OnKeyboardVisibilityListener
    ) {
        rootLayout.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val r = Rect()
                    rootLayout.getWindowVisibleDisplayFrame(r)
                    // With a root height of 2000 and a frame bottom of 1200, the diff of 800
                    // exceeds 300, so visible; a bottom of 1950 gives 50, not visible.
                    val heightDiff: Int = rootLayout.getRootView().height - r.bottom
                    // The keyboard counts as shown when it covers more than 15% of the root view
                    onKeyboardVisibilityListener.onVisibilityChanged(heightDiff > 0.15 * rootLayout.getRootView().height)
                }
            })
    }
}
