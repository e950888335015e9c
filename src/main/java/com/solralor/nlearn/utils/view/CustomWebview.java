/*
 * A WebView that sets its zoom behaviour from one XML attribute and controls when its parents may
 * intercept touches. With zoom on, which is the default, pages load zoomed out to fit a wide
 * viewport and pinch zoom works without on-screen buttons. With zoom off, built-in zoom is
 * disabled and the initial scale is fixed at 100 percent. Multi-finger gestures and scrolling at
 * the content edge are kept inside this view rather than handed to a scrolling parent.
 */
package com.solralor.nlearn.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;

import com.solralor.nlearn.ResourceTable;

public class CustomWebview extends WebView {

    private int initialScale = 100;
    private int wideWidth = 250;
    private int currentScale = 100;

    private boolean zoomControls = true;

    public CustomWebview(Context context) {
        super(context);
        // With no AttributeSet, zoomControls keeps its default of true.
        applySettings(null,context);
    }

    public CustomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        applySettings(attrs,context);
    }

    public CustomWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applySettings(attrs,context);
    }



    @Override
    public void setHorizontalFadingEdgeEnabled(boolean horizontalFadingEdgeEnabled) {
        super.setHorizontalFadingEdgeEnabled(horizontalFadingEdgeEnabled);
    }

    private void applySettings(AttributeSet attributeSet,Context context) {
        if (attributeSet!=null) {
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, ResourceTable.Styleable.CustomWebview);
            // Index 0 of the CustomWebview styleable array is the zoom flag, defaulting to true.
            if (attributes.hasValue(0))
                zoomControls = attributes.getBoolean(0, true);
        }
        if(zoomControls) {
            getSettings().setLoadWithOverviewMode(true);
            getSettings().setUseWideViewPort(true);
            getSettings().setBuiltInZoomControls(true);
            // Pinch zoom stays active while the on-screen zoom buttons are hidden.
            getSettings().setDisplayZoomControls(false);
        }
        else {
            getSettings().setLoadWithOverviewMode(true);
            getSettings().setUseWideViewPort(true);
            getSettings().setBuiltInZoomControls(false);
            getSettings().setDisplayZoomControls(false);
            // setInitialScale takes a percentage, so 100 shows the page at its natural scale.
            setInitialScale(initialScale);
            currentScale=initialScale;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When MotionEventCompat.findPointerIndex(ev, 0) returns -1 the event goes straight to the WebView. Otherwise two or more
        // pointers stop parents from intercepting so pinch gestures stay here, and a single
        // pointer allows interception again.
        if(MotionEventCompat.findPointerIndex(ev, 0)==-1)
            return super.onTouchEvent(ev);
        else if(ev.getPointerCount()>=2)
            requestDisallowInterceptTouchEvent(true);
        else
            requestDisallowInterceptTouchEvent(false);
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Once scrolling reaches an edge, parents are asked not to intercept, so the rest of the
        // gesture stays with this view.
        requestDisallowInterceptTouchEvent(true);
    }
}
