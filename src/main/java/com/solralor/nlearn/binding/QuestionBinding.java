/*
 * Fills a test header layout from an ExamTest: test name, maximum marks, total questions and a
 * duration that is formatted through DateBindings. setData stores the test, marks bit 1 and
 * requests a rebind; invalidateAll marks bit 2, and either bit makes executeBindings write all
 * four views. The other five views (back button, logo and three label texts) are only located by
 * id and passed to QuestionHeaderBinding2; nothing here sets them.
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

import com.solralor.datamanager.model3.ExamTest;
import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.date.DateBindings;

public final class QuestionBinding extends QuestionHeaderBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public QuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private QuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the QuestionHeaderBinding2 constructor, not the layout: slots 1 to 4
        // are the bound texts (test name, total questions, max marks, duration) and slots 5 to 9
        // come from sViewsWithIds.
        super(bindingComponent, root, (ImageView) bindings[5], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[1], (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2]);
        // Every bit is set until invalidateAll narrows the flags to bit 2.
        this.mDirtyFlags = -1;
        this.durationView.setTag(null);
        this.testNameView.setTag(null);
        this.maxMarksView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalQuestionsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.back_button_iv, 5);
        sViewsWithIds.put(R.id.logo_iv, 6);
        sViewsWithIds.put(R.id.question_text_tv, 7);
        sViewsWithIds.put(R.id.max_marks_text_tv, 8);
        sViewsWithIds.put(R.id.exam_duration_text_tv, 9);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setData(ExamTest Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 128 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        long duration;
        // Reading and clearing the flags under one lock means that a setData during this pass
        // leaves bit 1 set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            duration = 0;
            this.mDirtyFlags = 0;
        }
        ExamTest Data = this.mData;
        Long totTime = null;
        String totalQuestions = null;
        long changedFlags = 3 & dirtyFlags;
        String maxMarks;
        String testName;
        if (changedFlags != 0) {
            if (Data != null) {
                totTime = Data.getDuration();
                maxMarks = Data.getMaxMarks();
                testName = Data.getTestName();
                totalQuestions = Data.getTotalQuestions();
            } else {
                maxMarks = null;
                testName = null;
                totalQuestions = null;
            }
            // safeUnbox maps a null duration to 0, and the duration stays 0 when no test is set,
            // so DateBindings receives a primitive long rather than null; a null test also clears
            // the other three texts to null.
            duration = ViewDataBinding.safeUnbox(totTime);
        } else {
            maxMarks = null;
            testName = null;
        }
        if (changedFlags != 0) {
            DateBindings.setHoursMinutesSecondsText(this.durationView, duration);
            TextViewBindingAdapter.setText(this.testNameView, testName);
            TextViewBindingAdapter.setText(this.maxMarksView, maxMarks);
            TextViewBindingAdapter.setText(this.totalQuestionsView, totalQuestions);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is refused with false, so the caller knows the variable does not belong to
        // this layout.
        if (128 == variableId) {
            setData((ExamTest) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
