/*
 * Binds a static layout: it only locates a button, an image and a text view and exposes them
 * through the base class. It has no variables and nothing to bind. The dirty-flag and rebind
 * methods exist to meet the ViewDataBinding contract, so a pass simply clears the single 0x1 bit.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solralor.nlearn.R;

public final class LoginRegistrationBinding extends LoginRegistrationBaseBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;
    static {
        // All three child views are found by id into slots 1 to 3, and slot 0 is the root layout,
        // which gives the array size of 4 below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.activity_registration_login_btn, 1);
        viewIdMap.put(R.id.text_view, 2);
        viewIdMap.put(R.id.image_view, 3);
    }
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public LoginRegistrationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private LoginRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (Button) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    @Override
    protected final void executeBindings() {
        // Clearing the flag is the whole pass, which makes hasPendingBindings return false
        // afterward.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
