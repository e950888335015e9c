package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A two-text row. The texts cross over: primaryText goes into valueView and secondaryText into
 * titleView.
 */
public abstract class TextPairBinding extends ViewDataBinding {

    /**
     * The view for the title
     */
    public final TextView titleView;

    /**
     * The view for the value
     */
    public final TextView valueView;

    /**
     * The primary text to be loaded in the value view
     */
    protected String primaryText;

    /**
     * The secondary text to be loaded in the title view
     */
    protected String secondaryText;

    /**
     * Both views are final, so they stay fixed for the binding's lifetime.
     */
    protected TextPairBinding(Object _bindingComponent, View _root, TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    /**
     * The primary text to be loaded in the value view
     */
    public abstract void setPrimaryText(String primaryText);

    /**
     * The secondary text to be loaded in the title view
     */
    public abstract void setSecondaryText(String secondaryText);
}
