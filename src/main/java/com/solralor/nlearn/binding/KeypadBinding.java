/*
 * Binds the numeric keypad layout: an answer EditText, two guidelines, fourteen Buttons and two
 * ImageButtons, all located through the ID map in the static block and passed to
 * KeypadBindingBase. The keypad binds no variables and observes no fields. invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty flag, and
 * setVariable refuses every id.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

public final class KeypadBinding extends KeypadBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public KeypadBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root at index 0 plus the nineteen IDs mapped to indices 1–19 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private KeypadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order. For example,
        // back_space_button (index 7) is passed second, right after the answer field. If the
        // layout changes, the map below and these casts must change together, or construction
        // throws ClassCastException.
        super(bindingComponent, root, (EditText) bindings[1], (Button) bindings[7], (Button) bindings[19], (Button) bindings[17], (Button) bindings[5], (Button) bindings[9], (Button) bindings[8], (Guideline) bindings[3], (Guideline) bindings[2], (Button) bindings[18], (ImageButton) bindings[11], (Button) bindings[6], (Button) bindings[13], (ImageButton) bindings[12], (Button) bindings[4], (Button) bindings[10], (Button) bindings[15], (Button) bindings[14], (Button) bindings[16]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag once it has been mapped. setRootTag then links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 1 so that exactly one pending bind is recorded before
            // the rebind is requested.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a reported change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass, because no view takes a bound value.
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray;
        sIncludes = null;
        sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each R.id maps to the slot index that the constructor casts. The root, which is not
        // listed, takes index 0.
        sparseIntArray.put(R.id.answer_et, 1);
        sViewsWithIds.put(R.id.guideline_vertical, 2);
        sViewsWithIds.put(R.id.guideline_horizontal, 3);
        sViewsWithIds.put(R.id.seven_button, 4);
        sViewsWithIds.put(R.id.eight_button, 5);
        sViewsWithIds.put(R.id.nine_button, 6);
        sViewsWithIds.put(R.id.back_space_button, 7);
        sViewsWithIds.put(R.id.four_button, 8);
        sViewsWithIds.put(R.id.five_button, 9);
        sViewsWithIds.put(R.id.six_button, 10);
        sViewsWithIds.put(R.id.left_arrow_button, 11);
        sViewsWithIds.put(R.id.right_arrow_button, 12);
        sViewsWithIds.put(R.id.one_button, 13);
        sViewsWithIds.put(R.id.two_button, 14);
        sViewsWithIds.put(R.id.three_button, 15);
        sViewsWithIds.put(R.id.zero_button, 16);
        sViewsWithIds.put(R.id.dot_button, 17);
        sViewsWithIds.put(R.id.hyfen_button, 18);
        sViewsWithIds.put(R.id.clear_all_button, 19);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The keypad layout has no variables, so any id returns false.
        return false;
    }
}
