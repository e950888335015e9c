/*
 * Abstract ViewDataBinding base whose constructor declares zero observed local fields to the
 * superclass.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {

    protected ContentBaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
