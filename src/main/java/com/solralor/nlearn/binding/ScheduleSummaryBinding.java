/*
 * Binds one ExamItemResponse to an exam summary row with an included calendar layout. setItem, or
 * setVariable with id 37, stores the item, sets dirty bit 0x2 and requests a rebind. invalidateAll
 * sets 0x4 and also invalidates the calendar binding. When either bit is set, executeBindings
 * reads the end time, type, state and paper list from the item. It takes the exam name, question
 * count, marks and duration from the first paper and fills the texts and visibilities. The
 * calendar's bindings then run on every pass, and setLifecycleOwner and hasPendingBindings also
 * reach the calendar.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.exam.ExamItemResponse;
import com.solralor.datamanager.exam.PaperListResponse;
import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.date.DateBindings;

import java.util.List;

public final class ScheduleSummaryBinding extends ScheduleSummaryBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        // Nine slots: the root at 0, six text views at 1 to 6, the included layout_calendar at 7,
        // and the dropdown view, found by id, at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_calendar"}, new int[] {7}, new int[] {R.layout.layout_calendar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropdown, 8);
    }

    public ScheduleSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ScheduleSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.solralor.nlearn.binding.DateBindingBase) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        this.durationText.setTag(null);
        this.dropdown.setTag(null);
        this.examNameText.setTag(null);
        this.expiryText.setTag(null);
        this.totalMarksText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included calendar as well makes a full refresh cover it too.
        layoutCalendar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending calendar work keeps this binding pending even when its own flags are zero.
        if (layoutCalendar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(ExamItemResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCalendar.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 sets bit 0x1, which lies outside the 0x6 mask, so such a change only leads to
        // the calendar step in executeBindings. Returning true lets the base class request that
        // rebind.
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
        ExamItemResponse item = mItem;
        int inProgressVisibility = 0;
        java.lang.String examState = null;
        long duration = 0;
        java.lang.String questions = null;
        PaperListResponse question = null;
        List<PaperListResponse> item_questions = null;
        // Stays 0 unless a first paper exists, which gives "0 Marks"; QuestionCount likewise gives
        // "0 Questions".
        int Marks = 0;
        java.lang.String examName = null;
        java.lang.String marksText = null;
        int scheduleVisibility = 0;
        java.lang.Long DurationFlow = null;
        java.lang.String examType = null;
        java.lang.String endTime = null;
        int QuestionCount = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every value stays null, so both flags below are false and the
                // dropdown and expiry text end up GONE.
                if (item != null) {
                    // read item.endTime
                    endTime = item.getEndTime();
                    // read item.examType
                    examType = item.getTestType();
                    // read item.questions
                    item_questions = item.getPaperListResponseList();
                    // read item.examState
                    examState = item.getExamState();
                }


                boolean scheduleTest = false;
                if (examType != null) {
                    // examType is matched exactly against "schedule_test", while examState below
                    // is compared ignoring case.
                    scheduleTest = examType.equals("schedule_test");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(scheduleTest) {
                        // These branch bits, and 0x40/0x20 below, go only into the local copy; the
                        // final 0x6 check passes whenever this block ran.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // An empty questions list is skipped like a null one, because get(0) on an empty
            // list throws. Only the first paper feeds the texts.
            if(item_questions != null && !item_questions.isEmpty()) {
                // read item.questions.get(0)
                question = item_questions.get(0);
            }


                boolean inProgress = false;
                if (examState != null) {
                    inProgress = examState.equalsIgnoreCase("in_progress");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(inProgress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                scheduleVisibility = (scheduleTest) ? android.view.View.VISIBLE : android.view.View.GONE;
                // GONE removes the dropdown from the layout unless the exam is in progress, and
                // removes the expiry text unless it is a scheduled test.
                inProgressVisibility = (inProgress) ? android.view.View.VISIBLE : android.view.View.GONE;


                    if (question != null) {
                        // read question.examQuestionCount
                        QuestionCount = question.getTotalQuestions();
                        // read question.examName
                        examName = question.getExamName();
                        // read question.examMarks
                        Marks = question.getTotalMarks();
                        // read question.examDuration
                        DurationFlow = question.getDuration();
                    }


                // For example, a first paper with 25 questions and 100 marks yields "25 Questions"
                // and "100 Marks"; with no paper both counts stay 0.
                questions = java.lang.String.valueOf(QuestionCount);
                marksText = java.lang.String.valueOf(Marks);
                // A null duration, or no paper at all, becomes 0 through safeUnbox before it
                // reaches DateBindings.setHoursMinutesSecondsText.
                duration = ViewDataBinding.safeUnbox(DurationFlow);
                questions = (questions) + (" Questions");
                marksText = (marksText) + (" Marks");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            DateBindings.setHoursMinutesSecondsText(this.durationText, duration);
            this.dropdown.setVisibility(inProgressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examNameText, examName);
            // expiryText takes its visibility from the exam type and its text from endTime, which
            // may be null.
            this.expiryText.setVisibility(scheduleVisibility);
            DateBindings.setExpiryText(this.expiryText, endTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMarksText, marksText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionsText, questions);
        }
        // This call sits outside the mask check, so the calendar's bindings run on every pass.
        executeBindingsOn(layoutCalendar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setItem((ExamItemResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
