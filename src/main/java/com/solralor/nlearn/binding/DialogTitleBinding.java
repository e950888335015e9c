/*
 * Concrete binding for the titled dialog. It finds the five id-tagged views plus the
 * ConstraintLayout root through mapBindings and hands them to DialogBaseBinding. It declares no
 * variables, so each rebind only clears its dirty flag and sets no view property.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import com.solralor.nlearn.R;

public final class DialogTitleBinding extends DialogBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed slot of the bindings array. The private constructor reads slots
        // 1 to 5 with casts that match this table, so changing one side means changing the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title_tv, 1);
        sViewsWithIds.put(R.id.dialog_top_view, 2);
        sViewsWithIds.put(R.id.dialog_container, 3);
        sViewsWithIds.put(R.id.dialog_bottom_view, 4);
        sViewsWithIds.put(R.id.dialog_button, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots are needed: slot 0 for the root view and one for each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carries from the layout so it is not left on the view after
        // mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 replaces the all-ones starting value of mDirtyFlags, and
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // nothing is bound, only the flags are cleared
            mDirtyFlags = 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false because this layout accepts no variables, so every setVariable call
        // is reported as unhandled.
        return false;
    }
}
