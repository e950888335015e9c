/*
 * Glide decoder that parses an InputStream into an AndroidSVG SVG object, the first step of the
 * chain that SvgModule registers.
 */
package com.solralor.nlearn.utils.view.svg;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public final class SvgStreamDecoder implements ResourceDecoder {

    private static Resource<SVG> decodeStream(InputStream stream) throws IOException {
        try {
            final SVG svg = SVG.getFromInputStream(stream);
            return new SimpleResource<>(svg);
        } catch (SVGParseException e) {
            // Parse errors are turned into IOException so that Glide treats them as a failed
            // decode.
            throw new IOException("Cannot load SVG from stream", e);
        }
    }

    @Override
    public final boolean handles(Object object, Options options) {
        // Claims every source, so whether a stream actually holds SVG only becomes known when
        // parsing fails.
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        // width and height are ignored. The source is cast to InputStream because the module
        // registers this decoder for that data type.
        return decodeStream((InputStream) source);
    }
}
