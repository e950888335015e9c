/*
 * Concrete results binding on a CardView root that shows the progress bar only while loading is
 * true. setLoading stores the flag, sets dirty bit 0x1 and requests a rebind, and executeBindings
 * then maps true to VISIBLE and false to GONE. invalidateAll sets 0x2, so the first pass applies
 * the default false and hides the bar.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import com.solralor.nlearn.R;

public final class SubjectWiseResultsBinding extends SubjectResultsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The guidelines and the RecyclerView sit in slots 2 to 6 by id. The progress bar is slot
        // 1, found by its binding tag, and the card root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subjectWiseResultsLeftGuideline, 2);
        sViewsWithIds.put(R.id.subjectWiseResultsTopGuideline, 3);
        sViewsWithIds.put(R.id.subjectWiseResultsBottomGuideline, 4);
        sViewsWithIds.put(R.id.subjectWiseResultsRightGuideline, 5);
        sViewsWithIds.put(R.id.subjectWiseResultsRecyclerView, 6);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    public SubjectWiseResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, numbered 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubjectWiseResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag so it is not left on the progress bar after mapping.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests 0x3, so either this call or
                // setLoading triggers the visibility update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 58 is the id setVariable maps to setLoading.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; a later setLoading sets a new bit and schedules another pass.
        boolean Loading = loading;
        int LoadingViewVISIBLEViewGONE = 0;

        // Example: setLoading(true) leaves the flags at 0x1. Since 0x1 & 0x3 is nonzero and
        // Loading is true, the bar becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(Loading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            LoadingViewVISIBLEViewGONE = ((Loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(LoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a null value for id 58 fails when unboxed to boolean.
        if (58 == variableId) {
            setLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
