/*
 * Binds a summary layout whose only dynamic content is an included result binding; it has no
 * variables of its own. It forwards invalidation, pending checks, the lifecycle owner and
 * execution to that child, so the child's views refresh as part of this binding's pass. Bit 0x1
 * records a change reported by the child, and 0x2 a full invalidation.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.nlearn.R;

public final class ExerciseSummaryBinding2 extends ExerciseSummaryBaseBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;
    static {
        includes = new IncludedLayouts(7);
        // The view in slot 1 contains an include, and the binding for that include is created in
        // slot 2 from the common summary layout.
        includes.setIncludes(1,
        new String[] {"layout_exercise_summary_common"},
        new int[] {2},
        new int[] {R.layout.layout_exercise_summary_common});

        // The remaining views are found by id into slots 3 to 6, and slot 0 is the root card.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_bar, 3);
        viewIdMap.put(R.id.shadding_view, 4);
        viewIdMap.put(R.id.exit_button, 5);
        viewIdMap.put(R.id.resume_button, 6);
    }

    private final CardView summaryCard;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ExerciseSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private ExerciseSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ExerciseResultBaseBinding) bindings[2]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (View) bindings[4]
            , (TextView) bindings[3]
        );
        this.summaryCard = (CardView) bindings[0];
        this.summaryCard.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Also invalidates the child, because the child's views are bound only through this
        // binding's executeBindings.
        summaryCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller that flushes this binding
        // also flushes the included views.
        if (summaryCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the child's rebinds follow the same lifecycle.
        summaryCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryCommon(fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryCommon(int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared without being read, because every pass simply runs the child's
        // pending bindings whichever bit was set.
        executeBindingsOn(summaryCommon);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
