/*
 * Base for a layout binding that exposes no views and no variables; it reserves no observable
 * slots.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootBinding extends ViewDataBinding {

    protected RootBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
