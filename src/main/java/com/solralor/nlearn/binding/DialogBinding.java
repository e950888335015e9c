/*
 * Gives typed access to the close button, the title and the recycler view of a dialog layout, and
 * declares no bindable variables.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public final RecyclerView dialogRecyclerView;
    public final TextView titleView;

    protected DialogBinding(Object bindingComponent, View root, ImageView closeButton, RecyclerView dialogRecyclerView, TextView titleView) {
        // Zero observable slots, so nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.dialogRecyclerView = dialogRecyclerView;
        this.titleView = titleView;
    }
}
