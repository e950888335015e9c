/*
 * Rebuilds a row of dot images from scratch on every call, one per page, and marks the dot whose
 * index equals the current page.
 */
package com.solralor.nlearn.utils;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.solralor.nlearn.R;

/**
 * Page indicator of the chapter pager: one dot per page, the current page's dot selected.
 */
public final class ProgressUtils {
    private ProgressUtils() {
    }

    public static void setProgress(LinearLayout layout, int progress, int max) {
        layout.removeAllViews();
        for (int i = 0; i < max; i++) {
            ImageView dot = new ImageView(layout.getContext());
            // With progress 2 and max 4 the third of four dots is selected; a progress outside 0
            // to max-1 selects no dot, and max 0 leaves the row empty.
            dot.setImageDrawable(ContextCompat.getDrawable(layout.getContext(), i == progress ? R.drawable.dots_selected : R.drawable.dots_unselected));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            layout.addView(dot, params);
        }
    }
}
