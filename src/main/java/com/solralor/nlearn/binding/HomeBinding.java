/*
 * Holds the home layout's container, logo image and text view for HomeBindingImpl to fill; it
 * declares no binding variables, and the 0 passed to ViewDataBinding means no observable fields
 * are tracked.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class HomeBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    public final LinearLayout container;
    @SuppressWarnings("unused")
    public final ImageView imgLogo;
    public final TextView learnWithJoyTxt;

    protected HomeBinding(Object _bindingComponent, View _root, LinearLayout container, ImageView imgLogo, TextView learnWithJoyTxt) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.imgLogo = imgLogo;
        this.learnWithJoyTxt = learnWithJoyTxt;
    }
}
