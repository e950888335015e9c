/*
 * Abstract binding for a home screen layout with title, subtitle and footer texts. It holds an
 * expanded flag, an ExamHistoryResponse and a HomeViewModel for a subclass to render. refresh,
 * setCourse and setHomeItem are left to that subclass.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.response.ExamHistoryResponse;
import com.solralor.nlearn.view.home.homefrag.viewmodel.HomeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final TextView footer;
    protected boolean expanded;
    protected ExamHistoryResponse course;
    protected HomeViewModel homeItem;

    public abstract void refresh();

    public abstract void setCourse(ExamHistoryResponse course);

    public abstract void setHomeItem(HomeViewModel homeItem);

    protected HomeFragmentBinding(Object bindingComponent, View root, TextView title, TextView subtitle, TextView footer) {
        // The 1 tells ViewDataBinding to track one observable local field.
        super(bindingComponent, root, 1);
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }
}
