/*
 * Plays a video by loading the URL held in the playback record's description into a full-size
 * WebView, with a progress bar shown while each page loads.
 */
package com.solralor.nlearn.videoplayer;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class WebVideoPlayer extends BaseVideoPlayer {

    public WebVideoPlayer(Builder builder) {
        super(builder);
    }

    @SuppressLint({"SetJavaScriptEnabled", "InflateParams"})
    @Override
    public void init(Builder builder) {
        // Inflated with attachToRoot set to false, so setDynamicParams can set its layout params
        // before addView attaches it at the end.
        FrameLayout layout = (FrameLayout) LayoutInflater.from(builder.context).inflate(R.layout.web_videoplayer, this, false);
        setDynamicParams(layout);
        WebView webView = layout.findViewById(R.id.webview);
        ProgressBar progressBar = layout.findViewById(R.id.progress_bar);

        webView.getSettings().setDomStorageEnabled(true);
        // JavaScript and DOM storage are enabled so that the loaded page can run scripts and use
        // storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(VISIBLE);
            }

            // The WebView is made visible once a page finishes loading, and the progress bar is
            // hidden.
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(GONE);
                webView.setVisibility(VISIBLE);
            }
        });
        String videoPath = builder.config.getDescription();
        webView.loadUrl(videoPath);
        addView(layout);
    }
}
