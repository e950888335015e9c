/*
 * Concrete binding for the test engine fragment layout, whose bound content lives in two included
 * layouts: a header placed in the root and a footer placed in the content layout. It has no
 * expressions of its own. Each pass clears its flags and executes both child bindings.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the children, and
 * changes on local fields 0 and 1 set bits that request a fresh pass.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;
import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineViewModel;

public final class TestEngineFragmentBinding2 extends TestEngineFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are fourteen slots. The header include sits in view 0, the root, with its binding
        // in slot 2, and the footer include sits in view 1 with its binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"header_testengine"}, new int[]{2}, new int[]{R.layout.header_testengine});
        sIncludes.setIncludes(1, new String[]{"footer_testengine"}, new int[]{3}, new int[]{R.layout.footer_testengine});
        // The remaining views are found by id into slots 4 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionsRecyclerView, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.guideline_vertical, 6);
        sViewsWithIds.put(R.id.questionContainer, 7);
        sViewsWithIds.put(R.id.view_hiding, 8);
        sViewsWithIds.put(R.id.view_hiding_iv, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.examStatsContainer, 11);
        sViewsWithIds.put(R.id.header_top_gradient_view, 12);
        sViewsWithIds.put(R.id.exam_summary_container, 13);
    }

    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public TestEngineFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TestEngineFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Views are cast by slot and passed in the order the superclass constructor expects them.
        super(bindingComponent, root, (View) views[10], (FrameLayout) views[11], (FrameLayout) views[13], (ConstraintLayout) views[1], (ContentFooterBinding) views[3], (Guideline) views[5], (Guideline) views[6], (TestTimerBindingBase) views[2], (View) views[12], (FrameLayout) views[7], (RecyclerView) views[4], (LinearLayout) views[8], (ImageView) views[9]);
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks full invalidation, while bits 1 and 2 mark header and footer changes.
            this.mDirtyFlags = 8L;
        }
        // Both children are invalidated so the next pass rebinds them completely.
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either child keeps this binding pending.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else if (this.footerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setTestEngine(TestEngineViewModel testEngine) {
        // Stores the view model without setting a dirty bit or requesting a rebind, and
        // executeBindings never reads it.
        this.mTestEngine = testEngine;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so any live data observers in the children follow it.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to the header's bit 1 and field 1 to the footer's bit 2, in each case
        // only for fieldId 0. Returning true makes data binding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeHeader(fieldId);
            case 1:
                return this.onChangeFooter(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Executes any pending bindings in the header and then the footer, inside this binding's
        // pass.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled here.
        return false;
    }
}
