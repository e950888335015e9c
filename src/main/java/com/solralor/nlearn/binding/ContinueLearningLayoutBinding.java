/*
 * Declares the continue-learning card's views and the inputs its subclass binds: a loading flag, a
 * HomeViewModel and a flag that records rebind requests.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.view.home.homefrag.viewmodel.HomeViewModel;

public abstract class ContinueLearningLayoutBinding extends ViewDataBinding {

    protected boolean mRequestRebind;
    protected boolean mIsLoading;
    protected HomeViewModel mViewModel;

    public final RecyclerView continueLearningRv;
    public final TextView titleText;
    public final TextView emptyText;

    protected ContinueLearningLayoutBinding(Object _bindingComponent, View _root, RecyclerView continueLearningRv, TextView titleText, TextView emptyText) {
        // One observed-field slot, which the subclass uses as local field 0 for the view model's
        // loading LiveData.
        super(_bindingComponent, _root, 1);
        this.continueLearningRv = continueLearningRv;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }
    public abstract void setViewModel(HomeViewModel ViewModel);
    public abstract void setLoading(boolean isLoading);

}
