/*
 * Declares a header with a title text, an icon, and a title string that subclasses set through
 * setTitle. The 0 passed to the superclass means no fields are observed.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TopicHeaderBinding extends ViewDataBinding {

    protected String mTitle;

    public final android.widget.TextView titleText;
    public final android.widget.ImageView iconImage;

    protected TopicHeaderBinding(Object _bindingComponent, View _root, android.widget.TextView titleText, android.widget.ImageView iconImage) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }
    public abstract void setTitle(String Title);

}
