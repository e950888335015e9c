/*
 * Binds a dialog layout that holds a title, top and bottom views, a web view, a progress bar and a
 * button, with no layout variables to apply. The constructor lets mapBindings fill a seven-slot
 * array from the root view and hands slots 1 to 6, cast to their view types, to the
 * DialogBindingBase constructor. The dirty state is a single bit: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

public final class DialogWebViewBinding extends DialogBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the array that mapBindings returns; slot 0 holds the
     * root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public DialogWebViewBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private DialogWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (View) objects[5], (Button) objects[6], (TextView) objects[1], (View) objects[2], (ProgressBar) objects[4], (WebView) objects[3]);
        // Every bit is set, so the binding counts as pending until the first executeBindings;
        // invalidateAll below narrows the flags to bit 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_title_tv, 1);
        sViewsWithIds.put(R.id.dialog_top_view, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.dialog_bottom_view, 5);
        sViewsWithIds.put(R.id.dialog_button, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
