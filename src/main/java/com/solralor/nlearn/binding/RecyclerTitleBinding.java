/*
 * Declares a titled list layout: a public RecyclerView, a title TextView, and the title string
 * that a subclass's setTitle stores and writes to titleView.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView titleView;

    protected String title;

    protected RecyclerTitleBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);
}
