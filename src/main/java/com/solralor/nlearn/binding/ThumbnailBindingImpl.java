/*
 * Fills a thumbnail card from a ContentItem. setThumbnailData stores it and sets bit 0x1, and
 * invalidateAll sets 0x2. When either bit is set, executeBindings reads the thumbnail URL and
 * content name and hands them to ImageLoader.loadImage and the label's setText. The icon view is
 * only located by id and exposed to callers.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import com.solralor.nlearn.R;

public final class ThumbnailBindingImpl extends ThumbnailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon found by this id lands in slot 3, which the constructor passes as iconView.
        // Slot 0 (the root) and slots 1 and 2 (the thumbnail and label) have no id mapping.
        sViewsWithIds.put(R.id.thumbnailIconView, 3);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private long dirtyFlags = -1L;

    public ThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The icon's tag is left alone; only the root, thumbnail and label tags are cleared.
        this.thumbnailView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setThumbnailData(com.solralor.datamanager.content2.ContentItem ThumbnailData) {
        this.thumbnailData = ThumbnailData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 131 is the one that setVariable routes back to this setter.
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the flags under the lock before reading the item means a setThumbnailData
            // call arriving mid-pass sets a fresh bit and gets its own pass.
            this.dirtyFlags = 0;
        }
        com.solralor.datamanager.content2.ContentItem thumbnailData = this.thumbnailData;
        java.lang.String thumbnailDataContentName = null;
        java.lang.String thumbnailDataThumbnailUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both URL and name null, and both nulls still go to loadImage
                // and setText below.
                if (thumbnailData != null) {
                    // read thumbnailData.thumbnailUrl
                    thumbnailDataThumbnailUrl = thumbnailData.getThumbnailUrl();
                    // read thumbnailData.contentName
                    thumbnailDataContentName = thumbnailData.getContentName();
                }
        }

        // Example: after invalidateAll alone, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so the
        // views are written even if no item was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.solralor.nlearn.utils.view.ImageLoader.loadImage(this.thumbnailView, thumbnailDataThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, thumbnailDataContentName);
        }
    }

    // no observable fields to track
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (131 == variableId) {
            setThumbnailData((com.solralor.datamanager.content2.ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
