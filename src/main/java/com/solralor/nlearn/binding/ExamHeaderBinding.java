/*
 * Holds the result-screen toolbar's views for direct use: the Toolbar, a centre logo, the
 * exam-name and login texts, a report-error text and a logout button. It declares no variables, so
 * code sets each view's content and listeners.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the toolbar_result_screen binding: its views.
 */
public abstract class ExamHeaderBinding extends ViewDataBinding {
    public final TextView examNameTv;
    public final TextView loginTv;
    public final Button logoutButton;
    public final TextView reportErrorTv;
    public final ImageView toolbarCommonCenterlogo;
    public final Toolbar toolbar;

    protected ExamHeaderBinding(Object _bindingComponent, View _root, TextView examNameTv, TextView loginTv, Button logoutButton, TextView reportErrorTv, ImageView toolbarCommonCenterlogo, Toolbar toolbar) {
        // Passes 0 observed fields, to match the lack of variables.
        super(_bindingComponent, _root, 0);
        this.examNameTv = examNameTv;
        this.loginTv = loginTv;
        this.logoutButton = logoutButton;
        this.reportErrorTv = reportErrorTv;
        this.toolbarCommonCenterlogo = toolbarCommonCenterlogo;
        this.toolbar = toolbar;
    }
}
