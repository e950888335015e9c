/*
 * Binds one ExamItemResponse, held in mQuestions, to a schedule row with an included calendar
 * layout. setQuestions, or setVariable with id 37, stores the item, sets dirty bit 0x2 and
 * requests a rebind. invalidateAll sets bit 0x8 and also invalidates the calendar binding.
 * executeBindings takes and clears the bits; when 0x2 or 0x8 is set, it shows the exam name,
 * toggles two views by exam state and type, and sets the end-time text. It then always runs the
 * calendar's bindings, and setLifecycleOwner and hasPendingBindings forward to the calendar too.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.datamanager.exam.ExamItemResponse;
import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.date.DateBindings;

public final class ScheduleDetailBinding extends QuestionListBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // Seven slots: the root at 0, three tagged text views at 1 to 3, the included
        // layout_calendar at 4, and the views found by id, dropdown and recyclerView, at 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_calendar"}, new int[] {4}, new int[] {R.layout.layout_calendar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropdown, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ScheduleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ScheduleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.solralor.nlearn.binding.DateBindingBase) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[6]
        );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the calendar binding as well makes a full refresh cover the included layout
        // too.
        dateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only in the calendar still counts as pending for this binding.
        if (dateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setQuestions(ExamItemResponse Questions) {
        this.mQuestions = Questions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included calendar gets the same owner, so its bindings follow the same lifecycle.
        dateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem(fieldId);
        }
        return false;
    }
    private boolean onChangeItem(int fieldId) {
        // Only field id 0 sets bit 0x1. That bit lies outside the 0xa mask in executeBindings, so
        // such a change leaves this row's views untouched and only the calendar step runs.
        // Returning true lets the base class request that rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamItemResponse questions = mQuestions;
        java.lang.String examType = null;
        int inProgressVisibility = 0;
        java.lang.String examName = null;
        java.lang.String examState = null;
        int scheduleVisibility = 0;
        java.lang.String endTime = null;

        if ((dirtyFlags & 0xaL) != 0) {



                if (questions != null) {
                    // read questions.examType
                    examType = questions.getTestType();
                    // read questions.examName
                    examName = questions.getExamName();
                    // read questions.endTime
                    endTime = questions.getEndTime();
                    // read questions.examState
                    examState = questions.getExamState();
                }


                // examType must equal "schedule_test" exactly, while examState below is compared
                // ignoring case, so "IN_PROGRESS" counts as in progress.
                boolean scheduleTest = false;
                if (examType != null) {
                    scheduleTest = examType.equals("schedule_test");
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(scheduleTest) {
                        // These branch bits, and 0x20/0x10 below, go only into the local copy; the
                        // final 0xa check passes whenever this block ran.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                boolean inProgress = false;
                if (examState != null) {
                    inProgress = examState.equalsIgnoreCase("in_progress");
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(inProgress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // GONE rather than INVISIBLE, so a hidden view gives up its layout space; any type
                // other than "schedule_test" hides the subtitle.
                scheduleVisibility = (scheduleTest) ? android.view.View.VISIBLE : android.view.View.GONE;
                inProgressVisibility = (inProgress) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.iconView.setVisibility(inProgressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, examName);
            this.subtitleView.setVisibility(scheduleVisibility);
            // The subtitle gets both its visibility and its expiry text here; a null item hands a
            // null endTime to DateBindings.setExpiryText.
            DateBindings.setExpiryText(this.subtitleView, endTime);
        }
        // This call sits outside the mask check, so the calendar is bound on every pass, including
        // passes started by field 0.
        executeBindingsOn(dateBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setQuestions((ExamItemResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
