/*
 * Shows either the title or the video list, depending on the loading state of a VideoViewModel.
 * Calling setViewModel() or changing that LiveData sets a dirty bit, and requestRebind() schedules
 * executeBindings(). That pass re-registers on the LiveData, reads its value and sets the
 * visibility of both views. The observer callback shares the dirty-flag word, so every access to
 * it is made under the object's lock.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.view.home.video.VideoViewModel;

public final class VideoListBindingImpl extends VideoListBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * There is no id table, so the root and both views are located by their binding tags, which
     * the constructor clears after lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    public VideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title and slot 1 is the list.
        super(bindingComponent, root, (TextView) bindings[2], (RecyclerView) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 4 is the full-rebind bit. Together with 1 (loading changed) and 2 (new view model) it
     * makes up the 7 mask in executeBindings().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void setViewModel(VideoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 is in the 7 mask, so the next pass reads the new model's loading LiveData and
            // re-registers on it.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelLoading(fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0 is the loading LiveData registered in executeBindings(). A value change sets bit 1
     * and returns true, which makes the library schedule a rebind.
     */
    private boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VideoViewModel viewModel = this.viewModel;
        Boolean loadingValue = null;
        boolean intViewModelLoadingValue = false;
        int viewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValue = 0;
        int viewModelLoadingValueVISIBLEGONE4 = 0;
        if ((dirtyFlags & 7L) != 0L) {
            androidx.lifecycle.LiveData<Boolean> viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoadingState();
            }

            // Moves the slot-0 observer to the current model's LiveData. With no view model it is
            // registered on null, and the value stays null.
            this.updateLiveDataRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                loadingValue = viewModelLoading.getValue();
            }

            // safeUnbox turns a null value into false, so with no model or no value yet the list
            // shows and the title is hidden.
            intViewModelLoadingValue = ViewDataBinding.safeUnbox(loadingValue);
            boolean boolViewModelLoadingValue = !intViewModelLoadingValue;
            if ((dirtyFlags & 7L) != 0L) {
                if (boolViewModelLoadingValue) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (intViewModelLoadingValue) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // Example: when loading is true the list gets 8 (View.GONE) and the title gets 0
            // (View.VISIBLE). When loading is false the list gets 0 and the title gets 8.
            viewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValue = boolViewModelLoadingValue ? 0 : 8;
            viewModelLoadingValueVISIBLEGONE4 = intViewModelLoadingValue ? 0 : 8;
        }

        // Both visibilities are set in the same pass, so the title and the list switch together.
        if ((dirtyFlags & 7L) != 0L) {
            this.titleView.setVisibility(viewModelLoadingValueVISIBLEGONE4);
            this.recyclerView.setVisibility(viewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValueViewModelLoadingValue);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the view model arrives through setViewModel().
        return false;
    }
}
