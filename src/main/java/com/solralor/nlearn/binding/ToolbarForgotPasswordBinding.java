/*
 * Backs a forgot-password toolbar layout that binds no variables: it maps the toolbar root with
 * its back icon and title text, and each binding pass only clears the dirty flag. setVariable
 * refuses every id and onFieldChange never requests a rebind, so after the first pass there is
 * nothing pending until invalidateAll is called again.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

//-------------------- auto generated Binding class -----------------------//


public final class ToolbarForgotPasswordBinding extends AbstractToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The back icon and title text are mapped by id into slots 1 and 2; slot 0 is the toolbar
        // root, found by its binding tag.
        sViewsWithIds.put(R.id.toolbar_forgotpassword_iv, 1);
        sViewsWithIds.put(R.id.toolbar_forgotpassword_tv, 2);
    }
    private long mDirtyFlags = -1;

    public ToolbarForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (Toolbar) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit only marks the binding as pending; executeBindings has no views to
            // update and clears it.
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is reported as not set.
        return false;
    }
}
