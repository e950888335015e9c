/*
 * Binds the closable dialog layout (title image, description text, close text) for AndroidX data
 * binding, without any bound variables. mapBindings returns four slots: the root ConstraintLayout
 * in slot 0 and the three listed ids in slots 1–3. The private constructor passes those three up
 * in the superclass order 3, 2, 1. Construction ends with invalidateAll, so the binding starts
 * with dirtyFlags at 1 and a rebind queued. executeBindings then resets the flags to 0, after
 * which hasPendingBindings returns false until the next invalidateAll.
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

public final class ClosableDialogBinding extends ClosableDialogBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout constraintLayout;
    private long dirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_iv, 1);
        sViewsWithIds.put(R.id.description_tv, 2);
        sViewsWithIds.put(R.id.close_button_tv, 3);
    }
    public ClosableDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClosableDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Field-change hook; this layout observes no fields.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }
    @Override
    protected final void executeBindings() {
            synchronized(this) {
                    dirtyFlags = 0x0L;
            }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
