/*
 * Holds one FrameLayout reference for a layout that has no bindable variables and observes no
 * fields (local field count 0).
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TopicDetailsContainerBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected TopicDetailsContainerBinding(Object obj, View view, FrameLayout container) {
        super(obj, view, 0);
        this.container = container;
    }
}
