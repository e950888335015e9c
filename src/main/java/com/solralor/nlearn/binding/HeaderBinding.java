/*
 * Declares the binding base for a menu header row. It exposes the header TextView and holds the
 * LeftSideMenuItem shown in it. Subclasses implement setHeaderItem.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.attempted.dao.LeftSideMenuItem;

public abstract class HeaderBinding extends ViewDataBinding {
    public final TextView headerText;
    protected LeftSideMenuItem headerItem;

    protected HeaderBinding(final Object bindingComponent, final View root, final TextView headerText) {
        super(bindingComponent, root, 0);
        this.headerText = headerText;
    }

    public abstract void setHeaderItem(final LeftSideMenuItem headerItem);
}
