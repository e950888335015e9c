/*
 * Binds one string variable, title, to a layout: setTitle stores it and marks a dirty bit, and
 * executeBindings later hands it to ImageLoader.loadImage for the icon view. A 64-bit dirty mask
 * guarded by synchronized(this) records what changed between passes. Each pass copies and clears
 * the mask, then updates only the views whose bits were set. The constructor runs invalidateAll
 * last, so the first pass binds even if setTitle is never called.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.view.ImageLoader;

@SuppressWarnings("unchecked")
public final class BenefitsTitleBindingImpl extends BenefitsTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only ids that need a fixed slot are listed. Slot 0 is the root, and slot 1, the icon, is
        // absent here: it is found by its tag, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nlearn_benefits_title_tv, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public BenefitsTitleBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 3 is the size of the bindings array, one slot each for the root, the icon and the
        // title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BenefitsTitleBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings() tests only mask 0x3, which includes this bit, so overwriting any pending bits
            // loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setTitle(@Nullable final String Title) {
        this.title = Title;
        synchronized (this) {
            // Bit 0x1 falls inside mask 0x3 in executeBindings, so a new title reloads the icon on
            // the next pass. Only the icon view receives the title, and a null title is handed to
            // loadImage unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // title
        final String title = this.title;

        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.iconView, title);
        }
    }

    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (142 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
