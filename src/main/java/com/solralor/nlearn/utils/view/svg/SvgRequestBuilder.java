/*
 * Glide request builder that repeats each chained setter only to narrow its return type, so a
 * chain started from SvgRequestManager stays typed as SvgRequestBuilder. Every method delegates to
 * the superclass and casts the result. The cast holds as long as the superclass returns this
 * builder or a clone of it, since a clone keeps the runtime class. A newly added setter needs the
 * same pattern, or the chain falls back to the plain RequestBuilder type.
 */
package com.solralor.nlearn.utils.view.svg;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

// Request builder whose chained setters keep returning SvgRequestBuilder.
public final class SvgRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * The constructor is package-private, so builders are created by SvgRequestManager.as inside
     * this package.
     */
    SvgRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (SvgRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (SvgRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> override(int width, int height) {
        return (SvgRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> priority(Priority priority) {
        return (SvgRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (SvgRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (SvgRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key setting) {
        return (SvgRequestBuilder<TranscodeType>) super.signature(setting);
    }

    @Override
    public final <Y> SvgRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (SvgRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (SvgRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (SvgRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (SvgRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> clone() {
        return (SvgRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (SvgRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (SvgRequestBuilder<TranscodeType>) super.listener(listener);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (SvgRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> load(Object model) {
        return (SvgRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> load(String string) {
        return (SvgRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> error(int resourceId) {
        return (SvgRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (SvgRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        return (SvgRequestBuilder<TranscodeType>) super.addListener(listener);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> centerCrop() {
        return (SvgRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> fitCenter() {
        return (SvgRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> centerInside() {
        return (SvgRequestBuilder<TranscodeType>) super.centerInside();
    }
}
