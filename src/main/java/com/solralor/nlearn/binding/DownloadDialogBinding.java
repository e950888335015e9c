/*
 * Binds the download dialog layout with no data variables. The static table maps each view id to a
 * slot. The public constructor has mapBindings fill a six-slot array from the inflated root, and
 * the private constructor hands those slots to the base class as typed views. Binding work here is
 * only the dirty flag: invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * setVariable refuses every id.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

public final class DownloadDialogBinding extends DownloadDialogBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Slot numbers index the array mapBindings returns; slot 0 holds the root layout, which is
        // why the array size is 6.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.dialog_logo_iv, 1);
        VIEW_IDS.put(R.id.dialog_title_tv, 2);
        VIEW_IDS.put(R.id.dialog_progress_bar, 3);
        VIEW_IDS.put(R.id.try_again_btn, 4);
        VIEW_IDS.put(R.id.cancel_download_tv, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    public DownloadDialogBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, INCLUDES, VIEW_IDS));
    }

    private DownloadDialogBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the cancel text
        // is slot 5 but the first view argument.
        super(component, root, (TextView) bindings[5], (ImageView) bindings[1], (ProgressBar) bindings[3], (TextView) bindings[2], (Button) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the marker used while mapping views; setRootTag then links
        // the root back to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a binding pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
