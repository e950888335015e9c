/*
 * Gives typed access to an error-report dialog with a title, a close image, a free-text EditText,
 * a submit button, a LinearLayout and a plain View. It binds no data.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the error_report_layout binding: its views.
 */
public abstract class ReportErrorDialogBaseBinding extends ViewDataBinding {
    public final ImageView crossButtonIv;
    public final TextView dialogTitleTv;
    public final LinearLayout linearLayout;
    public final EditText reportErrorEt;
    public final Button submitReportButton;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View view;

    protected ReportErrorDialogBaseBinding(Object _bindingComponent, View _root, ImageView crossButtonIv, TextView dialogTitleTv, LinearLayout linearLayout, EditText reportErrorEt, Button submitReportButton, View view) {
        // 0, because there are no variables and no embedded binding to observe.
        super(_bindingComponent, _root, 0);
        this.crossButtonIv = crossButtonIv;
        this.dialogTitleTv = dialogTitleTv;
        this.linearLayout = linearLayout;
        this.reportErrorEt = reportErrorEt;
        this.submitReportButton = submitReportButton;
        this.view = view;
    }
}
