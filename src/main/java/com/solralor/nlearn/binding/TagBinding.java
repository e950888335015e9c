/*
 * Holds the single text view of a selectable tag chip and the SelectableItem field that a subclass
 * binds it from; setTagItem is left abstract.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.custom.model.SelectableItem;

public abstract class TagBinding extends ViewDataBinding {

    public final TextView tagText;
    protected SelectableItem mTag;

    protected TagBinding(Object _bindingComponent, View _root
        , TextView tagText
    ) {
        super(_bindingComponent, _root, 0);
        this.tagText = tagText;
    }
    public abstract void setTagItem(SelectableItem tagItem);
}
