/*
 * Controls the visibility of the update banner's laterTv from one boolean. setVisible sets bit 1
 * and invalidateAll bit 2. executeBindings clears the flags under the lock and, when either is
 * set, shows laterTv for true and makes it GONE for false. The title and update button are found
 * by id and exposed but never written here.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

public final class UpdateBannerBinding extends UpdateBannerBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout container;

    static {
        // Slots 2 and 3 go to titleTv and updateButtonTv; slot 1 is not listed here.
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.update_button_tv, 3);
    }

    public UpdateBannerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private UpdateBannerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes laterTv, the only view this binding writes to.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.laterTv.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        // If setVisible is never called, the first pass reads visible as false and hides laterTv.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes mask 3 in executeBindings, so a full rebind rewrites laterTv from the
            // current visible value.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int localObj) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean visible = this.visible;
        int CoreVisibility = 0;

        if ((dirtyFlags & 3L) != 0L) {
            if ((dirtyFlags & 3L) != 0L) {
                if (visible) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden laterTv takes no layout space.
            CoreVisibility = (visible) ? 0 : 8;
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.laterTv.setVisibility(CoreVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (89 == variableId) {
            // The cast unboxes, so a null value throws NullPointerException and a non-Boolean
            // value throws ClassCastException.
            setVisible((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
