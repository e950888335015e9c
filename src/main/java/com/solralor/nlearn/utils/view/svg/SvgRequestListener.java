package com.solralor.nlearn.utils.view.svg;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import com.bumptech.glide.f.a.d;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Both callbacks expect the target to be a d that wraps an ImageView; any other target throws
 * ClassCastException.
 */
public final class SvgRequestListener implements RequestListener<PictureDrawable> {
    @Override
    public final boolean b(Target<PictureDrawable> target) {
        return useSoftwareLayer(target);
    }

    @Override
    public final boolean a(Target<PictureDrawable> target) {
        d pTarget = (d) target;
        ((ImageView) pTarget.f())
               .setLayerType(ImageView.LAYER_TYPE_NONE, null);
        // Returning false, like the other callback, lets Glide continue its default handling of
        // the target.
        return false;
    }

    private static boolean useSoftwareLayer(Target<PictureDrawable> target) {
        d pTarget = (d) target;
        ((ImageView) pTarget.f())
               .setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
        return false;
    }
}
