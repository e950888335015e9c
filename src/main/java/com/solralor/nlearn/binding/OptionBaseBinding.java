/*
 * Base type for a selectable option binding: one label view plus the bound corner item and
 * selected state, with setters left to the subclass so it can flag each change.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.corner.CornerItem;

public abstract class OptionBaseBinding extends ViewDataBinding {
    public final TextView labelText;
    protected CornerItem option;
    protected boolean selected;

    protected OptionBaseBinding(Object bindingComponent, View root_,
                                TextView labelText
    ) {
        super(bindingComponent, root_, 0);
        this.labelText = labelText;
    }

    public abstract void setOption(CornerItem option);

    public abstract void setSelected(boolean selected);
}
