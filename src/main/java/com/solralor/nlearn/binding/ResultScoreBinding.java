/*
 * Binds an exam result screen: the test name and date of an ExamResult go into titleText and
 * takenOnText. Four included layouts, each with its own binding, are invalidated, checked, given
 * the lifecycle owner and executed along with this one. setViewModel or invalidateAll sets a dirty
 * bit and requests a rebind. executeBindings snapshots the bits, rewrites the two texts if bit
 * 0x10 or 0x20 is set, and then runs the included bindings.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.datamanager.performance.ExamResult;
import com.solralor.nlearn.R;

//-------------------- auto generated Binding class -----------------------//


public final class ResultScoreBinding extends AbstractResultScoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots in all. Each setIncludes call names a container in slots 3 to 6 and the slot, 7
        // to 10, that receives the binding of its included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(3, new String[] {"overall_score_layout"},
                new int[] {7}, new int[] {R.layout.overall_score_layout});
        sIncludes.setIncludes(4, new String[] {"subject_wise_results"},
                new int[] {8}, new int[] {R.layout.subject_wise_results});
        sIncludes.setIncludes(5, new String[] {"feedback_summary_layout"},
                new int[] {9}, new int[] {R.layout.feedback_summary_layout});
        sIncludes.setIncludes(6, new String[] {"question_analysis"},
                new int[] {10}, new int[] {R.layout.question_analysis});
        // Slots 11 to 16 are plain views mapped by id; slots 0 to 2 are the root and the two
        // texts, which are found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.toolbar_back_button_iv, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.topPanel, 14);
        sViewsWithIds.put(R.id.topPanelFirstGuidLine, 15);
        sViewsWithIds.put(R.id.topPanelSecondGuidLine, 16);
    }
    // views
    private final ConstraintLayout scoreContainer;
    /**
     * The include containers in slots 3 to 5 are kept here; the one in slot 6 is the base class's
     * overallScoreContainer.
     */
    private final ConstraintLayout subjectContainer;
    private final ConstraintLayout feedbackContainer;
    private final ConstraintLayout analysisContainer;
    /**
     * Bits 0x1 to 0x8 are set by onFieldChange for local ids 0 to 3, 0x10 by setViewModel and 0x20
     * by invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ResultScoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ResultScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included bindings come from slots 7 to 10 and are cast to the base class's binding
        // types in the order its constructor expects.
        super(bindingComponent, root
        , (ConstraintLayout) bindings[6]
        , (FeedbackSummaryBindingBase) bindings[9]
        , (Guideline) bindings[13]
        , (OverallRankLayout) bindings[7]
        , (PerformanceDetailBinding) bindings[10]
        , (SubjectResultsBinding) bindings[8]
        , (ImageView) bindings[12]
        , (ConstraintLayout) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[14]
        , (Guideline) bindings[15]
        , (Guideline) bindings[16]
        );
        this.overallScoreContainer.setTag(null);
        this.scoreContainer = (ConstraintLayout) bindings[0];
        this.scoreContainer.setTag(null);
        this.subjectContainer = (ConstraintLayout) bindings[3];
        this.subjectContainer.setTag(null);
        this.feedbackContainer = (ConstraintLayout) bindings[4];
        this.feedbackContainer.setTag(null);
        this.analysisContainer = (ConstraintLayout) bindings[5];
        this.analysisContainer.setTag(null);
        this.takenOnText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Invalidating the children as well makes a full pass redraw the included layouts, not
            // only the two texts owned here.
            mDirtyFlags = 0x20L;
        }
        subjectWiseBinding.invalidateAll();
        questionAnalysisBinding.invalidateAll();
        overallScoreBinding.invalidateAll();
        feedbackSummaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while its own bits or any child's pending work remain,
        // since executeBindings also runs the children.
        if (subjectWiseBinding.hasPendingBindings()) {
            return true;
        }
        if (questionAnalysisBinding.hasPendingBindings()) {
            return true;
        }
        if (overallScoreBinding.hasPendingBindings()) {
            return true;
        }
        if (feedbackSummaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ExamResult viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 lies in mask 0x30, so a new ExamResult rewrites both texts; a null one
            // writes null into titleText.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, since LiveData bound inside the included layouts is
        // observed only when their binding has a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        subjectWiseBinding.setLifecycleOwner(lifecycleOwner);
        questionAnalysisBinding.setLifecycleOwner(lifecycleOwner);
        overallScoreBinding.setLifecycleOwner(lifecycleOwner);
        feedbackSummaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id sets its own bit, 0x1 to 0x8, when its value changes (field id 0); a true
        // return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScore(fieldId);
            case 1 :
                return onChangeViewModelTitle(fieldId);
            case 2 :
                return onChangeViewModelDate(fieldId);
            case 3 :
                return onChangeViewModelFeedback(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScore(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDate(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits atomically, so changes during the pass schedule a new one.
            mDirtyFlags = 0;
        }
        ExamResult viewModel = this.viewModel;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelTitle = null;
        java.lang.String takenOnViewModelDate = null;

        // Only bits 0x10 and 0x20 rewrite the texts; a pass started by bits 0x1 to 0x8 alone
        // leaves them as they are and only runs the children.
        if ((dirtyFlags & 0x30L) != 0) {
                // With a null view model both strings stay null, and concatenation gives the text
                // "Taken on null".
                if (viewModel != null) {
                    // read viewModel.testName
                    viewModelTitle = viewModel.getTestName();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                // read ("Taken on ") + (viewModel.date)
                takenOnViewModelDate = ("Taken on ") + (viewModelDate);
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.takenOnText, takenOnViewModelDate);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        // Runs each included binding's pending work after this binding's own views are set.
        executeBindingsOn(subjectWiseBinding);
        executeBindingsOn(questionAnalysisBinding);
        executeBindingsOn(overallScoreBinding);
        executeBindingsOn(feedbackSummaryBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 83 is handled, matching the id that setViewModel reports.
        if (83 == variableId) {
            setViewModel((ExamResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
