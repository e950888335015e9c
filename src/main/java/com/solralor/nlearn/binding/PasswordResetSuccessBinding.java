/*
 * Binds the password-reset-success screen. Slot 1 holds the included toolbar_with_logo binding,
 * and slots 2 to 6 hold a container, tick image, two texts and a continue button, all passed to
 * PasswordResetSuccessBindingBase. The toolbar child is invalidated, queried, given the lifecycle
 * owner and bound along with this binding, and a fieldId 0 change in it sets bit 0x1 here. With no
 * variables, a pass only clears the flags and then runs the toolbar's pass.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.nlearn.R;

public final class PasswordResetSuccessBinding extends PasswordResetSuccessBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    static {
        // 7 slots. The root in slot 0 includes toolbar_with_logo, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{ "toolbar_with_logo" }, new int[]{ 1 }, new int[]{ R.layout.toolbar_with_logo });
        (sViewsWithIds = new SparseIntArray()).put(R.id.forgotpassword_container, 2);
        PasswordResetSuccessBinding.sViewsWithIds.put(R.id.tickImage, 3);
        PasswordResetSuccessBinding.sViewsWithIds.put(R.id.congratsText, 4);
        PasswordResetSuccessBinding.sViewsWithIds.put(R.id.newPasswordText, 5);
        PasswordResetSuccessBinding.sViewsWithIds.put(R.id.continueBtn, 6);
    }
    
    public PasswordResetSuccessBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, PasswordResetSuccessBinding.sIncludes, PasswordResetSuccessBinding.sViewsWithIds));
    }
    
    private PasswordResetSuccessBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 4 (congratsText) becomes titleText, slot 5 (newPasswordText) becomes subtitleText,
        // slot 3 (tickImage) becomes logoImage, slot 6 becomes the action button and slot 2 the
        // container.
        super(dataBindingComponent, view, (TextView)array[4], (Button)array[6], (ConstraintLayout)array[2], (TextView)array[5], (ImageView)array[3], (ToolbarLogoBinding)array[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. 0x1 is set only by onChangeToolbarWithLogo().
            this.mDirtyFlags = 2L;
        }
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
        // This binding is pending whenever the logo toolbar is, even with its own flags at 0.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner handler) {
        super.setLifecycleOwner(handler);
        // Passing the owner down keeps the toolbar on the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(handler);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the toolbar, is handled.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeToolbarWithLogo(fieldId);
    }
    
    private boolean onChangeToolbarWithLogo(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true reports the change as relevant, so ViewDataBinding schedules a rebind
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
        // The toolbar's pass is run here, after this binding's flags are cleared.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
