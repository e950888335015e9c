/*
 * Binds one ErrorListResponse to a question-detail dialog layout that also embeds a shared
 * explanation layout. The constructor maps the inflated views into a 23-slot array, clears their
 * binding tags and calls invalidateAll, which marks everything dirty and schedules a pass.
 * setQuestionDetail stores the response, sets its dirty bit and schedules another pass.
 * executeBindings then copies and clears the bits under the lock, reads each field of the response
 * once, formats the question number, score and three times, writes them to the text views, and
 * finally runs the included explanation binding. mDirtyFlags is the state these methods share, and
 * it is only touched inside synchronized(this).
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solralor.datamanager.errorlist.ErrorListResponse;
import com.solralor.nlearn.R;
import com.solralor.nlearn.view.home.testfrag.errorlist.dialog.ErrorListViewModel;

public final class ErrorListDetailBinding extends ErrorListDetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 7 of the binding array, the detail container, holds an include of
        // question_answer_explanation_common_layout whose binding lands in slot 10; mapBindings
        // reads this table, so bindings[10] arrives as a binding object rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(7, new String[] {"question_answer_explanation_common_layout"}, new int[] {10}, new int[] {R.layout.question_answer_explanation_common_layout});
        // Views that carry no binding expression are found by resource id, each in a fixed slot
        // from 11 to 22. These come after the tagged views in slots 0 to 9 and the include in slot
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_close_button_iv, 11);
        sViewsWithIds.put(R.id.guideline_horizontal, 12);
        sViewsWithIds.put(R.id.errorlist_basicinfo_container, 13);
        sViewsWithIds.put(R.id.youScoredText, 14);
        sViewsWithIds.put(R.id.yourTimeText, 15);
        sViewsWithIds.put(R.id.avgTimeText, 16);
        sViewsWithIds.put(R.id.recommendedTimeText, 17);
        sViewsWithIds.put(R.id.errorlist_basicinfo_underline, 18);
        sViewsWithIds.put(R.id.chapterContainer, 19);
        sViewsWithIds.put(R.id.chapterText, 20);
        sViewsWithIds.put(R.id.topicContainer, 21);
        sViewsWithIds.put(R.id.topicText, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private final androidx.constraintlayout.widget.ConstraintLayout detailContainer;

    public ErrorListDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an array of 23 entries from the include
        // table and the id table; the private constructor then pulls each view out by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ErrorListDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout. If a layout change moves
        // or retypes a view, the slot here must change with it, or the cast throws
        // ClassCastException at inflation.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.solralor.nlearn.binding.QuestionExplanationBaseBinding) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on slots 0 to 9 only served to locate these views during mapBindings, and they
        // are reset to null once the references are held.
        this.averageTimeText.setTag(null);
        this.chapterText.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.detailContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.detailContainer.setTag(null);
        this.answerStatusText.setTag(null);
        this.questionNumberText.setTag(null);
        this.recommendedTimeText.setTag(null);
        this.topicText.setTag(null);
        this.scoreText.setTag(null);
        this.yourTimeText.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // Comes last so every field above is set before the first pass is scheduled. It also
        // replaces the all-ones start value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and executeBindings tests 0x14, so this bit
                // alone makes every text view refresh on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The included explanation binding keeps its own flags, so it is invalidated separately;
        // executeBindingsOn at the end of executeBindings then carries out its pass.
        explanationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An idle outer binding still reports pending work while the included explanation layout
        // has unbound changes of its own.
        if (explanationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setQuestionDetail(ErrorListResponse QuestionDetail) {
        // A null argument is accepted: the next pass then writes defaults, as traced in
        // executeBindings. Bit 0x4 makes that pass re-read every field, and 60 is the id
        // setVariable routes to this setter, so observers of that property are told of the change.
        this.mQuestionDetail = QuestionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setCallback(ErrorListViewModel Callback) {
        // Stores the view model without setting a dirty bit or scheduling a pass; executeBindings
        // does not read it.
        this.mCallback = Callback;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        explanationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change reported from any observer slot other than 0 is ignored and returns false,
        // which means no pass is scheduled for it.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeQuestionDetail(fieldId);
    }
    private boolean onChangeQuestionDetail(int fieldId) {
        // fieldId 0 stands for a change of the whole observed object. It sets bit 0x1 and returns
        // true so the caller schedules a pass.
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
        long questionDetailRecommendedTime = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the following pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int questionDetailQuestionNumber = 0;
        // Read once into a local so the whole pass works on one response, even if
        // setQuestionDetail runs meanwhile.
        ErrorListResponse questionDetail = mQuestionDetail;
        java.lang.String questionDetailStudentScore = null;
        long questionDetailAverageTime = 0;
        long questionDetailStudentTime = 0;
        java.lang.String questionDetailMaxMarks = null;
        java.lang.String questionDetailChapterName = null;
        java.lang.String questionDetailAnswerStatus = null;
        java.lang.String questionDetailTopicName = null;
        java.lang.String questionNumberValue = null;
        java.lang.String scoreValue = null;

        // 0x14 covers a new questionDetail (0x4) or invalidate all (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
                // With a null response the getters are skipped, and every local keeps its default:
                // numbers stay 0 and strings stay null. The formatting below still runs on those
                // defaults.
                if (questionDetail != null) {
                    // read questionDetail.questionNumber
                    questionDetailQuestionNumber = questionDetail.getQuestionnumber();
                    // read questionDetail.studentTime
                    questionDetailStudentTime = questionDetail.getStudentTime();
                    // read questionDetail.averageTime
                    questionDetailAverageTime = questionDetail.getAverageTime();
                    // read questionDetail.chapterName
                    questionDetailChapterName = questionDetail.getChapterName();
                    // read questionDetail.recommendedTime
                    questionDetailRecommendedTime = questionDetail.getRecommendedTime();
                    // read questionDetail.answerStatus
                    questionDetailAnswerStatus = questionDetail.getAnswerStatus();
                    // read questionDetail.topicName
                    questionDetailTopicName = questionDetail.getTopicName();
                    // read questionDetail.studentScore
                    questionDetailStudentScore = questionDetail.getStudentScore();
                    // read questionDetail.maxMarks
                    questionDetailMaxMarks = questionDetail.getMaxMarks();
                }

                // read "Question " + questionDetail.questionNumber
                questionNumberValue = "Question " + ViewDataBinding.safeUnbox(Integer.valueOf(questionDetailQuestionNumber));
                // read questionDetail.studentScore + " out of " + questionDetail.maxMarks
                scoreValue = (questionDetailStudentScore) + (" out of ") + (questionDetailMaxMarks);
        }
        // This is the same mask as the read step, so the views are only written on passes that
        // computed values. Example: questionNumber 7, studentScore "3" and maxMarks "4" give
        // "Question 7" and "3 out of 4". With a null response, string concatenation yields
        // "Question 0" and "null out of null", and the three times reach
        // DateBindings.setMinutesSecondsText as 0.
        if ((dirtyFlags & 0x14L) != 0) {
            com.solralor.nlearn.utils.date.DateBindings.setMinutesSecondsText(this.averageTimeText, questionDetailAverageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterText, questionDetailChapterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerStatusText, questionDetailAnswerStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionNumberText, questionNumberValue);
            com.solralor.nlearn.utils.date.DateBindings.setMinutesSecondsText(this.recommendedTimeText, questionDetailRecommendedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicText, questionDetailTopicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreValue);
            com.solralor.nlearn.utils.date.DateBindings.setMinutesSecondsText(this.yourTimeText, questionDetailStudentTime);
        }
        // Runs the included explanation binding's pending work inside this pass, after this
        // layout's own views. This happens on every pass, whatever the dirty bits say.
        executeBindingsOn(explanationLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): local field 0
        flag 2 (0x4L): questionDetail
        flag 4 (0x10L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 60 is recognised, and it routes to setQuestionDetail; a value of another type
        // throws ClassCastException at the cast. Any other id returns false and changes nothing.
        if (60 == variableId) {
            setQuestionDetail((ErrorListResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
