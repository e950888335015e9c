/*
 * Binds the forgot-password layout, which includes a toolbar layout as a nested binding.
 * mapBindings fills an eight-slot array from both the include table and the id table. The
 * constructor hands the views and the toolbar binding to the base class. Invalidation, pending
 * checks, the lifecycle owner and execution are each forwarded to the toolbar binding, so both
 * rebind together. The layout declares no variables of its own.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.view.CustomEditText;

public final class ForgotPasswordBinding extends ForgotPasswordBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Eight slots: root at 0, the included toolbar at 1 and six plain views at 2 through 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root (index 0) and fills slot 1, so bindings[1] is a binding
        // object, not a view.
        INCLUDES.setIncludes(0, new String[]{"toolbar_forgot_password"},
          new int[]{1}, new int[]{R.layout.toolbar_forgot_password});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.forgotpassword_container, 2);
        VIEW_IDS.put(R.id.textView2, 3);
        VIEW_IDS.put(R.id.textView, 4);
        VIEW_IDS.put(R.id.textView3, 5);
        VIEW_IDS.put(R.id.admissionNoEditText, 6);
        VIEW_IDS.put(R.id.continueBtn, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;


    public ForgotPasswordBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 8, INCLUDES, VIEW_IDS));
    }

    private ForgotPasswordBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (CustomEditText) bindings[6], (Button) bindings[7],
          (ConstraintLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3],
          (TextView) bindings[5], (AbstractToolbarBinding) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; bit 1 is kept for the toolbar reporting a change through
            // onChangeToolbarLayout.
            dirtyFlags = 2;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts too, so a caller waiting for settled views
        // also waits for the toolbar.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so both bindings observe under one lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered by the base constructor; any other id is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarLayout(fieldId);
    }

    private boolean onChangeToolbarLayout(int fieldId) {
        // Field id 0 means the whole toolbar binding changed; any other property id leaves the
        // flags untouched and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The nested toolbar's own pending work runs after this binding's flags are cleared.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
