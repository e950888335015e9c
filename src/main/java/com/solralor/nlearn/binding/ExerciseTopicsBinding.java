/*
 * Switches a screen between a list and a fallback card. A boolean named selected, held by
 * RecyclerBinding2, decides whether the card with the included message layout or the recycler view
 * is shown. refresh() sets it to true, marks bit 1 and requests a rebind, while invalidateAll
 * marks bit 2. executeBindings applies the visibilities for either bit and sets the message title
 * only for bit 2. There are no bindable variables and no observed fields.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;

public final class ExerciseTopicsBinding extends RecyclerBinding2
 {
    /**
     * Five slots: the root container (0), recyclerView (1), the card (2), the content layout (3),
     * and the message layout included inside the content layout (4).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    private final CardView mCard;
    private final ConstraintLayout mContainer;
    private final ConstraintLayout mContentLayout;
    /**
     * Bit 1 means refresh() ran and bit 2 means a full rebind; the constructor starts at -1 and
     * invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags;
    private final TitleImageBaseBinding mOopsLayout;

    static {
        sIncludes.setIncludes(3, new String[]{"layout_oops_with_one_text"}, new int[]{4}, new int[]{R.layout.layout_oops_with_one_text});
        sViewsWithIds = null;
    }

    public ExerciseTopicsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExerciseTopicsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag((Object) null);
        this.mCard = (CardView) bindings[2];
        this.mCard.setTag((Object) null);
        this.mContentLayout = (ConstraintLayout) bindings[3];
        this.mContentLayout.setTag((Object) null);
        this.mOopsLayout = (TitleImageBaseBinding) bindings[4];
        setContainedBinding(this.mOopsLayout);
        this.recyclerView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.mOopsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mOopsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void refresh() {
        // Nothing in this class sets the flag back to false, so after one refresh() the card stays
        // visible and the list stays hidden. The flag is set before the dirty bit, so the pass
        // that the bit triggers already reads true.
        this.selected = true;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mOopsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        int exerciseListVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewVisibleGONE;
        int exerciseListVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewGONEVisible;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean exerciseList = this.selected;
        // Either bit triggers the visibility update. Example: after refresh(), selected is true,
        // so the card gets 0 (VISIBLE) and recyclerView gets 8 (GONE); with selected false, the
        // card is GONE and the list is VISIBLE.
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                if (exerciseList) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }
            if (exerciseList) {
                exerciseListVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewVisibleGONE = 0;
            } else {
                exerciseListVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewVisibleGONE = 8;
            }
            if (exerciseList) {
                exerciseListVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewGONEVisible = 8;
            } else {
                exerciseListVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewGONEVisible = 0;
            }
        } else {
            exerciseListVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewGONEVisible = 0;
            exerciseListVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewVisibleGONE = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.mCard.setVisibility(exerciseListVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewVisibleGONE);
            this.recyclerView.setVisibility(exerciseListVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewGONEVisible);
        }
        // Bit 2 comes only from invalidateAll, so the title text is loaded from resources on the
        // first bind and on full invalidations, not on refresh().
        if ((dirtyFlags & 2) != 0) {
            this.mOopsLayout.setTitle(getRoot().getResources().getString(R.string.no_synopsis_available));
        }
        // The included layout rebinds after its title has been set.
        executeBindingsOn(this.mOopsLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
