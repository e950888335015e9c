/*
 * Binds the result screen, a shell around four included layouts that holds no variables of its
 * own. The constructor maps eight slots, hands the included bindings and container layouts to the
 * base class and schedules a pass; invalidateAll, hasPendingBindings and setLifecycleOwner fan out
 * to each include, and executeBindings just clears this binding's flags and runs each include's
 * pending bindings. onFieldChange records a change from local fields 0 to 3 as bits 1, 2, 4 and 8,
 * while bit 16 is the full-refresh flag.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.nlearn.R;

public final class ResultScreenBinding extends MainContentBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Eight slots: root at 0, three container layouts at 1 to 3, and the four includes at 4 to
        // 7, each attached under the slot named by the first setIncludes argument: the toolbar
        // under the root, and the thank-you, exam result and feedback layouts under slots 1, 2 and
        // 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"toolbar_result_screen"}, new int[]{4}, new int[]{R.layout.toolbar_result_screen});
        INCLUDES.setIncludes(1, new String[]{"thank_you_layout"}, new int[]{5}, new int[]{R.layout.thank_you_layout});
        INCLUDES.setIncludes(2, new String[]{"exam_result_layout"}, new int[]{6}, new int[]{R.layout.exam_result_layout});
        INCLUDES.setIncludes(3, new String[]{"feed_back_layout"}, new int[]{7}, new int[]{R.layout.feed_back_layout});
        // No views are located by id alone.
        VIEW_IDS = null;
    }

    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public ResultScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }

    private ResultScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[2], (ResultBaseBinding) bindings[6],
                (ConstraintLayout) bindings[3], (TestEngineToolbarBinding) bindings[7],
                (AbstractThankYouBinding) bindings[5], (ConstraintLayout) bindings[1],
                (ExamHeaderBinding) bindings[4]);
        contentLayout.setTag(null);
        footerLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        bodyLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies above the four per-include bits, so a full refresh is distinguishable
            // from a single include change.
            dirtyFlags = 16L;
        }
        includeFooter.invalidateAll();
        includeAction.invalidateAll();
        includeHeader.invalidateAll();
        includeOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The first include with pending work ends the check early.
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (includeAction.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
        includeAction.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id selects one handler; an unknown id returns false, and only a true
        // result leads ViewDataBinding to request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarState(fieldId);
            case 1:
                return onChangeThankYouState(fieldId);
            case 2:
                return onChangeExamResultState(fieldId);
            case 3:
                return onChangeFeedBackState(fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarState(int fieldId) {
        // Only field id 0 counts; changes reported under any other field id for this local field
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThankYouState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExamResultState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFeedBackState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Flags are cleared without being read: this binding writes no views of its own, so all
        // visible work happens in the includes below.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(includeFooter);
        executeBindingsOn(includeAction);
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeOptions);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
