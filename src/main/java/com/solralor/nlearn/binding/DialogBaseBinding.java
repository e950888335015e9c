/*
 * Base binding for a dialog layout. It exposes five views (a title, a close button, a content
 * frame, and top and bottom views) as public final fields, which a concrete binding fills once at
 * construction.
 */
package com.solralor.nlearn.binding;

import android.view.View;

public abstract class DialogBaseBinding extends androidx.databinding.ViewDataBinding {

    public final android.view.View bottomView;

    public final android.widget.Button closeButton;

    public final android.widget.FrameLayout dialogContainer;

    public final android.widget.TextView titleText;

    public final android.view.View topView;

    protected DialogBaseBinding(Object _bindingComponent, View _root
        , android.view.View bottomView
        , android.widget.Button closeButton
        , android.widget.FrameLayout dialogContainer
        , android.widget.TextView titleText
        , android.view.View topView
    ) {
        // Zero tells the data binding base class that no observable fields are watched, so no
        // field change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.bottomView = bottomView;
        this.closeButton = closeButton;
        this.dialogContainer = dialogContainer;
        this.titleText = titleText;
        this.topView = topView;
    }
}
