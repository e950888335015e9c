/*
 * Wires the change-password form layout to its views for AndroidX data binding, with no bound
 * variables. The public constructor asks mapBindings for a five-slot array. The private
 * constructor hands slots 1–4 to the superclass, keeps the root ScrollView, then calls
 * invalidateAll to mark the binding dirty and request a rebind. dirtyFlags is the only mutable
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under this object's monitor.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.view.CustomEditText;

public final class ChangePasswordBinding extends EditFormBaseBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView scrollView;
    private long dirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slot numbers index the array returned by mapBindings, and slot 0 holds the root view, so
        // these four ids fill slots 1 to 4 and the array needs 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_password_et, 1);
        sViewsWithIds.put(R.id.new_password_et, 2);
        sViewsWithIds.put(R.id.confirm_password_et, 3);
        sViewsWithIds.put(R.id.save_password_button, 4);
    }
    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: confirm
        // field (3), current field (1), new field (2), then the button (4).
        super(bindingComponent, root, (CustomEditText) bindings[3]
            , (CustomEditText) bindings[1]
            , (CustomEditText) bindings[2]
            , (Button) bindings[4]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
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
            // There is nothing to write to the views, so running the bindings just clears the bit
            // set by invalidateAll.
            synchronized(this) {
                    dirtyFlags = 0x0L;
            }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
