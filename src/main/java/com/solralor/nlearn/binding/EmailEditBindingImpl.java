/*
 * Switches parts of an edit dialog on and off from two booleans, loading and editable, held in the
 * superclass. Dirty value 1 marks loading, 2 marks editable and 4 marks a full refresh. Each
 * setter ORs its bit and requests a rebind. executeBindings uses mask 5 to update the cancel
 * button, input field and delete button, and mask 6 to update the title and counter texts. A
 * change to one flag therefore leaves the other group untouched.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.view.CustomEditText;

public final class EmailEditBindingImpl extends DialogInputBinding {
    private static final ViewDataBinding.IncludedLayouts includedBindingIds = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // These views carry no binding expression and are reached by id at slots 6, 7 and 8 of the
        // nine-slot array.
        viewIdMap.put(R.id.guideline_horizontal, 6);
        viewIdMap.put(R.id.email_tv, 7);
        viewIdMap.put(R.id.edit_email_btn, 8);
    }

    public EmailEditBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includedBindingIds, viewIdMap));
    }

    private EmailEditBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots 1 to 5 hold the bound views and slots 6 to 8 the id-mapped ones; slot 0, the root,
        // is kept separately as rootLayout.
        super(bindingComponent, view, (TextView) views[1], (Button) views[5], (Button) views[8], (CustomEditText) views[3], (TextView) views[7], (Guideline) views[6], (TextView) views[2], (Button) views[4]);
        this.titleText.setTag(null);
        this.cancelButton.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.counterText.setTag(null);
        this.deleteButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 passes both the 5 and the 6 masks, so one pass refreshes both view groups.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 51 and 56 are the ids setVariable maps to setLoading and setEditable.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public final void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean loading = this.mLoading;
        boolean editable = this.mEditable;
        int editableFlag = 1;
        int editableVisibility = 0;
        long loadingDirty = flags & 5;
        int loadingVisibility;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Loading true shows the cancel, input
        // and delete views, and false hides them. Without the dirty bit the value stays 0 but is
        // not applied.
        if (loadingDirty != 0) {
            int loadingFlag;
            if (loading) {
                loadingFlag = 1;
            } else {
                loadingFlag = 0;
            }
            if (loadingDirty != 0) {
                flags |= loadingFlag != 0 ? 16L : 8L;
            }
            if (loadingFlag == 0) {
                loadingVisibility = 8;
            } else {
                loadingVisibility = 0;
            }
        } else {
            loadingVisibility = 0;
        }
        // editableVisibility starts at 0 and drops to 8 only when editable is false; for example,
        // setEditable(false) hides titleText and counterText on the next pass.
        long editableDirty = flags & 6;
        if (editableDirty != 0) {
            if (!editable) {
                editableFlag = 0;
            }
            if (editableDirty != 0) {
                flags |= editableFlag != 0 ? 64L : 32L;
            }
            if (editableFlag == 0) {
                editableVisibility = 8;
            }
        }
        // Each group is written only if its own bit or the refresh bit is set, so toggling loading
        // leaves the title's visibility as it was.
        if ((flags & 6) != 0) {
            this.titleText.setVisibility(editableVisibility);
            this.counterText.setVisibility(editableVisibility);
        }
        if ((flags & 5) != 0) {
            this.cancelButton.setVisibility(loadingVisibility);
            this.inputField.setVisibility(loadingVisibility);
            this.deleteButton.setVisibility(loadingVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            // The cast unboxes a Boolean, so a null variable throws NullPointerException and
            // another type throws ClassCastException.
            setLoading((boolean) variable);
        } else if (56 == variableId) {
            setEditable((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
