/*
 * Glide request options that repeat chained setters only to narrow the return type to
 * SvgRequestOptions, so options built in one chain keep this type. SvgRequestManager stores
 * options in this form, wrapping plain RequestOptions through apply. Each override delegates to
 * the superclass and casts the result, and the cast holds as long as the superclass returns this
 * instance or a clone of it.
 */
package com.solralor.nlearn.utils.view.svg;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

// Request options whose chained setters keep returning SvgRequestOptions.
public final class SvgRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public final SvgRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (SvgRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public final SvgRequestOptions placeholder(int resourceId) {
        return (SvgRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public final SvgRequestOptions override(int width, int height) {
        return (SvgRequestOptions) super.override(width, height);
    }

    @Override
    public final SvgRequestOptions priority(Priority priority) {
        return (SvgRequestOptions) super.priority(priority);
    }

    @Override
    public final SvgRequestOptions downsample(DownsampleStrategy strategy) {
        return (SvgRequestOptions) super.downsample(strategy);
    }

    @Override
    public final SvgRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (SvgRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final SvgRequestOptions signature(com.bumptech.glide.load.Key setting) {
        return (SvgRequestOptions) super.signature(setting);
    }

    @Override
    public final <Y> SvgRequestOptions set(Option<Y> option, Y value) {
        return (SvgRequestOptions) super.set(option, value);
    }

    @Override
    public final SvgRequestOptions transform(Transformation<Bitmap> transformation) {
        return (SvgRequestOptions) super.transform(transformation);
    }

    @Override
    public final SvgRequestOptions decode(Class<?> resourceClass) {
        return (SvgRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final SvgRequestOptions skipMemoryCache(boolean flag) {
        return (SvgRequestOptions) super.skipMemoryCache(flag);
    }

    /**
     * clone() is narrowed here to return this type.
     */
    @Override
    public final SvgRequestOptions clone() {
        return (SvgRequestOptions) super.clone();
    }

    @Override
    public final SvgRequestOptions error(int resourceId) {
        return (SvgRequestOptions) super.error(resourceId);
    }

    @Override
    public final SvgRequestOptions apply(BaseRequestOptions<?> options) {
        return (SvgRequestOptions) super.apply(options);
    }

    @Override
    public final SvgRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (SvgRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public final SvgRequestOptions centerCrop() {
        return (SvgRequestOptions) super.centerCrop();
    }

    @Override
    public final SvgRequestOptions fitCenter() {
        return (SvgRequestOptions) super.fitCenter();
    }

    @Override
    public final SvgRequestOptions centerInside() {
        return (SvgRequestOptions) super.centerInside();
    }

    @Override
    public final SvgRequestOptions circleCrop() {
        // circleCrop crops the image to a circle and leaves the area outside it transparent.
        return (SvgRequestOptions) super.circleCrop();
    }

    @Override
    public final SvgRequestOptions dontTransform() {
        // dontTransform removes every transformation set earlier, including any crop.
        return (SvgRequestOptions) super.dontTransform();
    }
}
