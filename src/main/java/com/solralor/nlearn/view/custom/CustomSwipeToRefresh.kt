/*
 * Records the x position of each down event and, on later move events, declines to intercept once
 * horizontal travel exceeds the system touch slop, leaving those gestures to child views. Every
 * other case defers to SwipeRefreshLayout.
 */
package com.solralor.nlearn.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.math.abs

/**
 * Swipe to refresh layout that does not intercept horizontal drags beyond the touch slop.
 */
class CustomSwipeToRefresh : SwipeRefreshLayout {

    private val touchSlop: Int
    private var lastTouchX = 0f

    constructor(context: Context) : super(context) {
        val config = ViewConfiguration.get(context)
        this.touchSlop = config.scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val config = ViewConfiguration.get(context)
        this.touchSlop = config.scaledTouchSlop
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> lastTouchX = ev.x
            MotionEvent.ACTION_MOVE -> {
                // Distance is measured from the down point, because lastTouchX is set only on
                // ACTION_DOWN. For example, with a slop of 16, a down at 100 and a move at 120
                // give 20, so interception is declined.
                val deltaX = abs(ev.x - lastTouchX)
                if (deltaX > touchSlop) {
                    return false
                }
            }
            else -> {
                // Do nothing for other event types.
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
