/*
 * Glide application module that wires SVG support into the registry. SvgStreamDecoder reads an
 * InputStream into an SVG, and SvgDrawableTranscoder turns that into a PictureDrawable, which is
 * what ImageLoader asks for with as(PictureDrawable.class).
 */
package com.solralor.nlearn.utils.view.svg;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

@GlideModule
public class SvgModule extends AppGlideModule {

    @Override
    public final boolean isManifestParsingEnabled() {
        // Glide modules declared in the manifest are not read, so only this module's registrations
        // are added.
        return false;
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        // append places the decoder after any decoders already registered for InputStream.
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgStreamDecoder());
    }

}
