/*
 * Shows a given answer beside the correct one. Each setter stores its string, sets its own dirty
 * bit (1 for your answer, 2 for the correct answer) and schedules a rebind; executeBindings then
 * copies the flags, clears them and writes only the text views whose bit, or the full-refresh bit
 * 4, is set. setVariable routes generic variable ids to the same setters.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.nlearn.R;

public final class AnswerBinding extends AnswerBaseBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the two title views are found by id, at slots 3 and 4; the answer text views at
        // slots 1 and 2 have no id entry here, and their tags are cleared in the constructor after
        // mapping.
        VIEW_IDS.put(R.id.yourAnswerTitle, 3);
        VIEW_IDS.put(R.id.correctAnswerTitle, 4);
    }

    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public AnswerBinding(DataBindingComponent bindingComponent, View view_) {
        this(bindingComponent, view_, mapBindings(bindingComponent, view_, 5, INCLUDES, VIEW_IDS));
    }

    private AnswerBinding(DataBindingComponent bindingComponent, View view_, Object[] bindings) {
        super(bindingComponent, view_,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        yourAnswerText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        correctAnswerText.setTag(null);

        setRootTag(view_);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 means refresh everything; both masks used in executeBindings (5 and 6) include
            // it, so the first pass fills both answer views.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setYourAnswer(String yourAnswer) {
        this.yourAnswer = yourAnswer;
        // The flag is set under the lock so it cannot be lost against executeBindings reading and
        // clearing the flags on another thread.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together; a setter that runs during the pass sets a
            // fresh bit and so gets its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String correctAnswerText = null;
        String yourAnswerText = null;
        String correctAnswer = this.correctAnswer;

        String yourAnswer = this.yourAnswer;

        if ((dirtyFlags & 5L) != 0) {

            // String concatenation turns a null answer into the text "null" rather than leaving
            // the view empty.
            yourAnswerText = "" + yourAnswer;
        }

        if((dirtyFlags & 6L) != 0){

            correctAnswerText="" +  correctAnswer;
        }
      // batch finished
        if((dirtyFlags & 6L) != 0){

            TextViewBindingAdapter.setText(this.correctAnswerText, correctAnswerText);
        }
        if((dirtyFlags & 5L) != 0){

            TextViewBindingAdapter.setText(this.yourAnswerText, yourAnswerText);
        }

    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (105 == variableId) {
            setYourAnswer((String) variable);
        } else if (98 == variableId) {
            setCorrectAnswer((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
