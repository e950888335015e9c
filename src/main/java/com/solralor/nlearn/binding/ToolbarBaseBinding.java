/*
 * Holds the views of a toolbar screen (a frame layout, guideline, list and toolbar) as public
 * final fields assigned once in the constructor. It declares no bindable variables or setters and
 * passes zero observable local fields to ViewDataBinding, so it carries no data of its own to
 * rebind.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final Guideline guideline;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    protected ToolbarBaseBinding(Object _bindingComponent, View _root,
            FrameLayout frameLayout, Guideline guideline, RecyclerView recyclerView,
            Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.guideline = guideline;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
