/*
 * Binds the info dialog layout without any variables. It finds the views by id, exposes them
 * through the InfoDialogBindingBase fields and marks itself clean on each pass. executeBindings
 * writes nothing, so any content comes from the layout or from code using the exposed fields.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

public final class InfoDialogBinding extends InfoDialogBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout container;

    static {
        // close_button_tv lands in slot 3, which the constructor passes as the titleTv field;
        // description_tv and title_iv become descriptionTv and titleIcon.
        sViewsWithIds.put(R.id.title_iv, 1);
        sViewsWithIds.put(R.id.description_tv, 2);
        sViewsWithIds.put(R.id.close_button_tv, 3);
    }

    public InfoDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private InfoDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // With no variables there is one flag bit; it only keeps hasPendingBindings true until
            // the first pass.
            this.mDirtyFlags = 1L;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int localObj) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Only resets the flags, because there are no expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false because this layout declares no variables.
        return false;
    }
}
