/*
 * Shows the empty-question state and routes taps on its text view to the bound
 * PracticeQuestionViewModel. setTopic, called directly or through setVariable with id 111, stores
 * the model and marks bit 1, while invalidateAll marks bit 2. executeBindings attaches the click
 * listener only when bit 2 is set. A tap goes through a PositionClickListener back into
 * onPositionClicked, which calls notifyTopicType on whichever model is current at tap time.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.practice.topics.exercise.question.PracticeQuestionViewModel;

public final class NoQuestionsBinding extends NoQuestionsBindingBase implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once and reused, so repeated bind passes reattach the same listener object instead
     * of new ones.
     */
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;
    private final ScrollView scrollView;
    private final TextView textView;

    public NoQuestionsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the scroll view at 0, the text view at 1, and the two ID-mapped views at 2
        // and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoQuestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[3]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Indices 0 and 1 have no entry in sViewsWithIds. mapBindings finds them by their tags,
        // which are cleared here once they are mapped.
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Built with this binding as its callback and position 1, after the view fields exist, and
        // before invalidateAll schedules the pass that attaches it.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full invalidate and bit 1 means the topic changed. Setting 2 outright
            // drops the constructor's initial -1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTopic(PracticeQuestionViewModel topic) {
        this.topic = topic;
        synchronized (this) {
            // OR-ing keeps a pending bit 2, so a setTopic that arrives before the first pass does
            // not cancel the listener attachment.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that variable 111 changed, then schedules a pass.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set by another thread after
            // this point survive into the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The listener reads topic only when a tap happens, so a topic change (bit 1 alone) needs
        // no view work. Only the full invalidate (bit 2) attaches it.
        if ((j & 2) != 0) {
            this.textView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onPositionClicked(int position) {
        // Reads the field once into a local, so the null check and the call use the same model
        // even if setTopic runs in between. The position argument is not used.
        PracticeQuestionViewModel topic = this.topic;
        if ((topic != null ? 1 : 0) != 0) {
            topic.notifyTopicType();
        }
    }

    static {
        SparseIntArray sparseIntArray;
        sIncludes = null;
        sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The scroll view and the text view are absent here because they are located by tag, not
        // by ID.
        sparseIntArray.put(R.id.noQuestionImg, 2);
        sViewsWithIds.put(R.id.noQuestionsText, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 111 is accepted. It is cast to PracticeQuestionViewModel, and any other
        // id returns false.
        if (111 == variableId) {
            setTopic((PracticeQuestionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
