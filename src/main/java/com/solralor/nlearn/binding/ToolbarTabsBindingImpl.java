/*
 * Binds the tabbed toolbar layout. mapBindings fills five slots, the toolbar root at 0 and four
 * views found by id at 1 to 4, which the constructor casts and passes to the base class. The
 * layout has no variables or observed fields, so each binding pass just clears the dirty bit.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import com.solralor.nlearn.R;

public final class ToolbarTabsBindingImpl extends ToolbarTabsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_iv, 1);
        sViewsWithIds.put(R.id.toolbar_main_tab, 2);
        sViewsWithIds.put(R.id.studentName, 3);
        sViewsWithIds.put(R.id.spinner, 4);
    }
    /**
     * Kept here because the base class exposes only the four id-mapped views; this is the root at
     * slot 0.
     */
    private final androidx.appcompat.widget.Toolbar toolbar;
    private long dirtyFlags = -1L;
    public ToolbarTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 is the spinner and
        // slot 2 is the TabLayout, matching the ids registered above.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (com.solralor.nlearn.utils.CustomSpinner) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1l;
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
