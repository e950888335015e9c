/*
 * Gives typed access to an error-report dialog: a title, a close image, a RecyclerView with a
 * select-error label, a free-text EditText and a submit button, placed between left and right
 * guidelines. It binds no data, so the list's adapter and the button actions come from the code
 * that inflates it.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_report_error binding: its views.
 */
public abstract class LayoutReportErrorBinding extends ViewDataBinding {
    public final ImageView crossButtonIv;
    public final TextView dialogTitleTv;
    public final Guideline guidelineVerticalLeft;
    public final Guideline guidelineVerticalRight;
    public final LinearLayout linearLayout;
    public final EditText reportErrorEt;
    /**
     * The RecyclerView is what sets this apart from the error_report_layout binding. That one has
     * the same title, close, text and submit views but no list.
     */
    public final RecyclerView reportErrorRv;
    public final TextView selectErrorTv;
    public final Button submitReportButton;
    public final View view;

    protected LayoutReportErrorBinding(Object _bindingComponent, View _root, ImageView crossButtonIv, TextView dialogTitleTv, Guideline guidelineVerticalLeft, Guideline guidelineVerticalRight, LinearLayout linearLayout, EditText reportErrorEt, RecyclerView reportErrorRv, TextView selectErrorTv, Button submitReportButton, View view) {
        super(_bindingComponent, _root, 0);
        this.crossButtonIv = crossButtonIv;
        this.dialogTitleTv = dialogTitleTv;
        this.guidelineVerticalLeft = guidelineVerticalLeft;
        this.guidelineVerticalRight = guidelineVerticalRight;
        this.linearLayout = linearLayout;
        this.reportErrorEt = reportErrorEt;
        this.reportErrorRv = reportErrorRv;
        this.selectErrorTv = selectErrorTv;
        this.submitReportButton = submitReportButton;
        this.view = view;
    }
}
