/*
 * Exposes the demo-video title TextView and WebView as public fields. The 0 passed to
 * ViewDataBinding means no fields are observed.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DemoVideoBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final WebView webView;

    protected DemoVideoBindingBase(final Object o, final View view, final TextView titleText, final WebView webView) {
        super(o, view, 0);
        this.titleText = titleText;
        this.webView = webView;
    }
}
