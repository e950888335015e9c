/*
 * Declares the binding base for a checkable row. It holds a label, a checked state and a click
 * listener. Subclasses implement the three setters that push each value into the row's views.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected boolean checked;
    protected String label;

    protected CheckItemBinding(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setLabel(String value);

    public abstract void setChecked(final boolean checked);

    public abstract void setClickListener(final View.OnClickListener clickListener);
}
