/*
 * Shows one exam entry as a card with an included calendar layout. setQuestion stores the
 * response, sets bit 2 and schedules a rebind; executeBindings reads and clears its own flags,
 * fills the name, counts, duration, group label and status visibility from the response and its
 * exam details, then runs the calendar binding's pending work. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to the calendar binding as well, so the card and its include
 * refresh, report and observe together.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.datamanager.exam.ExamDetails;
import com.solralor.datamanager.exam.ExamItemResponse;
import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.date.DateBindings;

public final class QuestionCardBinding extends QuestionCardBaseBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Nine slots: root at 0, bound text views at 1 to 6, the layout_calendar include attached
        // under the root at slot 7, and the dropdown found by id at slot 8.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"layout_calendar"},
                new int[]{7}, new int[]{R.layout.layout_calendar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.dropdown, 8);
    }

    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public QuestionCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_IDS));
    }

    private QuestionCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (DateBindingBase) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        durationText.setTag(null);
        groupByText.setTag(null);
        statusText.setTag(null);
        examNameText.setTag(null);
        marksText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        questionsText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // Invalidating the include too makes the first pass, and any forced refresh, redraw the
        // calendar section.
        dateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked after releasing the lock, so this binding never holds its own
        // lock while querying the child.
        if (dateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setQuestion(ExamItemResponse question) {
        this.question = question;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData expressions inside the calendar layout observe with
        // the same lifecycle.
        dateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeQuestion(fieldId);
        }
        return false;
    }

    /**
     * Marks bit 1 for a change reported on local field 0 with field id 0; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeQuestion(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExamItemResponse question = this.question;

        String questionsString = null;
        Long duration = null;
        String groupBYString = null;
        boolean answered = false;
        ExamDetails examDetails = null;
        int marks = 0;
        String examState = null;
        int questionsCount = 0;
        String marksString = null;
        int visibleStatus = 0;
        String examName = null;
        int visibleGroup = 0;
        boolean inProgress = false;
        long durationString = 0L;
        String marksCountString = null;
        String questionsCountString = null;
        if ((dirtyFlags & 6L) != 0) {
            if (question != null) {
                examDetails = question.getExamDetails();
                // isChecked drives the group label: true shows groupByText, false hides it with
                // GONE.
                answered = question.isChecked();
                examState = question.getExamState();
                groupBYString = question.getGroupBy();
            }
            if ((dirtyFlags & 6L) != 0) {
                dirtyFlags |= answered ? 16L : 8L;
            }
            // A null question or null exam details leave the name null and the counts at 0, so the
            // card shows "0 Questions" and "0 Marks".
            if (examDetails != null) {
                duration = examDetails.getDuration();
                examName = examDetails.getExamName();
                questionsCount = examDetails.getTotalQuestions();
                marks = examDetails.getTotalMarks();
            }
            visibleGroup = answered ? View.VISIBLE : View.GONE;
            // The state match ignores case, so "IN_PROGRESS" and "in_progress" both show the
            // status view; a null state hides it.
            inProgress = examState != null ? examState.equalsIgnoreCase("in_progress") : false;
            if ((dirtyFlags & 6L) != 0) {
                dirtyFlags |= inProgress ? 64L : 32L;
            }
            // safeUnbox turns a missing duration into 0 before formatting.
            durationString = ViewDataBinding.safeUnbox(duration);
            questionsString = String.valueOf(questionsCount);
            marksString = String.valueOf(marks);
            visibleStatus = inProgress ? View.VISIBLE : View.GONE;
            // Example: 40 questions and 100 marks become "40 Questions" and "100 Marks".
            questionsCountString = questionsString + " Questions";
            marksCountString = marksString + " Marks";
        }
        if ((dirtyFlags & 6L) != 0) {
            DateBindings.setHoursMinutesSecondsText(this.durationText, durationString);
            TextViewBindingAdapter.setText(this.groupByText, groupBYString);
            this.groupByText.setVisibility(visibleGroup);
            this.statusText.setVisibility(visibleStatus);
            TextViewBindingAdapter.setText(this.examNameText, examName);
            TextViewBindingAdapter.setText(this.marksText, marksCountString);
            TextViewBindingAdapter.setText(questionsText, questionsCountString);
        }
        // Runs the include's own pending bindings after this card's views, whether or not this
        // card had anything dirty.
        executeBindingsOn(dateBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            // Variable id 19 matches the id setQuestion announces through notifyPropertyChanged;
            // any other id returns false.
            setQuestion((ExamItemResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
