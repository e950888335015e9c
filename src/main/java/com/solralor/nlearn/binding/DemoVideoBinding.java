/*
 * Maps the demo-video layout into three slots: the root ConstraintLayout, the title text and the
 * WebView. The last two go to DemoVideoBindingBase. No variables or observed fields exist, so the
 * dirty flag only records that a pass is still pending.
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

public final class DemoVideoBinding extends DemoVideoBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root and takes no entry. The title and WebView ids map to slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        DemoVideoBinding.sViewsWithIds.put(R.id.demo_video_title_tv, 1);
        DemoVideoBinding.sViewsWithIds.put(R.id.demo_video_wv, 2);
    }
    
    public DemoVideoBinding(final DataBindingComponent bindingComponent, final View view) {
        // 3 is the slot count for indices 0 to 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, DemoVideoBinding.sIncludes, DemoVideoBinding.sViewsWithIds));
    }
    
    private DemoVideoBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (TextView)array[1], (WebView)array[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // Leaves bit 0x1 set, so hasPendingBindings() returns true until the first pass runs.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. executeBindings() clears it without touching any view.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // No variables are handled, so every id is refused with false.
        return false;
    }
}
