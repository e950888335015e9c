/*
 * Declares a subject section layout with a public RecyclerView, title and count views, and the
 * title and count values that subclass setters store before writing them to the views.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubjectItemBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public final TextView countView;

    protected String title;

    /**
     * Stays 0 until setCount is called.
     */
    protected int count;

    protected SubjectItemBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView titleView, TextView countView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.countView = countView;
    }

    public abstract void setTitle(String title);

    public abstract void setCount(int count);
}
