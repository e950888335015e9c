/*
 * Binds a LeftSideMenuItem into a header row. The item's name becomes the text, and its selected
 * state picks the text color and background. setHeaderItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings resolves the name, color and drawable only when bit 0x1 or
 * the invalidate bit 0x2 is pending. It then applies all three to the single TextView.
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

import com.solralor.datamanager.attempted.dao.LeftSideMenuItem;
import com.solralor.nlearn.R;

public final class HeaderBindingImpl extends HeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public HeaderBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, HeaderBindingImpl.sViewsWithIds));
    }

    private HeaderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,  (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.headerText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setHeaderItem(final LeftSideMenuItem headerItem) {
        this.headerItem = headerItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LeftSideMenuItem headerItem = this.headerItem;
        boolean isSelected = false;
        Drawable drawableFromResources = null;
        String menuItemName = null;
        // n keeps only the item bit and the invalidate bit. It is non-zero after setHeaderItem or
        // invalidateAll.
        long n = mDirtyFlags & 0x3L;
        int ColorId;
        if (n != 0L) {
            // With a null item, the name stays null and isSelected stays false. The row then shows
            // no text in the unselected style.
            if (headerItem != null) {
                menuItemName = headerItem.getMenuItemName();
                isSelected = headerItem.isSelected();
            }
            if (n != 0L) {
                if (isSelected) {
                    // These extra bits lie outside 0x3, so they do not change the check that
                    // decides whether views are updated below.
                    mDirtyFlags = (mDirtyFlags | 0x8L) | 32L;
                } else {
                    mDirtyFlags = (mDirtyFlags | 0x4L) | 16L;
                }
            }
            // Color ids are resolved through the TextView's context. For example, a selected item
            // gets R.color.color_sky_blue and any other item gets R.color.text_color.
            ColorId = getColorFromResource(this.headerText, isSelected ? R.color.color_sky_blue : R.color.text_color);
            if (isSelected) {
                // Only a selected item gets a background drawable. Otherwise drawableFromResources
                // stays null, which clears any background left from an earlier selected bind.
                drawableFromResources = getDrawableFromResource(this.headerText, R.drawable.background_skyblue_left_line);
            }
        } else {
            // The 0 is never applied, because the 0x3 check below fails whenever this branch runs.
            ColorId = 0;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // Background, text and color are always set together, so a recycled row cannot keep a
            // stale selected style.
            ViewBindingAdapter.setBackground(this.headerText, drawableFromResources);
            TextViewBindingAdapter.setText(this.headerText, menuItemName);
            this.headerText.setTextColor(ColorId);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setHeaderItem((LeftSideMenuItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
