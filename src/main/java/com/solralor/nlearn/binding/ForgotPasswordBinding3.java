/*
 * Binds the forgot-password screen, which includes the toolbar_forgot_password layout as a child
 * binding in slot 1, next to eleven id-mapped views. Each lifecycle step is forwarded to that
 * child. invalidateAll() resets both bindings, hasPendingBindings() asks both, setLifecycleOwner()
 * passes the owner down, and executeBindings() runs the child's pass after clearing this binding's
 * flags. A qualifying change reported by the child sets bit 0x1 here, so this binding reruns and
 * in turn reruns the child.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.nlearn.R;

public final class ForgotPasswordBinding3 extends ForgotPasswordBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is set when the toolbar reports a change, and 0x2 is set by invalidateAll().
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    static {
        // 13 slots. setIncludes(0, ...) says the root in slot 0 contains one include, the
        // toolbar_forgot_password layout, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{ "toolbar_forgot_password" }, new int[]{ 1 }, new int[]{ R.layout.toolbar_forgot_password });
        (sViewsWithIds = new SparseIntArray()).put(R.id.forgotpassword_container, 2);
        ForgotPasswordBinding3.sViewsWithIds.put(R.id.titleLayout, 3);
        ForgotPasswordBinding3.sViewsWithIds.put(R.id.forgotpassword_title_txt, 4);
        ForgotPasswordBinding3.sViewsWithIds.put(R.id.forgotpassword_subtitle, 5);
        ForgotPasswordBinding3.sViewsWithIds.put(R.id.forgotpassword_recovery_txt, 6);
        ForgotPasswordBinding3.sViewsWithIds.put(R.id.constraintLayout, 7);
        ForgotPasswordBinding3.sViewsWithIds.put(R.id.guideline, 8);
        ForgotPasswordBinding3.sViewsWithIds.put(R.id.mobile_container, 9);
        ForgotPasswordBinding3.sViewsWithIds.put(R.id.email_container, 10);
        ForgotPasswordBinding3.sViewsWithIds.put(R.id.dont_access_text, 11);
        ForgotPasswordBinding3.sViewsWithIds.put(R.id.contact_admin_text, 12);
    }
    
    public ForgotPasswordBinding3(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, ForgotPasswordBinding3.sIncludes, ForgotPasswordBinding3.sViewsWithIds));
    }
    
    private ForgotPasswordBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 1 holds the included layout's binding rather than a View, which is why it is cast
        // to AbstractToolbarBinding.
        super(dataBindingComponent, view, (ConstraintLayout)array[7], (TextView)array[12], (TextView)array[11], (LinearLayout)array[10], (ConstraintLayout)array[2], (TextView)array[6], (TextView)array[5], (TextView)array[4], (Guideline)array[8], (LinearLayout)array[9], (ConstraintLayout)array[3], (AbstractToolbarBinding)array[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation of this binding's own state.
            this.mDirtyFlags = 2L;
        }
        // The included toolbar is reset along with this binding, before requestRebind() runs here.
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
        // A child with pending work makes this binding pending too, even when its own flags are 0.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner handler) {
        super.setLifecycleOwner(handler);
        // The toolbar gets the same owner, so both bindings follow one lifecycle.
        this.toolbarBinding.setLifecycleOwner(handler);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the only one handled. Any other id returns false and leaves the flags
        // alone.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeToolbarForgotPassword(fieldId);
    }
    
    private boolean onChangeToolbarForgotPassword(final int fieldId) {
        // Only fieldId 0 sets the bit. Any other property id reported by the toolbar returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Running the toolbar's pending bindings, after this binding's flags are cleared, is the
        // only work a pass does here.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
