/*
 * Concrete sync binding that swaps the answer image for a progress bar while syncing. setSyncing
 * stores the flag, sets bit 0x1 and requests a rebind. executeBindings then sets the image
 * visibility, the progress bar visibility and the sync text together from that one boolean. The
 * ConstraintLayout root is both slot 0 and the rootLayout field.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import com.solralor.nlearn.R;

public final class SyncAnswerBinding extends SyncAnswerBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image container is found by id, in slot 4. The image, progress bar and text are
        // slots 1 to 3, found by binding tags.
        sViewsWithIds.put(R.id.sync_answer_image_container, 4);
    }

    public SyncAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, numbered 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SyncAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.answerImage.setTag(null);
        this.syncText.setTag(null);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all bit; together with setSyncing's 0x1 it forms the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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
    public void setSyncing(boolean Syncing) {
        this.syncing = Syncing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 150 is the id setVariable maps to setSyncing.
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String syncTextAndroidStringSyncTextSyncTextAndroidStringSyncingText = null;
        boolean Syncing = syncing;
        int SyncingViewGONEViewVISIBLE = 0;
        int SyncingViewVISIBLEViewGONE = 0;

        // Example: syncing true gives image GONE, progress bar VISIBLE and the syncing_text
        // string. False gives image VISIBLE, bar GONE and sync_text. The first pass after
        // construction uses the default false.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(Syncing) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // The string is resolved from the text view's resources on every pass rather than
            // cached.
            syncTextAndroidStringSyncTextSyncTextAndroidStringSyncingText = this.syncText.getResources().getString(Syncing ? com.solralor.nlearn.R.string.syncing_text : com.solralor.nlearn.R.string.sync_text);
            SyncingViewGONEViewVISIBLE = ((Syncing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            SyncingViewVISIBLEViewGONE = ((Syncing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All three views are set in one block, so they never disagree after a pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.answerImage.setVisibility(SyncingViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.syncText, syncTextAndroidStringSyncTextSyncTextAndroidStringSyncingText);
            this.progressBar.setVisibility(SyncingViewVISIBLEViewGONE);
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
        boolean variableSet = true;
        // Other ids return false, and a null for id 150 fails on unboxing.
        if (150 == variableId) {
            setSyncing((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
