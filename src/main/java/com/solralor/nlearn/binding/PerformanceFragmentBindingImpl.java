/*
 * Binds the performance screen, which has no variables. It drives the nested exam-history binding,
 * which sits in slot 2, inside contentLayout. Invalidation, pending checks and the lifecycle owner
 * are passed down to that binding. A change reported by it only sets a local dirty bit. Each
 * binding pass clears this binding's bits and runs the nested binding's pending work.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.nlearn.R;

public final class PerformanceFragmentBindingImpl extends PerformanceFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots. contentLayout, slot 1, includes performance_details_layout, and
        // that layout's binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"performance_details_layout"}, new int[]{2}, new int[]{R.layout.performance_details_layout});
        sViewsWithIds = new SparseIntArray();
        // Plain views found by id fill slots 3 to 13, after the root and the include.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.main_card_view_layout, 4);
        sViewsWithIds.put(R.id.performance_loacked_layout, 5);
        sViewsWithIds.put(R.id.guideline_horizontal, 6);
        sViewsWithIds.put(R.id.lock_iv, 7);
        sViewsWithIds.put(R.id.do_not_have_access_text_tv, 8);
        sViewsWithIds.put(R.id.check_with_school_administrator_text_tv, 9);
        sViewsWithIds.put(R.id.exam_type_rv, 10);
        sViewsWithIds.put(R.id.exam_type_rv_bottom_border_view, 11);
        sViewsWithIds.put(R.id.selected_test_type_tv, 12);
        sViewsWithIds.put(R.id.refresh_tv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // General
    private long mDirtyFlags = -1L;
    public PerformanceFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PerformanceFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.view.View) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.solralor.nlearn.binding.ExamHistoryBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (android.view.View) bindings[3]);
        // initialize views
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // contentLayout is tagged because it is the parent of the include. Its tag is cleared
        // along with the root's.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // initialize view data, listeners and inverse listeners
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Sets bit 0x2 and also invalidates the nested header, so a full rebind redraws the sort
        // arrows and reattaches the label listeners.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.performanceDetailsLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen stays pending while the nested header has unbound changes, even when this
        // binding's own bits are clear.
        if (performanceDetailsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested header gets the same lifecycle owner as the screen.
        this.performanceDetailsLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested exam-history binding. Any other local field is
                // ignored.
                return onDetailsChanged(fieldId);
        }
        return false;
    }
    private boolean onDetailsChanged(int fieldId) {
        switch (fieldId) {
            // any property of the included layout
            case 0: {
                synchronized(this) {
                    // Property id 0 covers any change in the nested binding. The change only marks
                    // this binding dirty, and the next pass runs the nested binding.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read. The nested binding decides for itself what
            // to redraw.
            mDirtyFlags = 0;
        }
        // Trigger Data Binders
        executeBindingsOn(this.performanceDetailsLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected. Variables for the header must be set on performanceDetailsLayout
        // directly.
        return false;
    }
}
