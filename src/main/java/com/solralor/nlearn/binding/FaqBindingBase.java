/*
 * Holds the FAQ title TextView and WebView as public fields for callers. The 0 passed to
 * ViewDataBinding registers no observed fields.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FaqBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final WebView webView;

    protected FaqBindingBase(final Object o, final View view, final TextView titleText, final WebView webView) {
        super(o, view, 0);
        this.titleText = titleText;
        this.webView = webView;
    }
}
