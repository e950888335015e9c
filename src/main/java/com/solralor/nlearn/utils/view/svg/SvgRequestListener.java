/*
 * Switches the target ImageView's layer type according to the outcome of a PictureDrawable load: a
 * software layer when the drawable is ready and no layer when the load fails. Both callbacks
 * return false, so Glide still sets the resource or the error drawable on the target itself.
 */
package com.solralor.nlearn.utils.view.svg;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Both callbacks expect the target to be an ImageViewTarget that wraps an ImageView; any other target throws
 * ClassCastException.
 */
public final class SvgRequestListener implements RequestListener<PictureDrawable> {
    @Override
    public final boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide go on to put the drawable into the view.
        return useSoftwareLayer(target);
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        // Resetting to no layer means a view reused after a successful SVG load does not keep the
        // software layer for the error drawable.
        ImageViewTarget<?> pTarget = (ImageViewTarget<?>) target;
        ((ImageView) pTarget.getView())
               .setLayerType(ImageView.LAYER_TYPE_NONE, null);
        return false;
    }

    private static boolean useSoftwareLayer(Target<PictureDrawable> target) {
        ImageViewTarget<?> pTarget = (ImageViewTarget<?>) target;
        ((ImageView) pTarget.getView())
               .setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
        return false;
    }
}
