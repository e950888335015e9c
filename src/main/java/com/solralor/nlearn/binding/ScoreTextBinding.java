/*
 * Shows an Answer's question number in a single TextView that is also the root view. setScore()
 * stores the Answer and ORs bit 0x1, and invalidateAll() sets the full-rebind bit 0x2.
 * executeBindings() clears the bits under the lock and writes the number as text when either bit
 * is set.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.answer.Answer;

final public class ScoreTextBinding extends SingleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id, because the only view is the root at index 0.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ScoreTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ScoreTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]

        );
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full rebind; setScore adds 0x1, and executeBindings() acts on either.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setScore(Answer Score) {
        this.score = Score;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the id that setVariable() maps back to this setter.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing under the lock keeps a concurrent setScore() bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        int defaultQuestionNo = 0;
        Answer score = this.score;
        String countTextValue = null;

        long dirtyFlagsAndX3 = dirtyFlags & 0x3L;
        if (dirtyFlagsAndX3 != 0) {
            // A null score falls back to 0, so the view shows 0 instead of going blank; question
            // number 7 shows as 7.
            countTextValue = Integer.toString(ViewDataBinding.safeUnbox(Integer.valueOf(score != null ? score.getQuestionNo() : defaultQuestionNo)));
        }
        if (dirtyFlagsAndX3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextValue);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int mask) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched.
        if (67 == variableId) {
            setScore((Answer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
