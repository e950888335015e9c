/*
 * Base binding for layouts with no observed fields; it passes zero as the field count to
 * ViewDataBinding.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    protected BaseViewBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
