/*
 * Binds the new-password screen. Slot 1 holds the included toolbar_forgot_password binding, and
 * slots 2 to 6 hold the title, subtitle, two CustomEditText fields and the continue button, all
 * handed to NewPasswordBindingBase. The toolbar is a child whose invalidation, pending state,
 * lifecycle owner and binding pass follow this binding's own, and its change reports set bit 0x1
 * here. No variables exist, so a pass only clears the flags and runs the toolbar's pass.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.view.CustomEditText;

public final class NewPasswordBinding extends NewPasswordBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    static {
        // 7 slots, with the root's single include placed in slot 1. This is the same toolbar
        // layout that the forgot-password binding includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{ "toolbar_forgot_password" }, new int[]{ 1 }, new int[]{ R.layout.toolbar_forgot_password });
        (sViewsWithIds = new SparseIntArray()).put(R.id.title, 2);
        NewPasswordBinding.sViewsWithIds.put(R.id.subtitle, 3);
        NewPasswordBinding.sViewsWithIds.put(R.id.newPasswordEditText, 4);
        NewPasswordBinding.sViewsWithIds.put(R.id.confirmPasswordEditText, 5);
        NewPasswordBinding.sViewsWithIds.put(R.id.continueBtn, 6);
    }
    
    public NewPasswordBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, NewPasswordBinding.sIncludes, NewPasswordBinding.sViewsWithIds));
    }
    
    private NewPasswordBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots are reordered to the base parameter list: confirm password (5), continue button
        // (6), new password (4), subtitle (3), title (2), toolbar (1).
        super(dataBindingComponent, view, (CustomEditText)array[5], (Button)array[6], (CustomEditText)array[4], (TextView)array[3], (TextView)array[2], (AbstractToolbarBinding)array[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit, and 0x1 is left for toolbar changes.
            this.mDirtyFlags = 2L;
        }
        // Resetting the toolbar too means its next pass rewrites its own views as well.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even with this binding's flags at 0.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner handler) {
        super.setLifecycleOwner(handler);
        // The toolbar follows the same lifecycle owner as this binding.
        this.toolbarBinding.setLifecycleOwner(handler);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the toolbar registered by the base class. No other id is handled.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeNewPasswordToolbar(fieldId);
    }
    
    private boolean onChangeNewPasswordToolbar(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true reports the change as relevant, so ViewDataBinding requests a rebind
            // of this binding.
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The toolbar's bindings run inside this pass, after this binding's flags are cleared.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
