/*
 * Binds a QuestionResultModel's question text into the title of a result row. setOptionItem stores
 * the model, sets dirty bit 0x1 and requests a rebind. executeBindings writes the text when bit
 * 0x1 or the invalidate bit 0x4 is pending. setResultItem only stores its listener. The options
 * LinearLayout is exposed to callers but never written here.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.nlearn.R;
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.FeedbackQuestionClickListener;
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.model.QuestionResultModel;

public final class ResultOptionsBindingImpl extends ResultOptionsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * In the static block, R.id.options_container is mapped to slot 2. mapBindings finds that
     * container by id, while the title at slot 1 is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.options_container, 2);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public ResultOptionsBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ResultOptionsBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 2 (the container) and slot 1 (the title) are passed in the order the base
        // constructor expects: container first, then title.
        super(bindingComponent, view,  (LinearLayout) bindings[2],  (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.optionTitle.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the invalidate bit. For example, 4 & 0x5 = 4, so the title is rebound on the
            // first pass even before a model is set.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setOptionItem(final QuestionResultModel optionItem) {
        this.optionItem = optionItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setResultItem(final FeedbackQuestionClickListener resultItem) {
        // Only the field is updated: no dirty bit is set and no rebind is requested, so no view
        // changes from this call.
        this.resultItem = resultItem;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final QuestionResultModel optionItem = this.optionItem;
        String questionText = null;
        // 0x5 combines option bit 0x1 and invalidate bit 0x4. A null model clears the title to
        // null.
        if ((mDirtyFlags & 0x5L) != 0x0L && optionItem != null) {
            questionText = optionItem.getQuestionText();
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.optionTitle, questionText);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 156, the option item, is accepted. The result item has no id here and
        // can only be set through its setter.
        if (156 == variableId) {
            setOptionItem((QuestionResultModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
