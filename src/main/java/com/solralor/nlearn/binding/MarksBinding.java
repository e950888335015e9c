/*
 * Shows a TitledCounts as three texts: a title plus online and offline counts, with a vertical
 * guideline found by id. setMarks stores the value in the base field, marks bit 1 dirty and
 * requests a rebind; invalidateAll marks bit 2. executeBindings takes and clears the flags under
 * the lock and, if either bit was set, reads the counts and writes all three TextViews together.
 * setVariable routes id 147 to setMarks, the same id that setMarks reports through
 * notifyPropertyChanged.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.response.report.TitledCounts;
import com.solralor.nlearn.R;

public final class MarksBinding extends MarksBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public MarksBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private MarksBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (TextView) objects[3], (TextView) objects[2], (TextView) objects[1], (Guideline) objects[4]);
        // Every bit is set until invalidateAll narrows the flags to bit 2, so a pass is pending
        // from construction on.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 3 are the bound TextViews; their tags are cleared once mapBindings has
        // located them.
        this.offlineView.setTag(null);
        this.onlineView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.vertical_guideline, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setMarks(TitledCounts Marks) {
        this.mMarks = Marks;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        String offlineText;
        String onlineText;
        long dirtyFlags;
        // Flags are read and cleared together under the lock, so a setMarks that arrives during
        // the pass sets a fresh bit and gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitledCounts titledCounts = this.mMarks;
        Integer online = null;
        Integer offline = null;
        String title = null;
        // Bit 1 (setMarks) or bit 2 (invalidateAll); with neither set, no view is touched.
        long changedFlags = 3 & dirtyFlags;
        if (changedFlags != 0) {
            if (titledCounts != null) {
                online = titledCounts.getOnline();
                offline = titledCounts.getOffline();
                title = titledCounts.getTitle();
            }
            // safeUnbox turns a null count into 0, so a null TitledCounts shows "0" for both
            // counts and a null title, while a count of 12 shows "12".
            onlineText = String.valueOf(ViewDataBinding.safeUnbox(online));
            offlineText = String.valueOf(ViewDataBinding.safeUnbox(offline));
        } else {
            onlineText = null;
            offlineText = null;
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.offlineView, offlineText);
            TextViewBindingAdapter.setText(this.onlineView, onlineText);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            setMarks((TitledCounts) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
