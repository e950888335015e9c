/*
 * Binds images and progress emojis to ImageViews. loadImage sends a URL down one of two Glide
 * requests. URLs containing ".svg" are decoded as PictureDrawable through the stream decoder and
 * transcoder that SvgModule registers, and SvgRequestListener adjusts the view's layer type. Any
 * other URL is loaded as a resized, disk-cached image. The two emoji setters map either a numeric
 * score or a range key onto the same five emoji drawables.
 */
package com.solralor.nlearn.utils.view;

import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.view.svg.SvgRequestListener;

public final class ImageLoader {

    /**
     * A null view or a null URL does nothing at all, while an empty URL shows the placeholder
     * without starting a Glide request. The ".svg" test matches anywhere in the string, so
     * "a.svg?v=2" also takes the SVG path.
     */
    public static void loadImage(final ImageView view, final String url) {
        if (view == null) {
            return;
        }
        if (url == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.ic_image_placeholder);
            return;
        }
        if (url.contains(".svg")) {
            Glide.with(view.getContext())
               .as(PictureDrawable.class)
               .placeholder(R.drawable.ic_image_placeholder)
               .error(R.drawable.ic_image_placeholder)
               .transition(DrawableTransitionOptions.withCrossFade())
               .listener(new SvgRequestListener())
               .load(url)
               .into(view);
        } else {
            // Images are requested at 1080x600 pixels, and the disk caching choice is left to
            // Glide's automatic strategy.
            Glide.with(view.getContext())
               .load(url)
               .override(1080, 600)
               .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                          .placeholder(R.drawable.ic_image_placeholder))
               .into(view);
        }
    }

    /**
     * progress is unboxed, so null throws NullPointerException. A score of 25 gives beginner, 26
     * gives rising star and 76 gives legend; 0, negatives and anything above 100 fall to the
     * sleeping emoji.
     */
    public static void setScoreEmoji(ImageView imageView, Integer progress) {
        if (progress > 0 && progress <= 25) {
            imageView.setImageResource(R.drawable.ic_beginner_emoji_colored);
        } else if (progress >= 26 && progress <= 50) {
            imageView.setImageResource(R.drawable.ic_rising_star_emoji_colored);
        } else if (progress >= 51 && progress <= 75) {
            imageView.setImageResource(R.drawable.ic_super_star_emoji_colored);
        } else if (progress >= 76 && progress <= 100) {
            imageView.setImageResource(R.drawable.ic_legend_emoji_colored);
        } else {
            imageView.setImageResource(R.drawable.ic_sleeping_emoji_colored);
        }
    }

    public static void setPercentEmoji(ImageView imageView, String progress) {
        // Switching on a null string throws NullPointerException, and any unknown key shows the
        // sleeping emoji.
        switch (progress) {
            case "percent_0_to_25":
                imageView.setImageResource(R.drawable.ic_beginner_emoji_colored);
                break;

            case "percent_25_to_50":
                imageView.setImageResource(R.drawable.ic_rising_star_emoji_colored);
                break;

            case "percent_50_to_75":
                imageView.setImageResource(R.drawable.ic_super_star_emoji_colored);
                break;

            case "percent_75_to_100":
                imageView.setImageResource(R.drawable.ic_legend_emoji_colored);
                break;

            default:
                imageView.setImageResource(R.drawable.ic_sleeping_emoji_colored);
                break;
        }
    }

}
