/*
 * Shows one Date as day, month and time texts in three TextViews through DateBindings. setDate
 * sets bit 1 and invalidateAll sets bit 2. executeBindings clears the flags under the lock and,
 * when either bit is set, formats the current date into all three views.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.utils.date.DateBindings;

import java.util.Date;

public final class DateBinding extends DateBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed for this layout, so mapBindings is given null.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout container;

    public DateBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // startTv takes slot 2 and endTv slot 1, the reverse of their parameter order; swapping
        // these casts would swap the day and month text.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.startTv.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.endTv.setTag(null);
        this.dueTv.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; it passes mask 3 in executeBindings just as the date bit
            // does.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setDate(Date date) {
        this.date = date;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int localObj) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Date date = this.date;

        // Mask 3 covers both the date bit and the full-rebind bit, so the first pass after
        // construction writes the views even when setDate was never called, with date still null.
        if ((dirtyFlags & 3L) != 0L) {
            DateBindings.setDayText(this.startTv, date);
            DateBindings.setMonthText(this.endTv, date);
            DateBindings.setTimeText(this.dueTv, date);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 75 is the id setDate notifies; other ids return false.
        if (75 == variableId) {
            setDate((Date) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
