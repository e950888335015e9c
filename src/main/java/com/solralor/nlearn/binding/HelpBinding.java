/*
 * Binds the help screen layout to its views. The constructor uses mapBindings to locate the root
 * and the seven ID-mapped views listed in the static block, and hands those seven to the
 * RecyclerListBaseBinding superclass. The layout has no variables and no observed fields. The
 * dirty flag therefore only records whether a bind pass is still owed, and executeBindings just
 * clears it.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;

public final class HelpBinding extends RecyclerListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public HelpBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 sizes the binding array to indices 0–7. The static map supplies indices 1–7,
        // and mapBindings fills index 0 with the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Guideline) bindings[4], (FrameLayout) bindings[7], (RecyclerView) bindings[5], (TextView) bindings[3], (ImageView) bindings[2], (RelativeLayout) bindings[1], (View) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view is not looked up
        // again as an unbound view. setRootTag then ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag starts at -1, with every bit set. invalidateAll replaces it with 1 and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is non-zero from invalidateAll until executeBindings clears it, so this
            // reports true only in that window.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to push into views. Resetting to 0 is what lets
            // hasPendingBindings report false after the pass.
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray;
        sIncludes = null;
        sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.toolbar_back_button_iv, 2);
        sViewsWithIds.put(R.id.my_profile_tv, 3);
        sViewsWithIds.put(R.id.guideline_vertical, 4);
        sViewsWithIds.put(R.id.help_item_rv, 5);
        sViewsWithIds.put(R.id.vertical_devider, 6);
        sViewsWithIds.put(R.id.help_fragment_container, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }
}
