/*
 * Abstract binding base that exposes one RecyclerView, passed in by a subclass from its mapped
 * views, and tracks no observable fields.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerBinding extends ViewDataBinding {
    protected RecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;

}
