/*
 * Drives the error list screen's header: six clickable sort options, six arrow icons whose
 * visibility follows flags in ErrorListFlags, and a filter input that hides when the view model
 * reports multiple chapters. Setting either variable ORs in its dirty bit and schedules a pass.
 * During executeBindings the view model's multiChapterEvent is registered in observer slot 0, so
 * later LiveData changes come back through onFieldChange and set bit 0x1. executeBindings copies
 * and clears mDirtyFlags under the lock, computes values for each dirty group and then writes the
 * views. Click listeners are attached only on a full invalidation, and each click goes through
 * onPositionClicked to one sort method on the current view model.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;
import com.solralor.nlearn.base.livedata.SingleLiveEvent;
import com.solralor.nlearn.view.home.testfrag.errorlist.fragment.viewmodel.ErrorListFragmentViewModel;
import com.solralor.nlearn.view.home.testfrag.errorlist.model.ErrorListFlags;

public final class ErrorListFragmentBinding extends ErrorListFragmentBaseBinding implements com.solralor.nlearn.listener.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 13 hold the root and the views tagged for binding; the sixteen ids below fill
        // slots 14 to 29, giving 30 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical_guideline_left, 14);
        sViewsWithIds.put(R.id.vertical_guideline_right, 15);
        sViewsWithIds.put(R.id.quick_filter_button_container, 16);
        sViewsWithIds.put(R.id.selectSubjectDropdownInputLayout, 17);
        sViewsWithIds.put(R.id.select_subject_exposed_dropdown, 18);
        sViewsWithIds.put(R.id.show_exposed_dropdown, 19);
        sViewsWithIds.put(R.id.header_main_layout, 20);
        sViewsWithIds.put(R.id.vertical_guideline, 21);
        sViewsWithIds.put(R.id.question_number_text_tv, 22);
        sViewsWithIds.put(R.id.status_text_tv, 23);
        sViewsWithIds.put(R.id.students_attempted, 24);
        sViewsWithIds.put(R.id.pernctile_got_right, 25);
        sViewsWithIds.put(R.id.subject_name_text_tv, 26);
        sViewsWithIds.put(R.id.difficulty_level_text_tv, 27);
        sViewsWithIds.put(R.id.errorListRecyclerView, 28);
        sViewsWithIds.put(R.id.header_bottom_gradient_view, 29);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    private final android.view.View.OnClickListener subjectOptionClick;
    /**
     * Each listener is created once in the constructor and never replaced, which is why
     * executeBindings attaches them only on invalidate-all.
     */
    private final android.view.View.OnClickListener filterClick;
    private final android.view.View.OnClickListener optionClick;
    private final android.view.View.OnClickListener attemptedClick;
    private final android.view.View.OnClickListener wrongClick;
    private final android.view.View.OnClickListener backClick;

    public ErrorListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ErrorListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several names differ from the ids behind them: headerText is pernctile_got_right (slot
        // 25), filterText is status_text_tv (23), subjectText is question_number_text_tv (22),
        // wrongText is subject_name_text_tv (26) and firstOptionText is difficulty_level_text_tv
        // (27). Check the id table before renaming or moving a view.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            );
        // Resets the binding tags on the fourteen tagged views (slots 0 to 13) once mapping is
        // done.
        this.backIcon.setTag(null);
        this.firstOptionContainer.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.headerIcon.setTag(null);
        this.quickFilterContainer.setTag(null);
        this.subjectOptionContainer.setTag(null);
        this.subjectIcon.setTag(null);
        this.filterInputLayout.setTag(null);
        this.filterIcon.setTag(null);
        this.attemptedOption.setTag(null);
        this.correctOption.setTag(null);
        this.correctIcon.setTag(null);
        this.wrongIcon.setTag(null);
        this.wrongOption.setTag(null);
        setRootTag(root);
        // listeners
        this.subjectOptionClick = new com.solralor.nlearn.listener.PositionClickListener(this, 4);
        this.filterClick = new com.solralor.nlearn.listener.PositionClickListener(this, 3);
        this.optionClick = new com.solralor.nlearn.listener.PositionClickListener(this, 6);
        this.attemptedClick = new com.solralor.nlearn.listener.PositionClickListener(this, 2);
        this.wrongClick = new com.solralor.nlearn.listener.PositionClickListener(this, 5);
        this.backClick = new com.solralor.nlearn.listener.PositionClickListener(this, 1);
        // Must run after the listeners exist, because the first pass attaches them; it sets the
        // invalidate-all bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xa, 0xd and 0x8), so a
                // full invalidation recomputes and writes everything.
                mDirtyFlags = 0x8L;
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
    public void setErrorItemModel(ErrorListFlags ErrorItemModel) {
        this.mErrorItemModel = ErrorItemModel;
        synchronized(this) {
            // Bit 0x2 selects the icon block (mask 0xa). Property 61 is the id setVariable routes
            // to this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setErrorListModel(ErrorListFragmentViewModel ErrorListModel) {
        // Clicks read mErrorListModel directly, so they use the new model at once. Bit 0x4 makes
        // the next pass fetch multiChapterEvent from the new model and move the slot-0 observer
        // onto it.
        this.mErrorListModel = ErrorListModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, and it holds multiChapterEvent.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeErrorListModelMultiChapterEvent(fieldId);
    }
    private boolean onChangeErrorListModelMultiChapterEvent(int fieldId) {
        // A LiveData value change arrives with fieldId 0. Setting 0x1 and returning true schedules
        // a pass that re-reads the event's value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        ErrorListFlags errorItemModel = mErrorItemModel;
        ErrorListFragmentViewModel errorListModel = mErrorListModel;
        int filterInputLayoutVisibility = 0;
        int correctIconVisibility;
        int wrongIconVisibility;
        int backIconVisibility;
        int headerIconVisibility;
        int subjectIconVisibility;
        int filterIconVisibility;
        boolean errorItemModelHidden;

        // 0xa means errorItemModel changed (0x2) or invalidate all (0x8). A null model counts as
        // every flag false, so all six icons become GONE and the arrows get hidden false.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean errorItemModelSubmitted;
            boolean errorItemModelLocked;
            boolean errorItemModelCorrect;
            boolean errorItemModelGraded;
            boolean errorItemModelReviewed;
            boolean errorItemModelAnswered;
            if (errorItemModel != null) {
                errorItemModelSubmitted = errorItemModel.getSubmitted();
                errorItemModelHidden = errorItemModel.getHidden();
                errorItemModelLocked = errorItemModel.getLocked();
                errorItemModelCorrect = errorItemModel.getCorrect();
                errorItemModelGraded = errorItemModel.getGraded();
                errorItemModelReviewed = errorItemModel.getReviewed();
                errorItemModelAnswered = errorItemModel.getAnswered();
            } else {
                errorItemModelSubmitted = false;
                errorItemModelHidden = false;
                errorItemModelLocked = false;
                errorItemModelCorrect = false;
                errorItemModelGraded = false;
                errorItemModelReviewed = false;
                errorItemModelAnswered = false;
            }
            // flag bits of the conditional expressions below
            dirtyFlags |= errorItemModelSubmitted ? 0x200L : 0x100L;
            dirtyFlags |= errorItemModelLocked ? 0x20L : 0x10L;
            dirtyFlags |= errorItemModelCorrect ? 0x8000L : 0x4000L;
            dirtyFlags |= errorItemModelGraded ? 0x800L : 0x400L;
            dirtyFlags |= errorItemModelReviewed ? 0x20000L : 0x10000L;
            dirtyFlags |= !errorItemModelAnswered ? 0x80L : 0x40L;

            // correctIcon follows locked, wrongIcon follows correct, backIcon graded, headerIcon
            // reviewed, subjectIcon answered and filterIcon submitted. For example, a model with
            // only graded true shows backIcon and hides the other five.
            correctIconVisibility = errorItemModelLocked ? android.view.View.VISIBLE : android.view.View.GONE;
            wrongIconVisibility = errorItemModelCorrect ? android.view.View.VISIBLE : android.view.View.GONE;
            backIconVisibility = errorItemModelGraded ? android.view.View.VISIBLE : android.view.View.GONE;
            headerIconVisibility = errorItemModelReviewed ? android.view.View.VISIBLE : android.view.View.GONE;
            subjectIconVisibility = !errorItemModelAnswered ? android.view.View.GONE : android.view.View.VISIBLE;
            filterIconVisibility = errorItemModelSubmitted ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            // These are placeholders only: the views receive these values inside the same 0xa test
            // below, which is false on this path, so they are never applied.
            backIconVisibility = 0;
            errorItemModelHidden = false;
            headerIconVisibility = 0;
            subjectIconVisibility = 0;
            correctIconVisibility = 0;
            wrongIconVisibility = 0;
            filterIconVisibility = 0;
        }
        // 0xd means multiChapterEvent changed (0x1), a new errorListModel was set (0x4), or
        // invalidate all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            SingleLiveEvent<Boolean> errorListModelMultiChapterEvent;
            if (errorListModel != null) {
                errorListModelMultiChapterEvent = errorListModel.getMultiChapterEvent();
            } else {
                errorListModelMultiChapterEvent = null;
            }
            // Registers the current event in slot 0 and drops any earlier one, so observation
            // follows the model set last; with a null model the slot is cleared.
            updateLiveDataRegistration(0, errorListModelMultiChapterEvent);
            // A null event or a null value unboxes to false. Example: a value of true sets
            // filterInputLayoutVisibility to GONE, while false or null leaves it at 0, which is
            // View.VISIBLE.
            boolean multiChapter = ViewDataBinding.safeUnbox(errorListModelMultiChapterEvent != null ? errorListModelMultiChapterEvent.getValue() : null);
            dirtyFlags |= multiChapter ? 0x2000L : 0x1000L;
            if (multiChapter) {
                filterInputLayoutVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Each icon gets its visibility and then setArrowIcon with the hidden flag; the same
            // hidden value goes to all six icons.
            this.backIcon.setVisibility(backIconVisibility);
            com.solralor.nlearn.utils.bindings.ViewBindings.setArrowIcon(this.backIcon, errorItemModelHidden);
            this.headerIcon.setVisibility(headerIconVisibility);
            com.solralor.nlearn.utils.bindings.ViewBindings.setArrowIcon(this.headerIcon, errorItemModelHidden);
            this.subjectIcon.setVisibility(subjectIconVisibility);
            com.solralor.nlearn.utils.bindings.ViewBindings.setArrowIcon(this.subjectIcon, errorItemModelHidden);
            this.filterIcon.setVisibility(filterIconVisibility);
            com.solralor.nlearn.utils.bindings.ViewBindings.setArrowIcon(this.filterIcon, errorItemModelHidden);
            this.correctIcon.setVisibility(correctIconVisibility);
            com.solralor.nlearn.utils.bindings.ViewBindings.setArrowIcon(this.correctIcon, errorItemModelHidden);
            this.wrongIcon.setVisibility(wrongIconVisibility);
            com.solralor.nlearn.utils.bindings.ViewBindings.setArrowIcon(this.wrongIcon, errorItemModelHidden);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The wiring is: firstOptionContainer uses position 6 (complexity),
            // quickFilterContainer 4 (subject name), subjectOptionContainer 1 (question number),
            // attemptedOption 2 (answer status), correctOption 3 (attempted students) and
            // wrongOption 5 (percent correct).
            this.firstOptionContainer.setOnClickListener(optionClick);
            this.quickFilterContainer.setOnClickListener(subjectOptionClick);
            this.subjectOptionContainer.setOnClickListener(backClick);
            this.attemptedOption.setOnClickListener(attemptedClick);
            this.correctOption.setOnClickListener(filterClick);
            this.wrongOption.setOnClickListener(wrongClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Written under the same mask as its computation, so the value applied always comes
            // from this pass.
            this.filterInputLayout.setVisibility(filterInputLayoutVisibility);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onPositionClicked(int position) {
        // Reads mErrorListModel at click time. If it is null, or the position matches no case, the
        // click does nothing.
        switch (position) {

            case 3 :
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                ErrorListFragmentViewModel presenter = mErrorListModel;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.sortByAttemptedStudent();
                }
                break;

            case 4 :
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                ErrorListFragmentViewModel presenter1 = mErrorListModel;
                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.sortBySubjectName();
                }
                break;

            case 1 :
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;
                ErrorListFragmentViewModel presenter2 = mErrorListModel;
                presenterJavaLangObjectNull2 = (presenter2) != (null);
                if (presenterJavaLangObjectNull2) {
                    presenter2.sortByQuestionNumber();
                }
                break;

            case 2 :
                // presenter != null
                boolean presenterJavaLangObjectNull3 = false;
                ErrorListFragmentViewModel presenter3 = mErrorListModel;
                presenterJavaLangObjectNull3 = (presenter3) != (null);
                if (presenterJavaLangObjectNull3) {
                    presenter3.sortByAnswerStatus();
                }
                break;

            case 5 :
                // presenter != null
                boolean presenterJavaLangObjectNull4 = false;
                ErrorListFragmentViewModel presenter4 = mErrorListModel;
                presenterJavaLangObjectNull4 = (presenter4) != (null);
                if (presenterJavaLangObjectNull4) {
                    presenter4.sortByPercentCorrect();
                }
                break;

            case 6 :
                // presenter != null
                boolean presenterJavaLangObjectNull5 = false;
                ErrorListFragmentViewModel presenter5 = mErrorListModel;
                presenterJavaLangObjectNull5 = (presenter5) != (null);
                if (presenterJavaLangObjectNull5) {
                    presenter5.sortByComplexity();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorListModel.multiChapterEvent
        flag 1 (0x2L): errorItemModel
        flag 2 (0x4L): errorListModel
        flag 3 (0x8L): invalidate all
        flags 4 and up: values of the conditional expressions
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 61 and 111 map to the two setters, and the cast throws ClassCastException for a
        // value of the wrong type. Any other id returns false and leaves state untouched.
        if (61 == variableId) {
            setErrorItemModel((ErrorListFlags) variable);
        } else if (111 == variableId) {
            setErrorListModel((ErrorListFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
