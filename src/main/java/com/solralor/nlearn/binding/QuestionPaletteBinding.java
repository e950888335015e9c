/*
 * Fills five count texts of a question palette from a TestSectionInfo: not visited, not answered,
 * answered, marked for review, and answered and marked for review. The counts are read as plain
 * strings when setViewModel or invalidateAll marks the binding dirty. Nothing is registered for
 * observation, so changed counts appear only after setViewModel is called again or the binding is
 * invalidated.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.R;
import com.solralor.nlearn.view.home.testfrag.testengine.TestSectionInfo;

//-------------------- auto generated Binding class -----------------------//


public final class QuestionPaletteBinding extends AbstractQuestionPaletteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the legend labels and the question number RecyclerView to slots 6 to 11; slots 0 to 5
     * hold the root layout and the five count texts, which are found by binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.not_visited_text_tv, 6);
        sViewsWithIds.put(R.id.not_answered_text_tv, 7);
        sViewsWithIds.put(R.id.answered_text_tv, 8);
        sViewsWithIds.put(R.id.marked_for_review_text_tv, 9);
        sViewsWithIds.put(R.id.answered_marked_for_review_text_tv, 10);
        sViewsWithIds.put(R.id.question_number_rv, 11);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new view model and 0x4 a full invalidation; starting at -1 keeps the binding
     * pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public QuestionPaletteBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: six tagged views and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private QuestionPaletteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (RecyclerView) bindings[11]
        );
        this.answeredCountText.setTag(null);
        this.answeredMarkedForReviewCountText.setTag(null);
        this.markedForReviewCountText.setTag(null);
        // The root layout in slot 0 is kept here rather than in the base class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notAnsweredCountText.setTag(null);
        this.notVisitedCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in the only mask executeBindings uses (0x5), so all five texts are
            // rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(TestSectionInfo viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 also lies in mask 0x5; a null view model binds null to all five texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so no change notification applies, and
        // false never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupSlug = null;
        java.lang.String viewModelChangeTitleText = null;
        java.lang.String viewModelKey = null;
        java.lang.String viewModelCountText = null;
        java.lang.String viewModelTitle = null;
        TestSectionInfo viewModel = this.viewModel;

        if ((dirtyFlags & 0x5L) != 0) {



                // The locals keep their generated names. By the calls made, viewModelGroupSlug
                // holds the marked-for-review count, viewModelChangeTitleText the
                // answered-and-marked count, viewModelKey the answered count, viewModelTitle the
                // not-visited count and viewModelCountText the not-answered count.
                if (viewModel != null) {
                    viewModelGroupSlug = viewModel.getMarkedForReviewCount();
                    viewModelChangeTitleText = viewModel.getAnsweredMarkedForReviewCount();
                    viewModelKey = viewModel.getAnsweredCount();
                    viewModelTitle = viewModel.getNotVisitedCount();
                    viewModelCountText = viewModel.getNotAnsweredCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.answeredCountText, viewModelKey);
            TextViewBindingAdapter.setText(this.answeredMarkedForReviewCountText, viewModelChangeTitleText);
            TextViewBindingAdapter.setText(this.markedForReviewCountText, viewModelGroupSlug);
            TextViewBindingAdapter.setText(this.notAnsweredCountText, viewModelCountText);
            TextViewBindingAdapter.setText(this.notVisitedCountText, viewModelTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 70 is handled, the same id that setViewModel reports through
        // notifyPropertyChanged.
        if (70 == variableId) {
            setViewModel((TestSectionInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
