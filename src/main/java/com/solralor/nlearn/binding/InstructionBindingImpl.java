/*
 * Wires up the instruction layout at inflation. The constructor maps six slots, with the root
 * layout at slot 0 and the other five views found by id, and passes them to the base fields. No
 * variable or observable is bound, so a rebind only clears the dirty flag, and setVariable rejects
 * every id.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

public final class InstructionBindingImpl extends InstructionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 5 come from these ids; slot 0 is the root, found by its binding tag.
     */
    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public InstructionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private InstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (Guideline) bindings[5], (CheckBox) bindings[2],
                (TextView) bindings[3], (Button) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; only the dirty flags are cleared
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.default_language_text_tv, 1);

        viewsWithIds.put(R.id.instruction_checkbox, 2);

        viewsWithIds.put(R.id.instruction_text_tv, 3);

        viewsWithIds.put(R.id.proceed_button, 4);

        viewsWithIds.put(R.id.guideline_horizontal, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells callers that this layout declares no variables.
        return false;
    }
}
