/*
 * Binds the exam summary layout, where only the yes button depends on the continueEnabled flag.
 * The constructor resolves the views into ten slots with mapBindings, then calls invalidateAll.
 * setContinueEnabled records the value, marks a dirty bit and requests a rebind. executeBindings
 * later reads and clears those bits under the instance lock and applies the button's alpha and
 * enabled state. setVariable routes variable id 162 to the same setter.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;

public final class ExamSummaryBinding extends ExamSummaryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slot indices in the mapBindings array. Slot 0 (the root) and slot 1 (the
     * yes button) are not listed, so they are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.examSummaryHeaderItem, 2);
        sViewsWithIds.put(R.id.exam_summary_tv, 3);
        sViewsWithIds.put(R.id.continue_later_button, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.exam_summary_rv, 6);
        sViewsWithIds.put(R.id.sure_to_submit_text_tv, 7);
        sViewsWithIds.put(R.id.no_button, 8);
        sViewsWithIds.put(R.id.guideline, 9);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a continueEnabled change and 0x2 a full refresh. Starting at -1 sets every
     * bit, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ExamSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ExamSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Barrier) bindings[5],
                (Button) bindings[4],
                (View) bindings[2],
                (RecyclerView) bindings[6],
                (TextView) bindings[3],
                (Guideline) bindings[9],
                (Button) bindings[8],
                (TextView) bindings[7],
                (Button) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yesButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContinueEnabled(boolean continueEnabled) {
        this.continueEnabled = continueEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setter that runs during this pass sets a
            // fresh bit, which the next pass still sees.
            mDirtyFlags = 0;
        }
        float yesButtonJavaLangInteger0f1f = 0f;
        boolean continueEnabled = this.continueEnabled;

        // Runs for either a changed flag or a full refresh. For example, continueEnabled false
        // gives alpha 0.5 and a disabled yes button, while true gives alpha 1 and an enabled one.
        if ((dirtyFlags & 0x3L) != 0) {
            if (continueEnabled) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            // read ContinueEnabled ? 1f : 0.5f
            yesButtonJavaLangInteger0f1f = continueEnabled ? 1f : 0.5f;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // setAlpha is guarded by API level 11, so older builds change only the enabled state.
            if (getBuildSdkInt() >= 11) {

                this.yesButton.setAlpha(yesButtonJavaLangInteger0f1f);
            }

            this.yesButton.setEnabled(continueEnabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (162 == variableId) {
            setContinueEnabled((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
