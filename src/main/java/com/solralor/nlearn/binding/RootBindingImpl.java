package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class RootBindingImpl extends RootBinding  {

    private static final ViewDataBinding.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1L keeps f() true until the first d(). The constructor's e() then sets 0x1, which d() only
     * clears.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public RootBindingImpl(androidx.databinding.f bindingComponent, View root) {
        // 1 is the length of the bindings array; it holds only the root layout.
        this(bindingComponent, root, a(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RootBindingImpl(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        a(root);
        e();
    }

    @Override
    public void e() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        h();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void d() {
        // Nothing is bound; only the pending flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean a(int localFieldId, int fieldId) {
        // Nothing is observed, so every change notification is ignored.
        return false;
    }
}
