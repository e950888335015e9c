/*
 * Binds a Question to a question item layout by showing its number as a label such as "Q3." in the
 * questionNumber view. The guideline and the MathJaxView are located by id and handed to the base
 * class, but this class sets nothing on them. setQuestion and setVariable store the question, set
 * bit 0x1 and request a rebind. executeBindings reads and clears the flags under the lock, builds
 * the label and applies it when bit 0x1 or 0x2 is set.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.questionpaper.Question;
import com.solralor.nlearn.R;
import com.solralor.nlearn.optiontype.mathjax.MathJaxView;

public final class QuestionContentBinding extends QuestionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 2);
        // Slots 2 and 3 come from these ids. Slot 1, the number text view, is found by its tag,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.questionWebView, 3);
    }
    // 0x1: question changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public QuestionContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestionContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Guideline) bindings[2]
            , (TextView) bindings[1]
            , (MathJaxView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only views located by tag have their tag cleared; the guideline and the web view, found
        // by id, are left as they are.
        this.questionNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with 0x2 rather than OR-ing. The 0x3 test in
                // executeBindings still covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setQuestion(Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers for id 57, the id that setVariable routes here.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a setQuestion that arrives
            // mid-pass schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Question question = this.mQuestion;
        java.lang.String qQmdotquestionNumberQm = null;
        int questionQuestionNumber = 0;
        long dirtyFlagsOrZeroIfQuestionNull = dirtyFlags & 0x3L;

        if (dirtyFlagsOrZeroIfQuestionNull != 0) {
            // A null question leaves the number at 0, so the label becomes "Q0." rather than
            // staying empty.
            if (question != null) {
                // read question.getQuestionNumber()
                questionQuestionNumber = question.getQuestionNumber();
            }
            // read ("Q") + (question.getQuestionNumber())
            qQmdotquestionNumberQm = ("Q").concat(java.lang.String.valueOf(questionQuestionNumber));
            // read (("Q") + (question.getQuestionNumber())) + (".")
            qQmdotquestionNumberQm = (qQmdotquestionNumberQm) + (".");
        }
        // For question number 12, the view ends up reading "Q12.".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.questionNumber, qQmdotquestionNumberQm);
        }
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int Id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value under id 57 that is not a Question fails the cast.
        if (57 == variableId) {
            setQuestion((Question) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
