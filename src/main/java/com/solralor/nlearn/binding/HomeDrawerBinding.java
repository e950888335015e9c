/*
 * Maps the home drawer layout into five slots. The toolbar, guideline, side-menu RecyclerView and
 * FrameLayout container go to ToolbarBaseBinding, and only the root ConstraintLayout is kept here.
 * No variables or observed fields exist, so each binding pass only clears the dirty bit that
 * invalidateAll() set and leaves every view untouched.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;

public final class HomeDrawerBinding extends ToolbarBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Four ids map to slots 1 to 4. Slot 0 is the root and has no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 1);
        HomeDrawerBinding.sViewsWithIds.put(R.id.guideline, 2);
        HomeDrawerBinding.sViewsWithIds.put(R.id.leftSideMenuRecyclerView, 3);
        HomeDrawerBinding.sViewsWithIds.put(R.id.container, 4);
    }
    
    public HomeDrawerBinding(final DataBindingComponent bindingComponent, final View view) {
        // 5 covers slot indices 0 to 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, HomeDrawerBinding.sIncludes, HomeDrawerBinding.sViewsWithIds));
    }
    
    private HomeDrawerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots go in ToolbarBaseBinding's parameter order: container (4), guideline (2),
        // RecyclerView (3), toolbar (1).
        super(dataBindingComponent, view, (FrameLayout)array[4], (Guideline)array[2], (RecyclerView)array[3], (Toolbar)array[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set. executeBindings() clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings(), and again after each
            // invalidateAll().
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // All variable ids return false.
        return false;
    }
}
