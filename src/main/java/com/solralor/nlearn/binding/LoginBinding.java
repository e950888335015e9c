/*
 * Binds the login screen layout, which embeds the login_toolbar layout as a nested binding, and
 * keeps that child binding in step with its own state. mapBindings fills thirteen slots: the root
 * in 0, the included toolbar's binding in 1, and the listed views in 2–12. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding and then on
 * loginToolbar, so callers drive only the outer binding. A change notification on local field 0
 * with field id 0 marks bit 0x1 dirty.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.view.CustomEditText;
import com.solralor.nlearn.view.registration.login.viewmodel.LoginViewModel;

public final class LoginBinding extends LoginBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The include table is sized to the same 13 slots as mapBindings. Its entry for slot 0,
        // the root, says that the layout tagged login_toolbar is inflated from
        // R.layout.login_toolbar and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"login_toolbar"}, new int[]{1}, new int[]{R.layout.login_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.login_layout, 3);
        sViewsWithIds.put(R.id.welcome_text_tv, 4);
        sViewsWithIds.put(R.id.login_instruction_text_tv, 5);
        sViewsWithIds.put(R.id.activity_registration_admission_et, 6);
        sViewsWithIds.put(R.id.activity_registration_password_et, 7);
        sViewsWithIds.put(R.id.forgot_password_tv, 8);
        sViewsWithIds.put(R.id.activity_registration_login_btn, 9);
        sViewsWithIds.put(R.id.view_pager_layout, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.layoutDots, 12);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The twelve arguments follow the superclass parameter order. Slot 1 is cast to
        // LoginToolbarBindingBase because it holds a binding object rather than a View.
        super(bindingComponent, root, (CustomEditText) bindings[6]
                , (Button) bindings[9]
                , (CustomEditText) bindings[7]
                , (TextView) bindings[8]
                , (Guideline) bindings[2]
                , (LoginToolbarBindingBase) bindings[1]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[10]
                , (ViewPager) bindings[11]
                , (TextView) bindings[4]
        );
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child binding is invalidated as well, so one call marks both bindings dirty and both
        // request a rebind.
        loginToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are 0.
        if (loginToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties the nested toolbar binding to the same lifecycle as the outer
        // one.
        this.loginToolbar.setLifecycleOwner(lifecycleOwner);
    }

    // Field-change hook; only local field 0 is observed.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 is handled: it sets bit 0x1 and returns true to report that the change was
     * taken. Any other id returns false and leaves the flags as they are.
     */
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        // Once the outer flags are cleared, the nested toolbar binding runs its own pending
        // bindings.
        executeBindingsOn(this.loginToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
