/*
 * Binds a multi-chapter test card to a TestTypeData view model and shows its total test count as
 * text. setViewModel stores the model, sets bit 0x1, notifies property 72 and requests a rebind,
 * while invalidateAll sets bit 0x2. setVariable routes id 72 to setViewModel. executeBindings
 * takes and clears the flags under the monitor and, if either bit is set, writes the count into
 * totalTestsText.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.attempted.dao.TestTypeData;
import com.solralor.nlearn.R;

public final class MultiChapterTestBinding extends MultiChapterTestBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (root) and slot 1 (count text) are left out of this table and are found by their
        // binding tags. Slot 5 is a plain View passed as progress, and no binding here writes to
        // it.
        sViewsWithIds.put(R.id.takeMultiChapterTestBtn, 2);
        sViewsWithIds.put(R.id.multiChapterTestTaken, 3);
        sViewsWithIds.put(R.id.multiChapterTestTitle, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }

    public MultiChapterTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MultiChapterTestBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base parameter order: slot 1 becomes totalTestsText and slot 0
        // becomes rootLayout.
        super(bindingComponent, root, (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (Button) bindings[2]
            );
        this.totalTestsText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setViewModel(TestTypeData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    // Field-change hook; this layout observes no fields.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String totalTestsText = null;
        int totalTests = 0;

            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0x0L;
            }
        TestTypeData viewModel = mViewModel;
        if((dirtyFlags & 0x3L) != 0) {

                // With no model, totalTests stays 0 and the text shows "0"; with 7 tests it shows
                // "7".
                if (viewModel != null) {
                    totalTests = viewModel.getTotalTests();
                }
                totalTestsText = java.lang.String.valueOf(totalTests);
        }

        // The second check repeats the first, so the view is written only in a pass where the text
        // was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.totalTestsText, totalTestsText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (72 == variableId) {
            setViewModel((TestTypeData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
