/*
 * Declares the view references and the showNoData variable for a layout with a toolbar, a list, a
 * container and a no-data message, leaving the wiring to DataNotAvailableBindingImpl. The
 * constructor only stores the views it is given and passes 0 observable fields to ViewDataBinding,
 * so a change to showNoData reaches the views through setShowNoData.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public abstract class DataNotAvailableBinding extends ViewDataBinding {
    public final TextView dataNotAvailableTv;
    @SuppressWarnings("unused")
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TextView toolbarAdmissionNoTv;
    @SuppressWarnings("unused")
    public final ImageView toolbarBackButtonIv;
    public final ConstraintLayout toolbarLayout;
    public final TextView toolbarReportErrorTv;
    /**
     * Null until set; the implementation unboxes null to false, which shows the list and hides the
     * container.
     */
    protected Boolean showNoData;

    protected DataNotAvailableBinding(Object _bindingComponent, View _root, TextView dataNotAvailableTv, LinearLayout container, RecyclerView recyclerView, TextView toolbarAdmissionNoTv, ImageView toolbarBackButtonIv, ConstraintLayout toolbarLayout, TextView toolbarReportErrorTv) {
        super(_bindingComponent, _root, 0);
        this.dataNotAvailableTv = dataNotAvailableTv;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbarAdmissionNoTv = toolbarAdmissionNoTv;
        this.toolbarBackButtonIv = toolbarBackButtonIv;
        this.toolbarLayout = toolbarLayout;
        this.toolbarReportErrorTv = toolbarReportErrorTv;
    }

    public abstract void setShowNoData(Boolean showNoData);
}
