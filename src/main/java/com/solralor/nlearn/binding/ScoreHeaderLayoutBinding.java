/*
 * Turns one AttemptedExamListResponse into the texts of a score header with an included calendar
 * layout. setItem, or setVariable with id 53, stores the item, sets dirty bit 0x2 and requests a
 * rebind. invalidateAll sets 0x4 and invalidates the calendar too. When either bit is set,
 * executeBindings reads the item's overall result and builds the attempted, score and percentage
 * strings plus the exam name. It then runs the calendar's bindings on every pass, and
 * setLifecycleOwner and hasPendingBindings also reach the calendar.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.exam.AttemptedExamListResponse;
import com.solralor.datamanager.exam.AttemptedOverAllResponse;
import com.solralor.nlearn.R;

public final class ScoreHeaderLayoutBinding extends ScoreHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        // Seven slots: the root at 0, four text views at 1 to 4, the included layout_calendar at
        // 5, and the dropdown, found by id, at 6, which becomes iconImage.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_calendar"}, new int[] {5}, new int[] {R.layout.layout_calendar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropdown, 6);
    }

    public ScoreHeaderLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ScoreHeaderLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3]
            , (com.solralor.nlearn.binding.DateBindingBase) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        this.scoreLabel.setTag(null);
        this.attemptedText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentageText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full refresh also covers the included calendar.
        calendarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (calendarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(AttemptedExamListResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        calendarLayout.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 sets 0x1, which lies outside the 0x6 mask, so such a change re-runs just
        // the calendar step. Returning true lets the base class request that rebind.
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
            // Snapshot and reset under the lock, so a setItem during this pass sets a fresh bit
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        AttemptedExamListResponse item = mItem;
        int TotalQuestion = 0;
        AttemptedOverAllResponse AttemptedOverall = null;
        int AttemptedQuestion = 0;
        int TakenScore = 0;
        int TotalScore = 0;
        java.lang.String Percentage = null;
        java.lang.String Topic = null;
        java.lang.String AttemptedText = null;
        java.lang.String ScoreText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item or a null overall result leaves every number at 0 and the exam name
                // null, so the texts read "0 / 0 Attempted" and "0 / 0 Score".
                if (item != null) {
                    // read item.attemptedOverall
                    AttemptedOverall = item.getOverallResult();
                }


                if (AttemptedOverall != null) {
                    // read AttemptedOverall.totalScore
                    TotalScore = AttemptedOverall.getMaxScore();
                    // read AttemptedOverall.attemptedQuestion
                    AttemptedQuestion = AttemptedOverall.getAttemptedQuestions();
                    // read AttemptedOverall.takenScore
                    TakenScore = AttemptedOverall.getStudentScore();
                    // read AttemptedOverall.percentage
                    Percentage = AttemptedOverall.getPercentageScore();
                    // read AttemptedOverall.topic
                    Topic = AttemptedOverall.getExamName();
                    // read AttemptedOverall.totalQuestion
                    TotalQuestion = AttemptedOverall.getTotalQuestions();
                }


                // For example, 8 of 10 questions attempted and 45 of 50 points give "8 / 10
                // Attempted" and "45 / 50 Score", and a percentage of "90" gives "90 Percentage".
                AttemptedText = java.lang.String.valueOf(AttemptedQuestion);
                ScoreText = java.lang.String.valueOf(TakenScore);
                Percentage = java.lang.String.valueOf(Percentage);


                AttemptedText = (AttemptedText) + (" / ");
                ScoreText = (ScoreText) + (" / ");
                Percentage = (Percentage) + (" Percentage");


                AttemptedText = (AttemptedText) + (TotalQuestion);
                ScoreText = (ScoreText) + (TotalScore);
                AttemptedText = ((AttemptedText) + (" Attempted"));
                ScoreText = ((ScoreText) + (" Score"));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // scoreLabel shows the attempted text and attemptedText shows the exam name from the
            // overall result, while scoreText and percentageText show the score and percentage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreLabel, AttemptedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attemptedText, Topic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentageText, Percentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, ScoreText);
        }
        // This call sits outside the mask check, so the calendar binds on every pass, including
        // passes started by field 0.
        executeBindingsOn(calendarLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            // Any other id returns false and leaves mItem unchanged.
            setItem((AttemptedExamListResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
