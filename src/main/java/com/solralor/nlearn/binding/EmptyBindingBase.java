/*
 * Base for bindings with no named child views; it registers zero observable local fields.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {

    protected EmptyBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}
