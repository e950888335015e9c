/*
 * Binds the exercise summary layout by mapping the inflated views into fixed slots. It attaches
 * one click listener to the start button and forwards each bind pass to the included summary
 * layout. Pending work is a dirty-bit word guarded by synchronized(this): invalidateAll and
 * setViewModel set bits and request a rebind, and executeBindings takes and clears them in one
 * step before it touches views. The start button's listener is built around this object as its
 * callback. onPositionClicked asks the current view model to post its navigation event, and no
 * view property here is read from the view model.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.practice.historyAndExercise.history.TopicOrChapterHistoryViewModel;

public final class ExerciseSummaryBindingImpl extends ExerciseSummaryBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // There are seven slots in all. The include nested in the view at slot 1 puts its binding
        // for layout_exercise_summary_common in slot 3.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1,
            new String[] {"layout_exercise_summary_common"},
            new int[] {3},
            new int[] {R.layout.layout_exercise_summary_common});
        // Views found by id rather than by binding tag go to slots 4 to 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guideline_horizontal, 4);
        viewsWithIds.put(R.id.shadding_view, 5);
        viewsWithIds.put(R.id.see_question_button, 6);
    }
    private final CardView cardView;
    private final ConstraintLayout contentLayout;
    private final View.OnClickListener clickCallback;

    public ExerciseSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ExerciseSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position, so each index must match the layout: 3 is the included
        // binding, 2 the start button, 4 the guideline, 6 the see-question button and 5 the
        // shading view.
        super(bindingComponent, root
            , (ExerciseResultBaseBinding) bindings[3]
            , (Button) bindings[2]
            , (Guideline) bindings[4]
            , (Button) bindings[6]
            , (View) bindings[5]
            );
        // Clears the tag that mapBindings used to find this view.
        this.startButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x8 alone, the bit executeBindings needs before it
                // attaches the click listener. A later setViewModel sets 0x4 instead, which skips
                // that branch.
                mDirtyFlags = 0x8L;
        }
        // The included layout keeps its own dirty flags, so it is invalidated separately.
        summaryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(TopicOrChapterHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x4, so a new view model is only seen when the start
            // button is next clicked.
            mDirtyFlags |= 0x4L;
        }
        // 111 is the same id that setVariable accepts.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner for its own LiveData observation.
        summaryLayout.setLifecycleOwner(lifecycleOwner);
    }

    // Called when the observed local field 0 changes
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 sets bit 0x1 and returns true, which tells the base
        // class to request a rebind. Every other change returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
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

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a change that arrives during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation, such as the one in the constructor, attaches the listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.startButton.setOnClickListener(clickCallback);
        }
        executeBindingsOn(summaryLayout);
    }

    @Override
    public final void onPositionClicked(int position) {
        // A local copy keeps the null check and the call on the same object even if setViewModel
        // runs in between.
        TopicOrChapterHistoryViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // With no view model set, the click does nothing.
            viewModel.postNavigationEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (111 == variableId) {
            setViewModel((TopicOrChapterHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
