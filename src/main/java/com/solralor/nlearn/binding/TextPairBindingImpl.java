/*
 * Binds a two-text layout: setPrimaryText sets bit 0x1, setSecondaryText sets 0x2 and
 * invalidateAll sets 0x4. executeBindings copies and clears the bits. It then writes secondaryText
 * to titleView under mask 0x6 and primaryText to valueView under mask 0x5, so each setter
 * refreshes only its own view.
 */
package com.solralor.nlearn.binding;

import android.view.View;

public final class TextPairBindingImpl extends TextPairBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;            static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long dirtyFlags = -1L;

    public TextPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, all found without an id map: 0 is the root, 1 is valueView and 2 is
        // titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private TextPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleView and slot 1 becomes valueView, following the base constructor's
        // parameter order.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPrimaryText(String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Ids 82 and 67 are the ones that setVariable routes to the primary and secondary setters.
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running mid-pass adds its bit to the
        // cleared field and triggers a new pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String primaryText = this.primaryText;
        java.lang.String secondaryText = this.secondaryText;

        // Example: setSecondaryText("Score") alone gives dirtyFlags 0x2. 0x2 & 0x6 is nonzero but
        // 0x2 & 0x5 is zero, so titleView shows Score and valueView keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, secondaryText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, primaryText);
        }
    }

    // no observable fields to track
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Both values are cast to String; an id other than 82 or 67 returns false.
        if (82 == variableId) {
            setPrimaryText((String) variable);
        } else if (67 == variableId) {
            setSecondaryText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
