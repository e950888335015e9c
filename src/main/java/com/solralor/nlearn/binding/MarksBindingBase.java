/*
 * Abstract holder for the marks layout's three TextViews, guideline and TitledCounts variable;
 * subclasses pass the views into this constructor and implement setMarks, and MarksBinding keeps
 * the value in mMarks.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.response.report.TitledCounts;

public abstract class MarksBindingBase extends ViewDataBinding {
    public final Guideline guideline;
    public final TextView offlineView;
    public final TextView onlineView;
    protected TitledCounts mMarks;
    public final TextView titleView;

    protected MarksBindingBase(Object obj, View view, TextView offlineView, TextView onlineView, TextView titleView, Guideline guideline) {
        // The 0 means no observable fields are tracked locally.
        super(obj, view, 0);
        this.offlineView = offlineView;
        this.onlineView = onlineView;
        this.titleView = titleView;
        this.guideline = guideline;
    }

    public abstract void setMarks(TitledCounts marks);
}
