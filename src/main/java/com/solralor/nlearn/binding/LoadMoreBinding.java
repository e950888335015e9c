/*
 * Declares the binding base for a load-more row, exposing its single TextView with no bound
 * variables.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadMoreBinding extends ViewDataBinding {
    public final TextView loadMoreText;

    protected LoadMoreBinding(final Object bindingComponent, final View root, final TextView loadMoreText) {
        super(bindingComponent, root, 0);
        this.loadMoreText = loadMoreText;
    }
}
