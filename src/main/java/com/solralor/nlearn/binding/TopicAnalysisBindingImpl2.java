/*
 * Binds the topic analysis screen and keeps its two included bindings, top and bottom, in step
 * with its own views. The dirty bits are 0x1 for a whole-object change reported by the top
 * include, 0x2 for the bottom include and 0x4 for a full invalidate. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both includes, so
 * refreshes, lifecycle observation and binding passes all cascade from this parent. It holds no
 * variables, so setVariable declines every id.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.BR;
import com.solralor.nlearn.R;

public final class TopicAnalysisBindingImpl2 extends TopicAnalysisBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Sized to the ten binding slots. Both includes sit directly under the root at slot 0 and
        // occupy slots 1 and 2, while the id-mapped views take slots 3 to 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"topic_analysis_top_layout", "topic_analysis_bottom_layout"}, new int[]{1, 2}, new int[]{R.layout.topic_analysis_top_layout, R.layout.topic_analysis_bottom_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar_layout, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar_back_button_iv, 4);
        VIEWS_WITH_IDS.put(R.id.toolbar_admission_no_text_tv, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar_report_error_tv, 6);
        VIEWS_WITH_IDS.put(R.id.vertical_guideline_left, 7);
        VIEWS_WITH_IDS.put(R.id.vertical_guideline_right, 8);
        VIEWS_WITH_IDS.put(R.id.guideline_horizontal, 9);
    }
    /**
     * The root ConstraintLayout at slot 0, kept here because the base class exposes only the inner
     * toolbar layout and the other views.
     */
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;
    public TopicAnalysisBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private TopicAnalysisBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.solralor.nlearn.binding.TopicAnalysisTopBinding) bindings[2]
            , (com.solralor.nlearn.binding.TopicAnalysisBottomBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending include bits; executeBindings
                // tests no individual bit, so nothing depends on them.
                dirtyFlags = 0x4L;
        }
        this.bottomAnalysis.invalidateAll();
        this.topAnalysisTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside either include makes this binding report pending, because this
        // binding's pass is what flushes them.
        if (bottomAnalysis.hasPendingBindings()) {
            return true;
        }
        if (topAnalysisTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down means any LiveData the includes observe follows the same
        // lifecycle as this screen.
        this.bottomAnalysis.setLifecycleOwner(lifecycleOwner);
        this.topAnalysisTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is handled as the top include and 1 as the bottom include; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopAnalysisTop(fieldId);
            case 1 :
                return onChangeTopAnalysisBottom(fieldId);
        }
        return false;
    }
    private boolean onChangeTopAnalysisTop(int androidxDataBindingAdapterColorDrawableMColor) {
        // Only a BR._all notification marks the bit and asks for a rebind by returning true;
        // notifications about single properties are ignored.
        if (androidxDataBindingAdapterColorDrawableMColor == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopAnalysisBottom(int androidxDataBindingAdapterColorDrawableMColor) {
        if (androidxDataBindingAdapterColorDrawableMColor == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs both includes' pending bindings inside this pass, bottom then top, after this
        // binding's flags are cleared.
        executeBindingsOn(bottomAnalysis);
        executeBindingsOn(topAnalysisTop);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
