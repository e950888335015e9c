/*
 * Binds a section title row. The TextView shows the section name, with a sky-blue background and
 * white text when the section reports selected, and a light-gray background with darkish-gray text
 * otherwise. setItem stores the section and marks bit 0x1, but the section is not observed, so a
 * changed selected flag shows only after setItem or invalidateAll runs again. executeBindings
 * reads the name and selected state once and writes background, text and text color together.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.models.section.Section;
import com.solralor.nlearn.R;

public final class TitleItemBindingImpl extends TitleItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1L keeps everything pending until the first executeBindings(), and invalidateAll() in the constructor narrows it to
     * 0x2. Bit 0x1 is the item and 0x2 is a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public TitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers two views: index 0 is the root layout, and index 1 is the title
        // TextView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView.setTag(null);
        setRootTag(root);
        // 0x2 falls inside the 0x3 mask, so the first pass writes all three title properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(Section Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        // 81 is the id that setVariable dispatches to this setter.
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("Duplicates")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ItemSectionName = null;
        Section item = this.mItem;
        boolean itemIsSelected = false;

        int ItemSelectedViewColorColorSkyBlueViewColorColorLightGray = 0;
        int ItemSelectedColorColorWhiteColorColorDarkishGray = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                        // With a null item the name stays null and selected stays false, so the
                        // row shows the unselected colors.
                        if (item != null) {
                            // read item.sectionName
                            ItemSectionName = item.getSectionName();
                            // read item.selected
                            itemIsSelected = item.isSelected();
                        }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(itemIsSelected) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                    }
                if(itemIsSelected) {
                    // Colors come from resources through mTitleView. Example: selected true gives
                    // a color_sky_blue background with color_white text, and false gives
                    // color_light_gray with color_darkish_gray.
                    ItemSelectedViewColorColorSkyBlueViewColorColorLightGray = getColorFromResource(mTitleView, R.color.color_sky_blue);
                }
                else {
                    ItemSelectedViewColorColorSkyBlueViewColorColorLightGray = getColorFromResource(mTitleView, R.color.color_light_gray);
                }
                if(itemIsSelected) {
                    ItemSelectedColorColorWhiteColorColorDarkishGray = getColorFromResource(mTitleView, R.color.color_white);
                }
                else {
                    ItemSelectedColorColorWhiteColorColorDarkishGray = getColorFromResource(mTitleView, R.color.color_darkish_gray);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setBackground takes a Drawable, so the color int is first wrapped by
            // Converters.convertColorToDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTitleView, androidx.databinding.adapters.Converters.convertColorToDrawable(ItemSelectedViewColorColorSkyBlueViewColorColorLightGray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTitleView, ItemSectionName);
            // Text color is set directly on the view and follows the same selected decision as the
            // background.
            this.mTitleView.setTextColor(ItemSelectedColorColorWhiteColorColorDarkishGray);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so field changes are ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 81 is accepted; any other id returns false, and a value that is not a Section
        // fails the cast.
        if (81 == variableId) {
            setItem((Section) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
