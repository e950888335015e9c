/*
 * Binds four values onto the exercise detail layout. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings later reads and clears the bits and pushes only the
 * changed values into the included header, explanation, bottom and question layouts. A boolean
 * chooses between showing the question views and showing the bottom layout, and the three Integer
 * positions are forwarded to the header and explanation bindings. Dirty flags are read and written
 * only under the object's lock, while the variable fields are written outside it.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.nlearn.R;

public final class ExerciseDetailBindingImpl extends ExerciseDetailBinding
        {
    /**
     * Nine slots in all: the root (0), the scroll view (1), noQuestionView (2), the explanation
     * include (3), three includes placed directly in the root (4, 5, 6) and the two guidelines
     * located by id (7, 8).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 1, 2, 4 and 8 mark changes reported through onFieldChange; 16 is thirdPosition,
     * 32 secondPosition, 64 isLast and 128 firstPosition; 256 means everything must be rebound.
     * The constructor replaces the initial -1 with 256 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    static {
        // The first argument is the slot of the parent view: slot 0 is the root, so these three
        // layouts sit directly in it, and slot 1 is the scroll view, which holds the explanation
        // layout.
        sIncludes.setIncludes(0, new String[]{"no_question_layout", "exercise_top_layout", "exercise_bottom_layout"}, new int[]{4, 5, 6}, new int[]{R.layout.no_question_layout, R.layout.exercise_top_layout, R.layout.exercise_bottom_layout});
        sIncludes.setIncludes(1, new String[]{"question_answer_explanation_common_layout"}, new int[]{3}, new int[]{R.layout.question_answer_explanation_common_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topGuideline, 7);
        sViewsWithIds.put(R.id.bottomGuideline, 8);
    }

    public ExerciseDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ExerciseDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order, for example slot 8 becomes bottomGuideline and
        // slot 6 becomes questionLayout, so any change to slot numbers must update these casts
        // together.
        super(bindingComponent, view, (Guideline) bindings[8], (TopicStatsBaseBinding) bindings[6], (QuestionHeaderBinding) bindings[5], (NoQuestionsBindingBase) bindings[4], (QuestionExplanationBaseBinding) bindings[3], (ScrollView) bindings[1], (View) bindings[2], (Guideline) bindings[7]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.scrollView.setTag(null);
        this.noQuestionView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits are replaced by 256, which every mask
            // in executeBindings includes, so all values are reapplied.
            this.mDirtyFlags = 256;
        }
        this.explanationLayout.invalidateAll();
        this.bottomLayout.invalidateAll();
        this.topLayout.invalidateAll();
        this.questionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.explanationLayout.hasPendingBindings()) {
            return true;
        }
        if (this.bottomLayout.hasPendingBindings()) {
            return true;
        }
        if (this.topLayout.hasPendingBindings()) {
            return true;
        }
        if (this.questionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setThirdPosition(Integer thirdPosition) {
        // Each setter stores the value, sets its bit under the lock, notifies observers of its
        // property id, then requests a rebind. Bit 16 is tested by mask 272 (16 | 256), which
        // sends the value to topLayout.setMode.
        this.mThirdPosition = thirdPosition;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void setSecondPosition(Integer secondPosition) {
        this.mSecondPosition = secondPosition;
        synchronized (this) {
            // Bit 32 is tested by mask 288 (32 | 256), which sends the value to
            // topLayout.setTotalCount and explanationLayout.setPosition.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public final void setIsLast(boolean isLast) {
        this.mIsLast = isLast;
        synchronized (this) {
            // Bit 64 is tested by mask 320 (64 | 256), which switches the visibility of the
            // question views and the bottom layout.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public final void setFirstPosition(Integer firstPosition) {
        this.mFirstPosition = firstPosition;
        synchronized (this) {
            // Bit 128 is tested by mask 384 (128 | 256), which sends the value to
            // topLayout.setCurrentIndex and explanationLayout.setQuestionNumber.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding so that their rebinds follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.explanationLayout.setLifecycleOwner(lifecycleOwner);
        this.bottomLayout.setLifecycleOwner(lifecycleOwner);
        this.topLayout.setLifecycleOwner(lifecycleOwner);
        this.questionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 each set one bit (1, 2, 4, 8); any other id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeNoQuestion(fieldId);
            case 1:
                return onChangeTopLayout(fieldId);
            case 2:
                return onChangeBottomLayout(fieldId);
            case 3:
                return onChangeExplanationLayout(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNoQuestion(int fieldId) {
        // Only a fieldId of 0 marks the binding dirty; any other id returns false. The other three
        // handlers follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTopLayout(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeBottomLayout(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeExplanationLayout(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        int exerciseViewModelQuestionItemVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewCommonVISIBLEGONE;
        int VISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewIsLastGONEVISIBLE;
        boolean isLast;
        Integer thirdPosition;
        Integer secondPosition;
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so a setter called
            // during this pass sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer thirdPosition2 = this.mThirdPosition;
        Integer secondPosition2 = this.mSecondPosition;
        boolean isLast2 = this.mIsLast;
        Integer firstPosition2 = this.mFirstPosition;
        isLast = false;
        secondPosition = secondPosition2;
        thirdPosition = thirdPosition2;
        // Example: setIsLast(true) alone leaves bit 64, and 64 & 320 is non-zero. questionLayout,
        // explanationLayout and noQuestionView then get 8 (GONE) and bottomLayout gets 0
        // (VISIBLE). With false the four values are reversed.
        if ((dirtyFlags & 320) != 0) {
            if (isLast2) {
                isLast = true;
            }
            if ((dirtyFlags & 320) != 0) {
                if (isLast) {
                    dirtyFlags |= 1024;
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 512;
                    dirtyFlags |= 2048;
                }
            }
            if (isLast) {
                exerciseViewModelQuestionItemVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewCommonVISIBLEGONE = 8;
            } else {
                exerciseViewModelQuestionItemVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewCommonVISIBLEGONE = 0;
            }
            if (isLast) {
                VISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewIsLastGONEVISIBLE = 0;
            } else {
                VISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewIsLastGONEVISIBLE = 8;
            }
        } else {
            // When neither bit 64 nor bit 256 is set, these zeros are never applied, because the
            // block below tests the same mask.
            VISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewIsLastGONEVISIBLE = 0;
            exerciseViewModelQuestionItemVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewCommonVISIBLEGONE = 0;
        }
        if ((dirtyFlags & 320) != 0) {
            this.questionLayout.getRoot().setVisibility(exerciseViewModelQuestionItemVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewCommonVISIBLEGONE);
            this.bottomLayout.getRoot().setVisibility(VISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewIsLastGONEVISIBLE);
            this.explanationLayout.getRoot().setVisibility(exerciseViewModelQuestionItemVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewCommonVISIBLEGONE);
            this.noQuestionView.setVisibility(exerciseViewModelQuestionItemVISIBILITYAndroidxDatabindingViewDataBindingUNBOUNDViewCommonVISIBLEGONE);
        }
        // Each value is pushed only when its own bit or 256 is set, so a lone setSecondPosition
        // call leaves the header's current index and mode untouched. Null Integers are passed on
        // as they are.
        if ((dirtyFlags & 384) != 0) {
            this.topLayout.setCurrentIndex(firstPosition2);
            this.explanationLayout.setQuestionNumber(firstPosition2);
        }
        if ((dirtyFlags & 272) != 0) {
            this.topLayout.setMode(thirdPosition);
        }
        if ((dirtyFlags & 288) != 0) {
            this.topLayout.setTotalCount(secondPosition);
            this.explanationLayout.setPosition(secondPosition);
        }
        // Each included layout runs its pending bindings after its inputs were set above, so it
        // renders the new values in this same pass.
        executeBindingsOn(this.explanationLayout);
        executeBindingsOn(this.bottomLayout);
        executeBindingsOn(this.topLayout);
        executeBindingsOn(this.questionLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setThirdPosition((Integer) variable);
        } else if (118 == variableId) {
            setSecondPosition((Integer) variable);
        } else if (152 == variableId) {
            setIsLast((boolean) variable);
        } else if (101 == variableId) {
            setFirstPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
