/*
 * Holds the instructions dialog's views: a title, a WebView with a ProgressBar, a button and two
 * plain views above and below. No variables are declared, so code fills each view.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the instructions_fragment binding: its views.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
    public final View dialogBottomView;
    public final Button dialogButton;
    public final TextView dialogTitleTv;
    public final View dialogTopView;
    public final ProgressBar progressBar;
    public final WebView webview;

    protected DialogBindingBase(Object _bindingComponent, View _root, View dialogBottomView, Button dialogButton, TextView dialogTitleTv, View dialogTopView, ProgressBar progressBar, WebView webview) {
        // With 0 observed fields and no variables, the base never rebinds anything here on its
        // own.
        super(_bindingComponent, _root, 0);
        this.dialogBottomView = dialogBottomView;
        this.dialogButton = dialogButton;
        this.dialogTitleTv = dialogTitleTv;
        this.dialogTopView = dialogTopView;
        this.progressBar = progressBar;
        this.webview = webview;
    }
}
