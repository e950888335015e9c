/*
 * Plays a video page inside a WebView. init inflates the layout, hides its progress bar, resumes
 * and shows the WebView and passes the config name to the label listener, but loads no page.
 * setCorsaliteWebView later clears all cookies, sets the credential cookies for the site URL
 * resource and loads the config description as the page URL.
 */
package com.solralor.nlearn.videoplayer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.solralor.datamanager.video.VideoCredentials;

import java.util.Arrays;
import java.util.List;

public final class WebVideoItem extends BaseVideoPlayer {

    WebView webView;

    public WebVideoItem(Builder builder) {
        super(builder);
    }

    /**
     * Returns without loading when the credentials are null or the URL is empty. Loading runs
     * inside the removal callback, so the new cookies are set only after the asynchronous clear
     * has finished and are not wiped by it.
     */
    @Override
    public final void setCorsaliteWebView(final VideoCredentials videoCredentials) {
        if (videoCredentials == null)
            return;

        final String formattedURL = builder.config.getDescription();
        if (TextUtils.isEmpty(formattedURL))
            return;

        CookieManager.getInstance().removeAllCookies(success -> loadUrlWithCookies(videoCredentials, formattedURL, success));
    }

    private void loadUrlWithCookies(VideoCredentials videoCredentials, String formattedURL, Boolean success) {
        CookieManager.getInstance().setAcceptCookie(true);
        // Each ';'-separated piece becomes its own cookie, so "a=1;b=2" sets "a=1" and "b=2".
        // Pieces are not trimmed.
        final List<String> stringList = Arrays.asList(videoCredentials.getCookie().split(";"));
        for (int i = 0; i < stringList.size(); i++) {
            CookieManager.getInstance().setCookie(builder.context.getString(R.string.corsalite_url), stringList.get(i));
        }
        webView.loadUrl(formattedURL);
    }

    @Override
    public final void init(Builder builder) {
        LayoutInflater inflater = LayoutInflater.from(builder.context);
        View view = inflater.inflate(R.layout.web_videoplayer, this, false);
        setDynamicParams(view);
        ((ProgressBar) view.findViewById(R.id.progress_bar)).setVisibility(View.GONE);
        webView = view.findViewById(R.id.webview);
        webView.onResume();
        webView.setVisibility(View.VISIBLE);
        builder.labelListener.loadVideo(builder.config.getName());
        addView(view);
    }
}
