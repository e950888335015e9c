/*
 * Declares the title, icon, subtitle and count views of a statistic card, plus the ScoreSummary
 * field that a subclass binds from. setItem is left abstract.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.response.report.ScoreSummary;

public abstract class StatBinding extends ViewDataBinding {

    public final TextView countText;
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;
    protected ScoreSummary mItem;

    /**
     * Subclasses pass the views in this order: titleText, icon, subtitleText, countText.
     */
    protected StatBinding(Object _bindingComponent, View _root
        , TextView titleText
        , ImageView icon
        , TextView subtitleText
        , TextView countText
    ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
    public abstract void setItem(ScoreSummary Item);
}
