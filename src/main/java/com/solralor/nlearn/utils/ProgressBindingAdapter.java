/*
 * Turns a count into the view's weight inside its LinearLayout parent, so sibling counts of 3, 1
 * and 0 split the spare width three to one and leave nothing for the zero segment.
 */
package com.solralor.nlearn.utils;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Sizes one segment of a row's result bar (correct, wrong, skipped) by its count: the count is the
 * view's weight in its LinearLayout, so a zero count takes no room.
 */
public final class ProgressBindingAdapter {
    private ProgressBindingAdapter() {
    }

    public static void setProgress(View view, int progress) {
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = progress;
        view.setLayoutParams(params);
    }
}
