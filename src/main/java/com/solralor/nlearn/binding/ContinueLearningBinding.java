/*
 * Shows the continue-learning card's title, empty-state text and progress bar from two inputs: a
 * loading flag set directly and a LiveData taken from the HomeViewModel. setLoading and
 * setViewModel store their value in the base fields, raise a dirty bit and request a rebind.
 * executeBindings() then uses the snapshot of bits to choose which of two independent groups to
 * recompute. The flag group (0x14) sets the title's visibility and picks the empty-text string.
 * The LiveData group (0x19) registers the observation again and sets the progress bar's
 * visibility. A LiveData change comes back through onFieldChange as bit 0x1 and recomputes only
 * the progress bar.
 */
package com.solralor.nlearn.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;
import com.solralor.nlearn.view.home.homefrag.viewmodel.HomeViewModel;

/**
 * Dirty bits: 0x1 means the view model's loading value changed, 0x4 means setLoading, 0x8 means
 * setViewModel, and 0x10 means a full rebind from invalidateAll(). Bits above 0x10 exist only in executeBindings()'s local
 * copy.
 */
public final class ContinueLearningBinding extends ContinueLearningLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.continue_learning_rv, 4);
    }
    private final CardView mboundView0;
    private final ProgressBar mboundView1;

    public ContinueLearningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 3 are bound views and slot 4 is the RecyclerView, found only by its id.
        // There are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContinueLearningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets mRequestRebind only when this override is called. setLoading and setViewModel call
     * super.requestRebind() directly, so they leave it unchanged.
     */
    @Override
    public final void requestRebind() {
        this.mRequestRebind = true;
        super.requestRebind();
    }

    @Override
    public final void setLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 120 is the id that setVariable routes to setLoading.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once, outside the lock, so the whole pass uses a single value of
        // each.
        boolean isLoading = mIsLoading;
        HomeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelContinueLearningLoadingGetValue = null;
        int progressBarVisibility = 0;
        int isLoadingMTitleVisibility;
        java.lang.String isLoadingEmptyTextString;
        boolean viewModelContinueLearningLoadingHasValue;

        // 0x14 = 0x4 | 0x10: a setLoading call or a full rebind. Example: isLoading true hides the
        // title and picks continue_learning; false shows the title and picks start_learning.
        if ((dirtyFlags & 0x14L) != 0) {
                if ((dirtyFlags & 0x14L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }

                isLoadingMTitleVisibility = isLoading ? View.GONE : View.VISIBLE;
                Resources resources;
                int stringId;
                if (isLoading) {
                    resources = emptyText.getResources();
                    stringId = R.string.continue_learning;
                } else {
                    resources = emptyText.getResources();
                    stringId = R.string.start_learning;
                }
                isLoadingEmptyTextString = resources.getString(stringId);
        } else {
                // Neither value reaches a view in this case, because the write block below tests
                // the same 0x14 mask.
                isLoadingEmptyTextString = null;
                isLoadingMTitleVisibility = 0;
        }

        // 0x19 = 0x1 | 0x8 | 0x10: the LiveData's value changed, a view model was set, or a full
        // rebind.
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContinueLearningLoading;
                if(viewModel!=null) {
                    viewModelContinueLearningLoading = viewModel.getContinueLearningLoading();
                } else {
                    viewModelContinueLearningLoading = null;
                }
                // Registers the current LiveData as local field 0 so its changes reach
                // onFieldChange. A null view model passes null here, which drops the previous
                // observation.
                updateLiveDataRegistration(0, viewModelContinueLearningLoading);

                if(viewModelContinueLearningLoading!=null) {
                    viewModelContinueLearningLoadingGetValue = viewModelContinueLearningLoading.getValue();
                }

                viewModelContinueLearningLoadingHasValue = viewModelContinueLearningLoadingGetValue != null;
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelContinueLearningLoadingHasValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        } else {
                viewModelContinueLearningLoadingHasValue = false;
        }

        // the progress bar is hidden only once the loading value is known and false
        boolean hideProgressBar;
        // 0x100 was raised above only when the LiveData holds a non-null value; safeUnbox turns
        // that Boolean into a primitive.
        if ((dirtyFlags & 0x100L) != 0) {
                hideProgressBar = !ViewDataBinding.safeUnbox(viewModelContinueLearningLoadingGetValue);
        } else {
                hideProgressBar = false;
        }
        // Worked cases: a value of false gives hideProgressBar true and View.GONE; a value of true
        // or null keeps the initial 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {
                if (!viewModelContinueLearningLoadingHasValue) {
                    hideProgressBar = false;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= hideProgressBar ? 0x400L : 0x200L;
                }
                if (hideProgressBar) {
                    progressBarVisibility = View.GONE;
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.titleText.setVisibility(isLoadingMTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, isLoadingEmptyTextString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Written only in the LiveData group, so a setLoading call on its own never changes
            // the progress bar.
            this.mboundView1.setVisibility(progressBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (120 == variableId) {
            // The cast unboxes to boolean, so a null value throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setLoading((boolean) variable);
        } else if (111 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
