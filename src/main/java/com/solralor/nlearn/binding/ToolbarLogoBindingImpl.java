/*
 * Binds the logo toolbar layout. mapBindings fills two slots, the toolbar root at 0 and the logo
 * found by id at 1, and the constructor passes both to the base class. The layout has no variables
 * or observed fields, so each binding pass only clears the one dirty bit that invalidateAll sets.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

public final class ToolbarLogoBindingImpl extends ToolbarLogoBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar_common_centerlogo, 1);
    }
    private long dirtyFlags = -1L;
    public ToolbarLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 covers slot 0 for the root toolbar and slot 1 for the logo.
        this(bindingComponent, root, ToolbarLogoBindingImpl.mapBindings(bindingComponent, root, 2, INCLUDES, ToolbarLogoBindingImpl.VIEWS_WITH_IDS));
    }
    private ToolbarLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clears the binding tag left on the toolbar after mapping; setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
