/*
 * Exposes one FrameLayout of a layout as a public field; with an observable count of 0 and no
 * variables, it only holds that view.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout mFrame;

    protected FrameBinding(Object _bindingComponent, View _root, FrameLayout frame
        ) {
        super(_bindingComponent, _root, 0);
        this.mFrame = frame;
    }
}
