/*
 * Shows or hides parts of the phone edit form from the showSaveButton and showEditButton flags.
 * Each setter stores its flag, ORs a dirty bit (1 for save, 2 for edit, 4 for a full refresh) and
 * requests a rebind. executeBindings clears the bits under the lock. With mask 5 it sets
 * primaryButton, inputField and editButton from showSaveButton, and with mask 6 it sets titleText
 * and emailLabel from showEditButton. Both flags default to false, so after the first bind both
 * groups are hidden until a setter turns them on.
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

public final class PhoneEditBindingImpl extends PhoneEditBinding {
    private static final ViewDataBinding.IncludedLayouts includedBindingIds = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Views without binding expressions, placed by id at slots 6, 7 and 8.
        viewIdMap.put(R.id.guideline_horizontal, 6);
        viewIdMap.put(R.id.userMobile, 7);
        viewIdMap.put(R.id.edit_phone_btn, 8);
    }

    public PhoneEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedBindingIds, viewIdMap));
    }

    private PhoneEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slot decides each field: slot 4 fills editButton, slot 8 (edit_phone_btn)
        // fills secondaryButton, slot 7 (userMobile) fills displayField and slot 2 fills
        // emailLabel.
        super(bindingComponent, root, (TextView) bindings[1], (Button) bindings[5], (Button) bindings[8], (Guideline) bindings[6], (CustomEditText) bindings[3], (TextView) bindings[2], (Button) bindings[4], (TextView) bindings[7]);
        // Only the five tagged child views and the root have their tags cleared; the id-mapped
        // views keep theirs.
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.emailLabel.setTag(null);
        this.editButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 passes both masks 5 and 6 in executeBindings, so both groups are recomputed.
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
    public final void setShowSaveButton(boolean showSaveButton) {
        this.showSaveButton = showSaveButton;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 139 and 85 are the ids setVariable routes to the two setters.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public final void setShowEditButton(boolean showEditButton) {
        this.showEditButton = showEditButton;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        int saveVisibility;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean showSaveButton = this.showSaveButton;
        boolean showEditButton = this.showEditButton;
        int editFlag = 1;
        int emailVisibility = 0;
        long saveDirty = dirtyFlags & 5;
        // setShowSaveButton(true) gives 0 (View.VISIBLE) for the save group, and false gives 8
        // (View.GONE).
        if (saveDirty != 0) {
            int saveFlag;
            if (showSaveButton) {
                saveFlag = 1;
            } else {
                saveFlag = 0;
            }
            if (saveDirty != 0) {
                dirtyFlags |= saveFlag != 0 ? 64L : 32L;
            }
            if (saveFlag != 0) {
                saveVisibility = 0;
            } else {
                saveVisibility = 8;
            }
        } else {
            saveVisibility = 0;
        }
        // emailVisibility stays 0 unless showEditButton is false, when it becomes 8 and hides
        // titleText and emailLabel.
        long editDirty = dirtyFlags & 6;
        if (editDirty != 0) {
            if (!showEditButton) {
                editFlag = 0;
            }
            if (editDirty != 0) {
                dirtyFlags |= editFlag != 0 ? 16L : 8L;
            }
            if (editFlag == 0) {
                emailVisibility = 8;
            }
        }
        // Each group is applied only if its own bit or the refresh bit is set, so changing one
        // flag does not rewrite the other group.
        if ((dirtyFlags & 6) != 0) {
            this.titleText.setVisibility(emailVisibility);
            this.emailLabel.setVisibility(emailVisibility);
        }
        if ((dirtyFlags & 5) != 0) {
            this.primaryButton.setVisibility(saveVisibility);
            this.inputField.setVisibility(saveVisibility);
            this.editButton.setVisibility(saveVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a null value for either id fails when unboxed to boolean.
        if (139 == variableId) {
            setShowSaveButton((boolean) variable);
        } else if (85 == variableId) {
            setShowEditButton((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
