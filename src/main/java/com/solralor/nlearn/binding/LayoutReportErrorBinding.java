package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for layout_report_error (ReportErrorDialogBinding2), with the views that
 * ReportErrorFragment uses.
 */
public abstract class LayoutReportErrorBinding extends ViewDataBinding {

    public final ImageView closeBtn;

    public final EditText reportErrorEt;

    public final RecyclerView reportErrorRv;

    public final Button submitBtn;

    protected LayoutReportErrorBinding(Object _bindingComponent, View _root, ImageView closeBtn,
            TextView dialogTitle, Guideline guidelineLeft, Guideline guidelineRight, LinearLayout linearLayout,
            EditText reportErrorEt, RecyclerView reportErrorRv, TextView selectErrorText, Button submitBtn, View view) {
        super(_bindingComponent, _root, 0);
        this.closeBtn = closeBtn;
        this.reportErrorEt = reportErrorEt;
        this.reportErrorRv = reportErrorRv;
        this.submitBtn = submitBtn;
    }
}
