/*
 * Turns a parsed SVG into a PictureDrawable for Glide, the second step after SvgStreamDecoder in
 * the chain that SvgModule registers.
 */
package com.solralor.nlearn.utils.view.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

public final class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {
    @Override
    public final Resource<PictureDrawable> transcode(Resource<SVG> resource, Options options) {
        final SVG svg = resource.get();
        // The SVG is rendered once into a Picture, the options are ignored, and SimpleResource
        // just holds the resulting drawable.
        final Picture p = svg.renderToPicture();
        final PictureDrawable d = new PictureDrawable(p);
        return new SimpleResource<>(d);
    }
}
