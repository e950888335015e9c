/*
 * Static helpers that turn numbers, flags and strings into text or icons on TextViews and
 * ImageViews, and one that builds a list of SelectableItems from topic names. Each method uses
 * only its arguments and the view's Context resources, so they share no state and can be called in
 * any order.
 */
package com.solralor.nlearn.utils.bindings;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.solralor.nlearn.R;
import com.solralor.nlearn.view.custom.model.SelectableItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ViewBindings {

    public static void setPercentText(TextView textView, Integer amount) {

        // The percent sign is passed as an argument, so the pattern needs no escaped %%. For
        // example, 42 becomes "42%".
        textView.setText(String.format(Locale.getDefault(), "%d%s", amount, "%"));
    }

    public static void setPercentText(TextView textView, float amount) {

        // %.1f rounds to one decimal place, and the default locale picks the decimal separator:
        // 12.345f becomes "12.3%" in an English locale.
        textView.setText(String.format(Locale.getDefault(), "%.1f%s", amount, "%"));
    }

    public static void setPercentText(TextView textView, double amount) {

        textView.setText(String.format(Locale.getDefault(), "%.1f%s", amount, "%"));
    }

    public static void setArrowIcon(ImageView imageView, boolean isChecked) {
        if (isChecked)
            imageView.setImageResource(R.drawable.ic_arrow_up_icn);
        else
            imageView.setImageResource(R.drawable.ic_arrow_dwn_icn);
    }

    /**
     * For watched=3 and total=10 the text is "3/10 " plus the plural for 10, with "3" in light
     * green. For watched=0 it is just "10 " plus that plural. The plural form always follows
     * total, never watched.
     */
    public static void setVideoCountText(TextView view, int watched, int total) {
        final String video_watched = String.valueOf(watched);
        final String videos_total = String.valueOf(total);

        final Context context = view.getContext();
        final SpannableStringBuilder stb = new SpannableStringBuilder();
        final SpannableString spannableWatched = new SpannableString(video_watched);
        // The span covers the whole watched string, but it is appended only in the watched > 0
        // branch.
        spannableWatched.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_light_green)), 0, video_watched.length(), 0);
        if (watched > 0) {
            stb.append(spannableWatched);
            stb.append("/" + videos_total + " " + context.getResources().getQuantityString(R.plurals.video, total));
        } else {
            stb.append(videos_total + " " + context.getResources().getQuantityString(R.plurals.video, total));
        }
        // SPANNABLE keeps the colour span on the text.
        view.setText(stb, TextView.BufferType.SPANNABLE);

    }

    public static void setTopicCountText(TextView view, int count) {
        view.setText(String.valueOf(count) + " " +
                view.getContext().getResources().getQuantityString(R.plurals.topic, count));

    }

    public static void setChapterCountText(TextView view, int count) {
        view.setText("Total " + String.valueOf(count) + " " +
                view.getContext().getResources().getQuantityString(R.plurals.chapter, count));

    }

    public static void setThumbsUpIcon(ImageView view, boolean isSelected) {
        if (isSelected)
            view.setImageResource(R.drawable.thumbs_up_filled);
        else
            view.setImageResource(R.drawable.ic_thumbs_up_empty);
    }

    public static void setThumbsDownIcon(ImageView view, boolean isSelected) {
        if (isSelected)
            view.setImageResource(R.drawable.ic_thumbs_down_filled);
        else
            view.setImageResource(R.drawable.thumbs_down_empty);

    }

    /**
     * A null or empty status leaves the view's text unchanged; any other status sets the same
     * fixed text.
     */
    public static void setGoToTestText(TextView view, String status) {
        if (TextUtils.isEmpty(status))
            return;
        view.setText("Go to Test");

    }


    /**
     * One unselected item per topic, in array order; an empty array gives an empty list.
     */
    public static List<SelectableItem> createTopicItems(final String[] topics) {

        final List<SelectableItem> selectableItems = new ArrayList<>();

        for (final String topic : topics) {
            final SelectableItem selectableItem = new SelectableItem();
            selectableItem.setDisplayName(topic);
            selectableItem.setSelected(false);
            selectableItems.add(selectableItem);
        }
        return selectableItems;
    }



}
