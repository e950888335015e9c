/*
 * Binding for a layout without variables: it finds the container, logo and text views by id and
 * exposes them through HomeBinding. Its dirty flag only tracks a pending pass, set by
 * invalidateAll(), cleared by executeBindings() and reported by hasPendingBindings().
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

public final class HomeBindingImpl extends HomeBinding {

    @SuppressWarnings("DuplicateIds")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 3; slot 0 is the root FrameLayout, which has no entry.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.learnWithJoyTxt, 2);
        sViewsWithIds.put(R.id.img_logo, 3);
    }

    private final FrameLayout rootLayout;
    /**
     * Every bit starts set until the constructor's invalidateAll() call replaces the value with 1.
     */
    private long dirtyFlags = -1;

    @SuppressWarnings("unused")
    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
        // Each slot is cast to the type the layout must have there, so a layout that declares a
        // different view type under these ids makes construction throw.
        super(bindingComponent, root, (LinearLayout) os[1], (ImageView) os[3], (TextView) os[2]);
        this.rootLayout = (FrameLayout) os[0];
        // Clears any tag left on the root layout from mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @SuppressWarnings("unused")
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // There are no variables, so this bit only makes hasPendingBindings() report pending work until executeBindings()
            // clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @SuppressWarnings("unused")
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // There is nothing to bind. Clearing the flags is what makes hasPendingBindings() return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @SuppressWarnings("unused")
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int unused) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unknown, since none is declared.
        return false;
    }
}
