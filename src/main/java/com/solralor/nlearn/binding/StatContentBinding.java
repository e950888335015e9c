/*
 * Shows a ScoreSummary on a statistic card. The message goes to titleText, the title to
 * subtitleText and the total, as decimal text, to countText, while the range is handed to
 * ImageLoader.setPercentEmoji for the icon. No views are located by id, so all four bound views
 * come from their tags and have those tags cleared in the constructor. setItem and setVariable
 * store the summary, set bit 0x1 and request a rebind. executeBindings reads and clears the flags
 * under the lock, reads the four getters and applies them together.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.response.report.ScoreSummary;
import com.solralor.nlearn.utils.view.ImageLoader;

public final class StatContentBinding extends StatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means every slot in the five-slot array is filled from tags, not from ids.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: item changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public StatContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StatContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is titleText, 3 is icon, 1 is subtitleText and 2 is countText; slot 0 is the root
        // layout.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with 0x2. The 0x3 mask in executeBindings makes this
                // act the same as a pending item change.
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
    public final void setItem(ScoreSummary Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 7, matching the id that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen together, so a setItem during this pass marks a new
            // bit and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreSummary item = this.mItem;
        java.lang.Integer itemGetTotal = null;
        java.lang.String itemTitle = null;
        java.lang.String itemRange = null;
        java.lang.String itemGetTotalIntStringItemTotalJavaLangStringIntegerItemTotal = null;
        java.lang.String itemMessage = null;
        int integerOfItemGetTotal = 0;
        long dirtyFlagsOrZeroIfItemNull = dirtyFlags & 0x3L;

        if (dirtyFlagsOrZeroIfItemNull != 0) {
            // A null item leaves the message, range, title and total null. safeUnbox below turns
            // the null total into 0, so countText shows "0".
            if (item != null) {
                // read item.getMessage()
                itemMessage = item.getMessage();
                // read item.getRange()
                itemRange = item.getRange();
                // read item.getTitle()
                itemTitle = item.getTitle();
                // read item.getTotal()
                itemGetTotal = item.getTotal();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(item.getTotal())
            integerOfItemGetTotal = androidx.databinding.ViewDataBinding.safeUnbox(itemGetTotal);
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(item.getTotal()))
            itemGetTotalIntStringItemTotalJavaLangStringIntegerItemTotal = java.lang.String.valueOf(integerOfItemGetTotal);
        }
        // For a summary with a total of 42, countText reads "42". The range string goes to the
        // emoji loader unchanged, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemMessage);
            ImageLoader.setPercentEmoji(this.icon, itemRange);
            TextViewBindingAdapter.setText(this.subtitleText, itemTitle);
            TextViewBindingAdapter.setText(this.countText, itemGetTotalIntStringItemTotalJavaLangStringIntegerItemTotal);
        }
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int Id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a ScoreSummary fails the cast.
        if (7 == variableId) {
            setItem((ScoreSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
