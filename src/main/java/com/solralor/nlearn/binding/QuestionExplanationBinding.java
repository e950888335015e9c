/*
 * Binds a question-explanation item to flags, a question number and a DialogFlags answer. The
 * constructor maps the tree into 19 slots, passes 18 of them to the base class and triggers a
 * first bind. The setters for showQuestion, hasOptions, questionNumber, answer and expanded each
 * set a distinct dirty bit and request a rebind; invalidateAll sets 0x80. executeBindings
 * snapshots and clears the flags, derives each visibility or text only when its mask matches, and
 * then applies them to the views.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.nlearn.R;
import com.solralor.nlearn.optiontype.mathjax.MathJaxView;
import com.solralor.nlearn.utils.bindings.ViewBindings;
import com.solralor.nlearn.view.home.practice.topics.answers.DialogFlags;

public final class QuestionExplanationBinding extends QuestionExplanationBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 10 to 18; slots 0 to 9 are the views whose tags the constructor
     * clears, with the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.question_type_tv, 10);
        sViewsWithIds.put(R.id.question_status_tv, 11);
        sViewsWithIds.put(R.id.questionValue, 12);
        sViewsWithIds.put(R.id.answerText, 13);
        sViewsWithIds.put(R.id.optionsLayout, 14);
        sViewsWithIds.put(R.id.explanationText, 15);
        sViewsWithIds.put(R.id.explanationValue, 16);
        sViewsWithIds.put(R.id.numberStudentAttempted, 17);
        sViewsWithIds.put(R.id.numberStudentCorrected, 18);
    }
    // views
    private final ConstraintLayout rootLayout;

    public QuestionExplanationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private QuestionExplanationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order; for example, slot 13 becomes
        // answerText and slot 1 becomes questionStatusText.
        super(bindingComponent, root
                , (TextView) bindings[13]
                , (ImageView) bindings[8]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[15]
                , (MathJaxView) bindings[16]
                , (ImageView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[3]
                , (MathJaxView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (MathJaxView) bindings[12]
                , (TextView) bindings[2]
        );
        this.answerIcon.setTag(null);
        this.questionStatusText.setTag(null);
        this.questionContainer.setTag(null);
        this.explanationIcon.setTag(null);
        this.attemptedText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.answerLabel.setTag(null);
        this.optionsMath.setTag(null);
        this.answerMath.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 stands for everything, and every mask in executeBindings (0x81, 0x82, 0x84,
                // 0x88, 0xa0) includes it.
                mDirtyFlags = 0x80L;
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
    public void setShowQuestion(boolean ShowQuestion) {
        this.mShowQuestion = ShowQuestion;
        synchronized(this) {
            // The dirty bits are 0x1 for showQuestion, 0x2 for hasOptions, 0x4 for questionNumber,
            // 0x8 for answer and 0x20 for expanded; each mask below pairs one of these with 0x80.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setHasOptions(boolean HasOptions) {
        this.mHasOptions = HasOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setQuestionNumber(Integer QuestionNumber) {
        this.mQuestionNumber = QuestionNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setAnswer(DialogFlags Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setShowAnswer(boolean ShowAnswer) {
        this.mShowAnswer = ShowAnswer;
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter that runs during this pass
            // marks a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showQuestion = mShowQuestion;
        boolean hasOptions = mHasOptions;
        java.lang.Integer questionNumber = mQuestionNumber;
        DialogFlags answer = mAnswer;
        boolean expanded = mExpanded;
        java.lang.String questionNumberText = null;
        int expandedVisibility = 0;
        boolean answerShowRead = false;
        int showQuestionVisibility = 0;
        int hasOptionsVisibility = 0;
        boolean answerShowWatch = false;

        if ((dirtyFlags & 0x81L) != 0) {
                if (showQuestion) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so showQuestion true hides the status
                // texts and false shows them.
                showQuestionVisibility = ((showQuestion) ? (8) : (0));
        }
        if ((dirtyFlags & 0x82L) != 0) {
                if (hasOptions) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // hasOptions true gives 8, which hides answerIcon, questionContainer,
                // explanationIcon and attemptedText.
                hasOptionsVisibility = ((hasOptions) ? (8) : (0));
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // safeUnbox turns a null number into 0, so null gives "QUESTION 0" and 3 gives
                // "QUESTION 3".
                questionNumberText = ("QUESTION ") + (safeUnbox(questionNumber));
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // With a null answer, both flags keep their false defaults, and both icons are set
                // as for false.
                if (answer != null) {
                answerShowRead = answer.getShowRead();
                answerShowWatch = answer.getShowWatch();
        }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                if (expanded) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // This is the reverse of the two flags above: expanded true gives 0 (VISIBLE) and
                // false gives 8 (GONE).
                expandedVisibility = ((expanded) ? (0) : (8));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // answerIcon and explanationIcon receive a visibility write here and an icon write
            // under mask 0x88, so either change alone updates them.
            this.answerIcon.setVisibility(hasOptionsVisibility);
            this.questionContainer.setVisibility(hasOptionsVisibility);
            this.explanationIcon.setVisibility(hasOptionsVisibility);
            this.attemptedText.setVisibility(hasOptionsVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The watch flag drives answerIcon and the read flag drives explanationIcon.
            ViewBindings.setThumbsDownIcon(this.answerIcon, answerShowWatch);
            ViewBindings.setThumbsUpIcon(this.explanationIcon, answerShowRead);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.questionStatusText.setVisibility(showQuestionVisibility);
            this.statusText.setVisibility(showQuestionVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.answerLabel.setVisibility(expandedVisibility);
            this.optionsMath.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The question number text goes into the answerMath view.
            TextViewBindingAdapter.setText(this.answerMath, questionNumberText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and changes nothing; a null value for a boolean id would fail
        // when it is unboxed.
        boolean variableSet = true;
        if (94 == variableId) {
            setShowQuestion((boolean) variable);
        } else if (23 == variableId) {
            setHasOptions((boolean) variable);
        } else if (101 == variableId) {
            setQuestionNumber((Integer) variable);
        } else if (54 == variableId) {
            setAnswer((DialogFlags) variable);
        } else if (26 == variableId) {
            setExpanded((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
