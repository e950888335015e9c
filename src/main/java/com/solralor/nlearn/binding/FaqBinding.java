/*
 * Binds the FAQ layout. mapBindings() fills three slots: the root ConstraintLayout, kept here,
 * plus the title TextView and WebView, passed to FaqBindingBase. With no variables and no observed
 * fields, the only state is a dirty bit that invalidateAll() sets and executeBindings() clears, so
 * a pass never changes a view.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

public final class FaqBinding extends FaqBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for slots 1 and 2. Slot 0 is the root view and needs no id entry.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.faq_title_tv, 1);
        FaqBinding.sViewsWithIds.put(R.id.faq_wv, 2);
    }
    
    public FaqBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, FaqBinding.sIncludes, FaqBinding.sViewsWithIds));
    }
    
    private FaqBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (TextView)array[1], (WebView)array[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)array[0];
        // The root's tag is cleared after mapping, and setRootTag(view) then records this binding
        // on the root view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. It is cleared in executeBindings().
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll() and the next executeBindings(), since nothing else
            // sets a bit.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
