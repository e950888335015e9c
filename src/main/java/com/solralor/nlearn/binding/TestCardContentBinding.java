/*
 * Fills an exam model card from ExamModelDetails. The description goes to subjectText, the model
 * name to titleText and the total tests, with a " Tests" suffix, to countText, while the image URL
 * is passed to ImageLoader.loadImage for iconImage. The card itself is slot 0 and serves as the
 * root, so this class keeps no separate root layout field. setItem and setVariable store the item,
 * set bit 0x1 and request a rebind. executeBindings reads and clears the flags under the lock and
 * applies all four values together.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.solralor.datamanager.exam.ExamModelDetails;
import com.solralor.nlearn.utils.view.ImageLoader;

public final class TestCardContentBinding extends TestCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means all five slots, the root card included, are located by tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: item changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public TestCardContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TestCardContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
        );
        // Clears the tags of every mapped view, the card among them, once each view is stored in
        // its field.
        this.card.setTag(null);
        this.subjectText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with 0x2, which the 0x3 test in executeBindings
                // handles like an item change.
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
    public final void setItem(ExamModelDetails Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 62, the id that setVariable routes to setItem.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the clear happen together, so a setItem during this pass schedules a
            // fresh rebind.
            mDirtyFlags = 0;
        }
        ExamModelDetails item = this.mItem;
        java.lang.String itemDescription = null;
        java.lang.String itemExamModelName = null;
        java.lang.String itemGetTotalTestsItemTotalTestsStringDatamanagerExamExamModelDetails = null;
        java.lang.String itemImageUrl = null;
        java.lang.String itemGetTotalTests = null;
        long dirtyFlagsOrZeroIfItemNull = dirtyFlags & 0x3L;

        if (dirtyFlagsOrZeroIfItemNull != 0) {
            // With a null item, every string stays null, the image URL included.
            if (item != null) {
                // read item.getImageUrl()
                itemImageUrl = item.getImageUrl();
                // read item.getTotalTests()
                itemGetTotalTests = item.getTotalTests();
                // read item.getExamModelName()
                itemExamModelName = item.getExamModelName();
                // read item.getDescription()
                itemDescription = item.getDescription();
            }
            // read (item.getTotalTests()) + (" Tests")
            itemGetTotalTestsItemTotalTestsStringDatamanagerExamExamModelDetails = (itemGetTotalTests) + (" Tests");
        }
        // getTotalTests returns a String, so "25" gives "25 Tests". A null item or a null count
        // gives "null Tests", because Java string concatenation writes null as "null".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subjectText, itemDescription);
            TextViewBindingAdapter.setText(this.titleText, itemExamModelName);
            TextViewBindingAdapter.setText(this.countText, itemGetTotalTestsItemTotalTestsStringDatamanagerExamExamModelDetails);
            ImageLoader.loadImage(this.iconImage, itemImageUrl);
        }
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int Id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value under 62 that is not an ExamModelDetails fails the
        // cast.
        if (62 == variableId) {
            setItem((ExamModelDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
