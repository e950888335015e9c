/*
 * Binds the exam header layout. mapBindings fills six slots: the toolbar root at 0 and five views
 * found by id at 1 to 5. The constructor casts these and passes them to the base class. The layout
 * has no variables and no observed fields, so the single dirty bit only records whether the first
 * binding pass has run.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import com.solralor.nlearn.R;

public final class ExamHeaderBindingImpl extends ExamHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; for example logout_button
        // goes to slot 3, which the constructor casts to Button.
        sViewsWithIds.put(R.id.toolbar_common_centerlogo, 1);
        sViewsWithIds.put(R.id.exam_name_tv, 2);
        sViewsWithIds.put(R.id.logout_button, 3);
        sViewsWithIds.put(R.id.report_error_tv, 4);
        sViewsWithIds.put(R.id.login_tv, 5);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;
    public ExamHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExamHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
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
