/*
 * Binds the OTP screen, which has no variables of its own. Its only binding work is driving the
 * included toolbar's binding. invalidateAll, hasPendingBindings and setLifecycleOwner each handle
 * this binding and then pass the same request to the toolbar. A change in the toolbar sets a local
 * dirty bit. executeBindings then clears the bits and asks the toolbar to run its own pending
 * bindings.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.nlearn.R;

public final class OtpFragmentBindingImpl extends OtpFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 8 slots. The root, slot 0, includes the toolbar_forgot_password layout,
        // and that layout's binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_forgot_password"}, new int[]{1}, new int[]{R.layout.toolbar_forgot_password});
        sViewsWithIds = new SparseIntArray();
        // Plain views found by id fill slots 2 to 7. These are the title, subtitle, image, contact
        // text, spinner and OTP button.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.phone_email_image, 4);
        sViewsWithIds.put(R.id.mobileOrEmailText, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.otpbtn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // General
    private long mDirtyFlags = -1L;
    public OtpFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OtpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[5]
                , (android.widget.Button) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.Spinner) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (com.solralor.nlearn.binding.AbstractToolbarBinding) bindings[1]
        );
        // initialize views
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // initialize view data, listeners and inverse listeners
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 and then invalidates the toolbar too. Without the second call, a full
            // rebind would leave the included toolbar showing its old values.
            mDirtyFlags = 0x2L;
        }
        this.toolbarForgotPassword.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the toolbar still has work, even when this binding's
        // own bits are clear.
        if (toolbarForgotPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the toolbar, so the toolbar's observers share the
        // screen's lifecycle.
        this.toolbarForgotPassword.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar, the one slot reserved by the superclass
                // constructor. Any other local field is ignored.
                return onToolbarStateChanged(fieldId);
        }
        return false;
    }
    private boolean onToolbarStateChanged(int fieldId) {
        switch (fieldId) {
            // any property of the included toolbar
            case 0: {
                synchronized(this) {
                    // Property id 0 covers any change in the toolbar. The change only marks this
                    // binding dirty; the toolbar rebinds itself.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bit is examined here. Every pass clears the bits and lets the toolbar run its own
            // pending bindings.
            mDirtyFlags = 0;
        }
        // Trigger Data Binders
        executeBindingsOn(this.toolbarForgotPassword);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
