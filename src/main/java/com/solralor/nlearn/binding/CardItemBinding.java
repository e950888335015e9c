/*
 * Abstract data-binding holder for a card row that shows one SubjectProgress. It keeps the six
 * child views a subclass hands to the constructor and the item field that subclass fills them
 * from. The subclass also implements setItem.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.performance.SubjectProgress;

public abstract class CardItemBinding extends ViewDataBinding {
    protected SubjectProgress item;
    public final ImageView image;
    public final TextView titleText;
    public final ImageView badgeIcon;
    public final ProgressBar progressBar;
    public final TextView subtitleText;
    public final TextView durationText;

    public abstract void setItem(SubjectProgress item);

    protected CardItemBinding(Object bindingComponent, View root, ImageView image, TextView titleText, ImageView badgeIcon, ProgressBar progressBar, TextView subtitleText, TextView durationText) {
        // The 0 passed to ViewDataBinding is the count of observable local fields, so this binding
        // watches no observable objects of its own.
        super(bindingComponent, root, 0);
        this.image = image;
        this.titleText = titleText;
        this.badgeIcon = badgeIcon;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
    }
}
