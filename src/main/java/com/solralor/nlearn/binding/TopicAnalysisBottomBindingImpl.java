/*
 * Binds the lower topic analysis layout: it writes the topic name into a text view and forwards
 * spinner selections to a TopicAnalysisViewModel. Each setter stores its variable, marks its dirty
 * bit (0x1 for the topic name, 0x2 for the callback), notifies observers and requests a rebind,
 * while invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock, then
 * applies only what changed. The spinner listener is a PositionChangeAdapter built on this binding
 * as its PositionCallback, and onPositionSelected reads the current callback at the moment of
 * selection.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionChangeAdapter;

public final class TopicAnalysisBottomBindingImpl extends TopicAnalysisBottomBinding implements PositionChangeAdapter.PositionCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The spinner at slot 1 and the topic name text at slot 2 have no id entry here; the
        // constructor clears their tags after mapping.
        VIEWS_WITH_IDS.put(R.id.vertical_guideline, 3);
        VIEWS_WITH_IDS.put(R.id.vertical_guideline_right, 4);
        VIEWS_WITH_IDS.put(R.id.chooseSubjectTxt, 5);
        VIEWS_WITH_IDS.put(R.id.donutChartLayout, 6);
        VIEWS_WITH_IDS.put(R.id.overallQuestionAnalysisRecyclerView, 7);
    }
    private final ConstraintLayout rootLayout;
    private final TextView topicNameText;
    /**
     * Created once in the constructor and attached to the spinner only on a full pass; because it
     * refers back to this binding, later callback changes need no reattachment.
     */
    private final AdapterViewBindingAdapter.OnItemSelected mCallback1;
    private long dirtyFlags = -1L;
    public TopicAnalysisBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private TopicAnalysisBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (com.solralor.nlearn.utils.view.DonutChart) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Spinner) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicNameText = (android.widget.TextView) bindings[2];
        this.topicNameText.setTag(null);
        this.subjectSpinner.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new PositionChangeAdapter(this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTopicName(java.lang.String TopicName) {
        this.topicName = TopicName;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the property with id 86 changed; setVariable
        // maps the same id back to this setter.
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setCallback(com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel Callback) {
        this.callback = Callback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets a new bit and triggers its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String topicName = this.topicName;
        // 0x5 is the topic-name bit or the full-invalidate bit. For example, setTopicName alone
        // leaves 0x1, so the text updates here but the listener step below is skipped. A callback
        // change alone (0x2) updates no view.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameText, topicName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // With the nothing-selected and attribute-changed handlers null, only item selections
            // reach mCallback1.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.subjectSpinner, mCallback1, null, null);
        }
    }

    @Override
    public final void onPositionSelected(int id) {
        // Read into a local once, so the null check and the call use the same reference; with no
        // callback set, the selection is dropped.
        com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel callback = this.callback;
        boolean callbackJavaLangObjectNull = false;
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.selectSubjectAt(id);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 86 and 111 return false, telling the caller the variable does not belong
        // to this binding.
        if (86 == variableId) {
            setTopicName((java.lang.String) variable);
        } else if (111 == variableId) {
            setCallback((com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
