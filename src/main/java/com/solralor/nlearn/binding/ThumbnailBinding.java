package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.content2.ContentItem;

/**
 * Declares the public views of a content thumbnail card (an icon, a thumbnail image and a label),
 * plus the ContentItem that the subclass's setThumbnailData stores and draws from.
 */
public abstract class ThumbnailBinding extends ViewDataBinding {

    /**
     * Exposed only; ThumbnailBindingImpl does not write to it.
     */
    public final ImageView iconView;

    public final ImageView thumbnailView;

    public final TextView labelView;

    protected ContentItem thumbnailData;

    protected ThumbnailBinding(Object _bindingComponent, View _root, ImageView iconView, ImageView thumbnailView, TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.thumbnailView = thumbnailView;
        this.labelView = labelView;
    }

    public abstract void setThumbnailData(ContentItem thumbnailData);
}
