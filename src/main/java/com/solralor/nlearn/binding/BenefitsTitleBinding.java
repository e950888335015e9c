/*
 * Holds the view references and the nullable title variable for one layout. A subclass implements
 * setTitle and decides how the title reaches the views. The super call passes 0 because no
 * observable fields are watched.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BenefitsTitleBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView iconView;
    @Nullable
    protected String title;

    protected BenefitsTitleBinding(final Object _bindingComponent, final View _root, final TextView titleView, final ImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
    }

    public abstract void setTitle(@Nullable String Title);

}
