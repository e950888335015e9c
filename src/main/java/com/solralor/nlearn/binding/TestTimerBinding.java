/*
 * Binds the test screen header (exam, paper and student details, a timer and an empty-state view)
 * plus an included syncing layout. Its only variable is a TestEngineViewModel; executeBindings
 * reads the view model's isEmptyFlag, observes it as field 1, and hides the empty-state view while
 * the flag is true. Invalidation, pending checks, execution and the lifecycle owner are all
 * forwarded to the included syncLayout so that the two bindings stay in step.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.nlearn.R;
import com.solralor.nlearn.base.livedata.SingleLiveEvent;
import com.solralor.nlearn.utils.view.TimerTextView;
import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineViewModel;

public final class TestTimerBinding extends TestTimerBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public TestTimerBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private TestTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the included syncing_layout binding and slot 0 the root, passed as rootLayout;
        // slots 3 to 9 come from sViewsWithIds, which leaves slot 1 as the bound emptyStateView.
        super(bindingComponent, root, (TextView) bindings[3], (Guideline) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (SyncAnswerBaseBinding) bindings[2], (TextView) bindings[8], (TimerTextView) bindings[9]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.emptyStateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Declares that slot 2 under the root (index 0) is an include of R.layout.syncing_layout,
        // so mapBindings creates its binding there.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"syncing_layout"}, new int[]{2}, new int[]{R.layout.syncing_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.exam_name_tv, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.question_paper_tv, 5);
        sViewsWithIds.put(R.id.student_name_tv, 6);
        sViewsWithIds.put(R.id.student_admission_number_tv, 7);
        sViewsWithIds.put(R.id.time_remaining_tv, 8);
        sViewsWithIds.put(R.id.timer_tv, 9);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the invalidate bit; the setter uses bit 4, the isEmptyFlag observer bit 2
            // and field 0 changes bit 1.
            this.mDirtyFlags = 8;
        }
        // The included layout is invalidated too, so its views are rebuilt on the same pass.
        this.syncLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here.
        if (this.syncLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setTestEngine(TestEngineViewModel TestEngine) {
        this.mTestEngine = TestEngine;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout's LiveData follow the same owner.
        this.syncLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTestEngine(fieldId);
            case 1:
                return onChangeTimer(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTestEngine(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTimer(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TestEngineViewModel testEngine = this.mTestEngine;
        int visibility = 0;
        // Mask 14 covers the flag value (2), the view model (4) and invalidate (8).
        if ((14 & dirtyFlags) != 0) {
            SingleLiveEvent<Boolean> isEmptyFlag = testEngine != null ? testEngine.getIsEmptyFlag() : null;
            // Re-registered on each pass so the observer follows whichever LiveData the current
            // view model returns; a change in its value calls onChangeTimer and sets bit 2.
            updateLiveDataRegistration(1, isEmptyFlag);
            // A missing flag or a null value counts as false, so the empty-state view stays
            // visible (0) unless the flag holds true, which sets View.GONE (8).
            boolean isEmpty = ViewDataBinding.safeUnbox(isEmptyFlag != null ? isEmptyFlag.getValue() : null);
            if ((dirtyFlags & 14) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (isEmpty) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 14) != 0) {
            this.emptyStateView.setVisibility(visibility);
        }
        // Runs any pending bindings of the included layout after this binding's own views are set.
        executeBindingsOn(this.syncLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (111 == variableId) {
            setTestEngine((TestEngineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
