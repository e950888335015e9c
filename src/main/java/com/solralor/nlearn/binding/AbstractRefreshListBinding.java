/*
 * Declares the views and LiveData slots of a list screen with pull-to-refresh: a RecyclerView, a
 * CustomSwipeToRefresh, and the message and refreshing LiveData that a concrete subclass stores
 * and observes through its abstract setters.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.view.custom.CustomSwipeToRefresh;

//-------------------- auto generated Binding class -----------------------//

public abstract class AbstractRefreshListBinding extends ViewDataBinding {


    public final RecyclerView recyclerView;
    public final CustomSwipeToRefresh swipeRefresh;

    protected LiveData<String> message;
    protected LiveData<Boolean> refreshing;

    protected AbstractRefreshListBinding(Object component, View root, RecyclerView recyclerView, CustomSwipeToRefresh swipeRefresh) {
        // The 2 reserves two observable slots, which the subclass uses as local ids 0 and 1 for
        // the two LiveData fields.
        super(component, root, 2);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setMessage(LiveData<String> message);
    public abstract void setRefreshing(LiveData<Boolean> refreshing);

}
