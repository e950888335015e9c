package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the image's visibility to one boolean. There are no included layouts and no ids, so both
 * tables are null.
 */
public final class ConstraintImageBinding extends ImageVisibilityBinding  {

    private static final ViewDataBinding.b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a new imageVisible value and 0x2 a full reset. The 0x3 mask in d covers both.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ConstraintImageBinding(androidx.databinding.f bindingComponent, View root) {
        // Slot 0 is the root ConstraintLayout and slot 1 the image, hence the count 2.
        this(bindingComponent, root, a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ConstraintImageBinding(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
        );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        a(root);
        e();
    }

    @Override
    public final void e() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        h();
    }

    @Override
    public final boolean f() {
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
        a(17);
        super.h();
    }

    @Override
    protected final void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean imageVisible = mImageVisible;
        int imageVisibilityImageViewEVISIBLEImageViewVISIBLE = 0;

        // A hidden image uses INVISIBLE, not GONE, so it keeps its space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {


                // read imageVisible ? View.VISIBLE : View.INVISIBLE
                imageVisibilityImageViewEVISIBLEImageViewVISIBLE = (imageVisible) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(imageVisible) {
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
    /**
     * There are no observable fields, so no change is ever recorded here.
     */
    @Override
    protected final boolean a(int localFieldId, int fieldId) {
        return false;
    }
}
