/*
 * Binds the topic toolbar layout. mapBindings fills four slots: the toolbar root at 0, then the
 * back button, analysis text and analysis date found by id at 1 to 3, in the same order the base
 * constructor takes them. With no variables or observed fields, a binding pass only clears the
 * dirty bit.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import com.solralor.nlearn.R;

public final class ToolbarTopicBindingImpl extends ToolbarTopicBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back_btn, 1);
        sViewsWithIds.put(R.id.toolbar_topic_analysis_text, 2);
        sViewsWithIds.put(R.id.toolbar_topic_analysis_date, 3);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     * executeBindings then resets the value to 0, and hasPendingBindings reports false until the
     * next invalidateAll.
     */
    private long dirtyFlags = -1L;
    public ToolbarTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The toolbar is both the root view and a base field, so its mapping tag is cleared before
        // setRootTag tags the root with this binding.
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
