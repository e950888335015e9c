/*
 * Binds the OTP verification screen. Eight views and an included toolbar_forgot_password layout
 * are passed to OtpVerificationBindingBase. The screen binds no variables of its own, and its work
 * is keeping the included toolbar binding in step. Invalidation, the pending check, the lifecycle
 * owner and each bind pass are forwarded to the toolbar. A change reported by the toolbar marks
 * dirty bit 1 so this binding rebinds too.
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
import com.solralor.nlearn.utils.view.CircularTimer;
import com.solralor.nlearn.utils.view.CustomEditText;

public final class OtpVerificationBinding extends OtpVerificationBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the toolbar include at 1, and views 2–8 from the ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the include's own binding object, not a view, hence the cast to
        // AbstractToolbarBinding.
        super(bindingComponent, root, (CircularTimer) bindings[5], (ConstraintLayout) bindings[2], (CustomEditText) bindings[6], (TextView) bindings[8], (TextView) bindings[4], (AbstractToolbarBinding) bindings[1], (Button) bindings[7], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidate. The toolbar is invalidated as well, so both bindings
            // re-run on the next pass.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the include also counts as pending here, because executeBindings runs
        // it.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData inside the toolbar layout follows the same lifecycle as
        // this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the observed toolbar binding, the single slot reserved by the
                // base constructor.
                return onToolbarChange(fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarChange(int fieldId) {
        // Only field id 0, meaning a whole-object change, marks this binding dirty. Other field
        // ids are reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The screen has no values of its own to set, so the pass only clears the flags and then
        // runs the toolbar's pending bindings.
        executeBindingsOn(this.toolbar);
    }

    static {
        // Sized 9 to match the mapBindings count.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the root (index 0), and its binding lands at index 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_forgot_password"}, new int[]{1}, new int[]{R.layout.toolbar_forgot_password});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgotpassword_container, 2);
        sViewsWithIds.put(R.id.verifyTxt, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.circularTimer, 5);
        sViewsWithIds.put(R.id.otpVerificationEditText, 6);
        sViewsWithIds.put(R.id.verifyBtn, 7);
        sViewsWithIds.put(R.id.resend_otp_txt, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
