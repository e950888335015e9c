/*
 * Styles a tag chip from a SelectableItem. The display name becomes the text, and the selected
 * state chooses between two looks: a solid red rounded background with white text, or a hollow
 * gray border with medium gray text. The constructor maps two slots from tags and calls
 * invalidateAll. setTagItem and setVariable store the item, set bit 0x1 and request a rebind.
 * executeBindings reads and clears the flags under the lock, resolves the drawable and the color
 * through tagText's resources, and applies background, text and color together.
 */
package com.solralor.nlearn.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solralor.nlearn.R;
import com.solralor.nlearn.view.custom.model.SelectableItem;

public final class TagContentBinding extends TagBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id, so both slots, the root and tagText, come from tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: tag item changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public TagContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TagContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with 0x2. Either low bit makes executeBindings restyle
                // the chip.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setTagItem(SelectableItem TagItem) {
        this.mTag = TagItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 144, the id that setVariable routes to setTagItem.
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setTagItem during this pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectableItem tag = this.mTag;
        Drawable tagTextViewRoundCornerSolidRedTagTextViewRoundBorderHollowGray = null;
        int tagSelectedTagTextColorWhiteTagTextColorMediumGray = 0;
        java.lang.String tagDisplayName = null;
        boolean tagSelected = false;
        long dirtyFlagsOrZeroIfTagNull = dirtyFlags & 0x3L;

        if (dirtyFlagsOrZeroIfTagNull != 0) {
            // A null item leaves tagSelected false, so the chip gets the unselected gray look and
            // null text.
            if (tag != null) {
                // read tag.isSelected()
                tagSelected = tag.isSelected();
                // read tag.getDisplayName()
                tagDisplayName = tag.getDisplayName();
            }

            // record which branch of the selected state was taken
            if((dirtyFlagsOrZeroIfTagNull) != (0)) {

                // A selected item sets bits 0x8 and 0x20; otherwise bits 0x4 and 0x10 are set.
                // These bits go into the local copy only, and the apply step below tests just 0x3.
                if(tagSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read tag.isSelected() ? @drawable/round_corner_solid_red : @drawable/round_border_hollow_gray
            tagTextViewRoundCornerSolidRedTagTextViewRoundBorderHollowGray = ((tagSelected) ? (getDrawableFromResource(tagText, R.drawable.round_corner_solid_red)) : (getDrawableFromResource(tagText, R.drawable.round_border_hollow_gray)));
            // read tag.isSelected() ? @color/color_white : @color/color_medium_gray
            tagSelectedTagTextColorWhiteTagTextColorMediumGray = ((tagSelected) ? (getColorFromResource(tagText, R.color.color_white)) : (getColorFromResource(tagText, R.color.color_medium_gray)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Background, text and text color are set as one unit on every pass. The chip
            // therefore never pairs the red background of one state with the gray text of the
            // other.
            ViewBindingAdapter.setBackground(this.tagText, tagTextViewRoundCornerSolidRedTagTextViewRoundBorderHollowGray);
            TextViewBindingAdapter.setText(this.tagText, tagDisplayName);
            this.tagText.setTextColor(tagSelectedTagTextColorWhiteTagTextColorMediumGray);
        }
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int Id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value under 144 that is not a SelectableItem fails the
        // cast.
        if (144 == variableId) {
            setTagItem((SelectableItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
