/*
 * Binds the forgot-password layout, which has no variables of its own and one included toolbar
 * layout. The constructor maps the view tree into an 8-slot array, hands the slots to the base
 * class and schedules a first bind through invalidateAll. The dirty-flag methods, lifecycle owner
 * and executeBindings each also forward to the contained toolbar binding, so one rebind here
 * refreshes the toolbar too.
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

public final class ForgotPasswordBinding4 extends ForgotPasswordBaseBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Records one include under the view at slot 0: the toolbar_forgot_password layout, whose
        // binding lands at slot 1. The size 8 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_forgot_password"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_forgot_password});
        // Views found by resource id go to slots 2 to 7; the private constructor reads exactly
        // these slots, so a changed number here needs the matching cast changed there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgotpassword_container, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.newPasswordEditText, 5);
        sViewsWithIds.put(R.id.confirmPasswordEditText, 6);
        sViewsWithIds.put(R.id.continueBtn, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ForgotPasswordBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CustomEditText) bindings[6]
                , (Button) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (CustomEditText) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ToolbarForgotPasswordBinding) bindings[1]
        );
        // Slot 0 is the root ConstraintLayout; it is held privately because the base class has no
        // field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and onChangeToolbar sets 0x1, so any nonzero
                // value means a bind is pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is contained in this binding, so it is invalidated as well to keep both in
        // step.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding or the toolbar binding still has dirty flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(int fieldId) {
        // Field id 0 stands for a change to the whole toolbar object; any other id returns false,
        // so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions of its own to evaluate: the flags are cleared and only the
            // toolbar's pending bindings are run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
