/*
 * Minimal abstract binding with no exposed views and zero observable local fields.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {
    protected ViewBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
