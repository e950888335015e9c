/*
 * Gives typed access to a screen that has a toolbar, a menu list placed beside a guideline, and a
 * frame that hosts fragments. It declares no bindable variables.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final Guideline guideline;
    public final RecyclerView menuRecyclerView;
    public final androidx.appcompat.widget.Toolbar toolbar;


    protected ToolbarRecyclerBinding(Object _bindingComponent, android.view.View _root, FrameLayout fragmentContainer, Guideline guideline, RecyclerView menuRecyclerView, Toolbar toolbar) {
        // Zero observable slots, so nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.fragmentContainer = fragmentContainer;
        this.guideline = guideline;
        this.menuRecyclerView = menuRecyclerView;
        this.toolbar = toolbar;
    }
}
