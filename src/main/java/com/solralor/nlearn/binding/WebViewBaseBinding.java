/*
 * Declares the abstract binding for a web view screen. It exposes the web view, the progress bar,
 * the root layout and two included header and footer bindings for a subclass to fill.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final WebView webView;
    public final InstructionBinding footerLayout;
    public final QuestionHeaderBinding2 headerLayout;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;

    protected WebViewBaseBinding(Object bindingComponent, View root, WebView webView, InstructionBinding footerLayout, QuestionHeaderBinding2 headerLayout, ConstraintLayout rootLayout, ProgressBar progressBar) {
        // Two observable local fields are reserved. Each included binding is marked contained, so
        // this parent drives its rebinding.
        super(bindingComponent, root, 2);
        this.webView = webView;
        this.headerLayout = headerLayout;
        this.setContainedBinding(this.headerLayout);
        this.footerLayout = footerLayout;
        this.setContainedBinding(this.footerLayout);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }
}
