/*
 * Holds a video list layout's title and recycler view, plus the VideoViewModel that a subclass
 * binds through the abstract setter.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.view.home.video.VideoViewModel;

public abstract class VideoListBinding extends ViewDataBinding {

    public final TextView titleView;
    public final RecyclerView recyclerView;

    protected VideoViewModel viewModel;

    protected VideoListBinding(Object bindingComponent, View root, TextView titleView, RecyclerView recyclerView) {
        // One observable slot, which VideoListBindingImpl uses for the loading-state LiveData.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(VideoViewModel viewModel);
}
