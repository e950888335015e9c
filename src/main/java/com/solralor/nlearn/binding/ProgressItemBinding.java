/*
 * Abstract base for a progress card. It stores the thumbnail, title, status icon, progress bar and
 * two count texts that a subclass passes in. It also holds the bound SubjectProgress in mItem,
 * which setItem assigns before requesting a rebind.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.performance.SubjectProgress;

public abstract class ProgressItemBinding extends ViewDataBinding {

    public final ImageView thumbnail;
    public final TextView titleText;
    public final ImageView statusIcon;
    public final ProgressBar progressBar;
    public final TextView percentText;
    public final TextView countText;
    /**
     * May be null; ProgressCardBinding then shows null texts and zero counts.
     */
    protected SubjectProgress mItem;


    protected ProgressItemBinding(Object _bindingComponent, View _root, ImageView thumbnail, TextView titleText, ImageView statusIcon, ProgressBar progressBar, TextView percentText, TextView countText
        ) {
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.countText = countText;
    }
    public abstract void setItem(SubjectProgress Item);
}
