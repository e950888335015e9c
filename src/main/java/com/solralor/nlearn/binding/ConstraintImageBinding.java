/*
 * Binds one boolean to the visibility of a single image inside a ConstraintLayout root.
 * setImageVisible, or setVariable with id 17, stores the value, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock. When either bit is set, it shows the image as VISIBLE or INVISIBLE, so a hidden image
 * still keeps its layout space.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ConstraintImageBinding extends ImageVisibilityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ConstraintImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The root tree is scanned into a two-slot array: slot 0 is the ConstraintLayout root and
        // slot 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ConstraintImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
        );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; the 0x3 mask in
                // executeBindings still matches, so a full pass happens.
                mDirtyFlags = 0x2L;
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

    @Override
    public final void setImageVisible(boolean ImageVisible) {
        this.mImageVisible = ImageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass marks a
            // fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean imageVisible = mImageVisible;
        int imageVisibilityImageViewEVISIBLEImageViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // read imageVisible ? View.VISIBLE : View.INVISIBLE
                imageVisibilityImageViewEVISIBLEImageViewVISIBLE = (imageVisible) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(imageVisible) {
                        // Bits 0x8 and 0x4 go only into the local copy; the check below masks with
                        // 0x3, so it passes whenever this block ran.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.image.setVisibility(imageVisibilityImageViewEVISIBLEImageViewVISIBLE);
        }
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setImageVisible((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
