/*
 * Keeps link navigation inside the WebView, reports each finished page to a PageLoadListener and
 * shows load errors as long toasts using the stored context. After every finished page the cache
 * and the back history are wiped.
 */
package com.solralor.nlearn.utils.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public final class PageWebViewClient extends WebViewClient {

    private PageLoadListener listener;
    private Context          context;

    public PageWebViewClient(Context context, PageLoadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Loads the link in this same WebView, and the false return lets the WebView carry on with
        // the navigation itself as well.
        webView.loadUrl(url);
        return false;
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // Returning true tells the WebView the request was handled, and the loadUrl call is that
        // handling.
        webView.loadUrl(request.getUrl().toString());
        return true;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The listener is notified before the cache and history are cleared, and a null listener
        // throws here. Passing true to clearCache also removes cached files on disk.
        listener.onWedViewLoaded();
        view.clearCache(true);
        view.clearHistory();
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(context, description, Toast.LENGTH_LONG)
             .show();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        Toast.makeText(context, error.getDescription(), Toast.LENGTH_LONG)
             .show();
    }

    /**
     * Single callback fired from onPageFinished for every page that finishes, including pages
     * reached by following links.
     */
    public interface PageLoadListener {
        void onWedViewLoaded();
    }
}
