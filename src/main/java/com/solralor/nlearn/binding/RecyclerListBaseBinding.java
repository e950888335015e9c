/*
 * Abstract binding base that holds the views of a list screen: a guideline, a frame container, a
 * RecyclerView, an info text with an icon, a relative content layout and a divider. A subclass
 * constructor supplies all of them.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {

    public final Guideline guideline;

    public final FrameLayout container;

    public final RecyclerView recyclerView;

    public final TextView infoText;

    public final ImageView iconView;

    public final RelativeLayout contentLayout;

    public final View divider;


    protected RecyclerListBaseBinding(Object _bindingComponent, View _root, Guideline guideline,
        FrameLayout container, RecyclerView recyclerView, TextView infoText, ImageView iconView,
        RelativeLayout contentLayout, View divider) {
        // Zero local fields means this base observes nothing, so these views change only when code
        // uses the public fields directly.
        super(_bindingComponent, _root, 0);
        this.guideline = guideline;
        this.container = container;
        this.recyclerView = recyclerView;
        this.infoText = infoText;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.divider = divider;
    }
}
