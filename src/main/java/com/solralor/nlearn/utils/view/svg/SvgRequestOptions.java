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

    /**
     * Each override only casts the superclass result. The cast holds only while the superclass
     * returns this object or an object of the same runtime class; otherwise the caller gets a
     * ClassCastException. All overrides are final, so this is the last subclass able to narrow
     * these types.
     */
    @Override
    public final SvgRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (SvgRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public final SvgRequestOptions a(int resourceId) {
        return (SvgRequestOptions) super.a(resourceId);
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
    public final SvgRequestOptions a(com.bumptech.glide.load.f setting) {
        return (SvgRequestOptions) super.a(setting);
    }

    /**
     * The compiler checks that the value type matches the option's type parameter.
     */
    @Override
    public final <Y> SvgRequestOptions set(Option<Y> option, Y value) {
        return (SvgRequestOptions) super.set(option, value);
    }

    @Override
    public final SvgRequestOptions a(Transformation<Bitmap> transformation) {
        return (SvgRequestOptions) super.a(transformation);
    }

    @Override
    public final SvgRequestOptions decode(Class<?> resourceClass) {
        return (SvgRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final SvgRequestOptions a(boolean flag) {
        return (SvgRequestOptions) super.a(flag);
    }

    /**
     * b() is narrowed here because clone() returns its result.
     */
    @Override
    public final SvgRequestOptions b() {
        return (SvgRequestOptions) super.b();
    }

    @Override
    public final SvgRequestOptions b(int resourceId) {
        return (SvgRequestOptions) super.b(resourceId);
    }

    @Override
    public final SvgRequestOptions apply(BaseRequestOptions<?> options) {
        return (SvgRequestOptions) super.apply(options);
    }

    @Override
    public final SvgRequestOptions b(boolean flag) {
        return (SvgRequestOptions) super.b(flag);
    }

    /**
     * clone goes through b() rather than Object.clone. Its declared type stays Object to match the
     * inherited signature.
     */
    @Override
    public final Object clone() {
        return b();
    }

    @Override
    public final SvgRequestOptions e() {
        return (SvgRequestOptions) super.e();
    }

    @Override
    public final SvgRequestOptions f() {
        return (SvgRequestOptions) super.f();
    }

    @Override
    public final SvgRequestOptions g() {
        return (SvgRequestOptions) super.g();
    }

    @Override
    public final SvgRequestOptions h() {
        return (SvgRequestOptions) super.h();
    }

    @Override
    public final SvgRequestOptions i() {
        return (SvgRequestOptions) super.i();
    }
}
