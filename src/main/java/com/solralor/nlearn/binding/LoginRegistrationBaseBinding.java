/*
 * Abstract binding base that exposes a login button, an image view and a text view as public
 * fields and observes no local fields.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginRegistrationBaseBinding extends ViewDataBinding {

    public final Button loginButton;

    public final ImageView imageView;

    public final TextView textView;


    protected LoginRegistrationBaseBinding(Object _bindingComponent, View _root, Button loginButton,
        ImageView imageView, TextView textView) {
        // Zero local fields means nothing here is observed for changes.
        super(_bindingComponent, _root, 0);
        this.loginButton = loginButton;
        this.imageView = imageView;
        this.textView = textView;
    }
}
