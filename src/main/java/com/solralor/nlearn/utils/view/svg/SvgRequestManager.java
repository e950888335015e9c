/*
 * Glide request manager whose as() creates SvgRequestBuilder instances, and whose typed helpers
 * return that builder type. Options stored through setRequestOptions always end up as
 * SvgRequestOptions.
 */
package com.solralor.nlearn.utils.view.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

// Request manager that hands out SvgRequestBuilder instances.
public final class SvgRequestManager extends RequestManager {

    public SvgRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final <ResourceType> SvgRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Creates the builder directly rather than through super.as, which is what makes the casts
        // in the helpers below valid.
        return new SvgRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public final SvgRequestBuilder<Bitmap> asBitmap() {
        // The cast relies on the superclass producing this builder through the overridden as().
        return (SvgRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public final SvgRequestBuilder<Drawable> asDrawable() {
        return (SvgRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public final SvgRequestBuilder<Drawable> load(String string) {
        // load(String) goes through asDrawable, so the result is an SvgRequestBuilder<Drawable>.
        return (SvgRequestBuilder<Drawable>) super.load(string);
    }

    // Plain options are wrapped so that the stored options are always SvgRequestOptions.
    @Override
    protected final void setRequestOptions(RequestOptions options) {
        if (options instanceof SvgRequestOptions) {
            super.setRequestOptions(options);
            return;
        }
        // apply copies every explicitly set option from the plain options into a fresh
        // SvgRequestOptions.
        super.setRequestOptions(new SvgRequestOptions().apply(options));
    }
}
