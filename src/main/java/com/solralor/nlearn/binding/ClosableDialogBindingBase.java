/*
 * Holds the three child views of the closable dialog layout as public final fields that callers
 * use directly; the 0 passed to ViewDataBinding registers no observable local fields.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClosableDialogBindingBase extends ViewDataBinding {
    public final TextView closeButtonTv;
    public final TextView descriptionTv;
    public final ImageView titleIv;

    protected ClosableDialogBindingBase(Object bindingComponent, View root, TextView closeButtonTv
        , TextView descriptionTv
        , ImageView titleIv
        ) {
        super(bindingComponent, root, 0);
        this.closeButtonTv = closeButtonTv;
        this.descriptionTv = descriptionTv;
        this.titleIv = titleIv;
    }

}
