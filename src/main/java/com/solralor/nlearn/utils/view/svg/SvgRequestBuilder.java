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
     * Package-private, so only classes in this package, such as SvgRequestManager, create
     * builders.
     */
    SvgRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Every override casts the superclass result back to this type so that chained calls keep
     * SvgRequestBuilder. The casts assume the superclass returns this object or a copy of the same
     * class; anything else throws ClassCastException at the call.
     */
    @Override
    public final SvgRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (SvgRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> a(int resourceId) {
        return (SvgRequestBuilder<TranscodeType>) super.a(resourceId);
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
    public final SvgRequestBuilder<TranscodeType> a(com.bumptech.glide.load.f setting) {
        return (SvgRequestBuilder<TranscodeType>) super.a(setting);
    }

    @Override
    public final <Y> SvgRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (SvgRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> a(Transformation<Bitmap> transformation) {
        return (SvgRequestBuilder<TranscodeType>) super.a(transformation);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (SvgRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> a(boolean flag) {
        return (SvgRequestBuilder<TranscodeType>) super.a(flag);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> a() {
        return (SvgRequestBuilder<TranscodeType>) super.a();
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (SvgRequestBuilder<TranscodeType>) super.apply(options);
    }

    /**
     * The listener must match TranscodeType. SvgRequestListener therefore fits only builders
     * created with as(PictureDrawable.class).
     */
    @Override
    public final SvgRequestBuilder<TranscodeType> a(RequestListener<TranscodeType> listener) {
        return (SvgRequestBuilder<TranscodeType>) super.a(listener);
    }

    /**
     * The transition may target any supertype of TranscodeType, such as a generic drawable
     * cross-fade on a PictureDrawable request.
     */
    @Override
    public final SvgRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (SvgRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> a(Object model) {
        return (SvgRequestBuilder<TranscodeType>) super.a(model);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> load(String string) {
        return (SvgRequestBuilder<TranscodeType>) super.load(string);
    }

    /**
     * b() and clone() both delegate to a(), so all three return the same narrowed type.
     */
    @Override
    public final SvgRequestBuilder<TranscodeType> b() {
        return a();
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> b(int resourceId) {
        return (SvgRequestBuilder<TranscodeType>) super.b(resourceId);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> b(boolean flag) {
        return (SvgRequestBuilder<TranscodeType>) super.b(flag);
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> b(RequestListener<TranscodeType> listener) {
        return (SvgRequestBuilder<TranscodeType>) super.b(listener);
    }

    /**
     * Declared as Object to match the inherited clone signature. Callers must cast the result.
     */
    @Override
    public final Object clone() {
        return a();
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> e() {
        return (SvgRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> f() {
        return (SvgRequestBuilder<TranscodeType>) super.f();
    }

    @Override
    public final SvgRequestBuilder<TranscodeType> g() {
        return (SvgRequestBuilder<TranscodeType>) super.g();
    }
}
