/*
 * Draws one selectable option: its label shows the corner item's name, and the selected flag swaps
 * the background between blue and gray shadows and the label color between white and dark gray.
 * setOption marks bit 1, setSelected marks bit 2, and invalidateAll marks bit 4; executeBindings
 * applies the label text under mask 5 and the colors under mask 6, so changing the selection
 * leaves the text alone.
 */
package com.solralor.nlearn.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solralor.datamanager.corner.CornerItem;
import com.solralor.nlearn.R;

public final class OptionBinding extends OptionBaseBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No views are found by id; slot 0 is the root and slot 1 the label, and both have their tags
     * cleared after mapping.
     */
    private static final SparseIntArray VIEW_IDS = null;

    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public OptionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, INCLUDES, VIEW_IDS));
    }

    private OptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (TextView) bindings[1]);
        labelText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setOption(CornerItem option) {
        this.option = option;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CornerItem option = this.option;
        // The fields are read once into locals; a setter that changes them during the pass also
        // sets a new flag, so the next pass picks up the change.
        boolean selected = this.selected;

        String corName = null;
        Drawable rootLayoutOptionBgDrawable = null;
        int labelTextColorID = 0;
        if ((dirtyFlags & 5L) != 0) {


                    // A null option leaves the name null, so the label is cleared whenever bit 1
                    // or 4 is set.
                    if (option != null) {
                corName = option.getCornerName();
            }

            }
        if((dirtyFlags & 6L) != 0) {

                    if ((dirtyFlags & 6L) != 0) {
                if (selected) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 8L;
                }

                if ((dirtyFlags & 6L) != 0) {
                    if (selected) {
                        dirtyFlags |= 64L;
                    }
                    else {
                        dirtyFlags |= 32L;
                    }
                }
            }
            // The drawable is resolved through the root view's context. Example: selected true
            // picks round_shadow_blue with a white label; false picks round_shadow_gray with a
            // dark gray label.
            rootLayoutOptionBgDrawable = getDrawableFromResource(this.rootLayout, selected ?
                    R.drawable.round_shadow_blue : R.drawable.round_shadow_gray
            );
            // labelTextColorID holds a resolved color value, not a resource id, which is what
            // setTextColor expects.
            labelTextColorID = getColorFromResource(labelText, selected ? R.color.color_white : R.color.color_gray_dark);
        }
        // batch finished
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, corName);
        }

        if ((dirtyFlags & 6L) != 0) {

            // Both visual changes are applied together under mask 6, so text color and background
            // stay in step after each pass.
            this.labelText.setTextColor(labelTextColorID);
            ViewBindingAdapter.setBackground(rootLayout, rootLayoutOptionBgDrawable);
        }

    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (108 == variableId) {
            setOption((CornerItem) variable);
        } else if (4 == variableId) {
            setSelected((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
