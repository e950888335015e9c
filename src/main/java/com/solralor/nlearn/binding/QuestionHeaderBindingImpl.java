/*
 * Fills the question header from five plain values: the question text, mode, current index,
 * subtitle and total count. Each setter stores its value, ORs its own dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock and rewrites only the text
 * views whose source bit, or the full-rebind bit, is set. The mode chooses between two pairs of
 * string resources for the mode and topic labels.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;

public final class QuestionHeaderBindingImpl extends QuestionHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 7 to 9 come from ids: the two guidelines and headerTitle, which this class never
     * writes to. Slots 1 to 6 come from binding tags.
     */
    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootLayout;

    // Hold the flags to modify text
    private long dirtyFlags = -1;

    public QuestionHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private QuestionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[9], (Guideline) bindings[7],
                (Guideline) bindings[8], (TextView) bindings[3], (TextView) bindings[4]);

        // Only views found by tag need their tags cleared; headerTitle and the guidelines came
        // from ids.
        modeLabel.setTag(null);

        subtitleView.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        currentIndexView.setTag(null);
        totalView.setTag(null);

        topicLabel.setTag(null);

        questionTextView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 question text, 0x2 mode, 0x4 current index, 0x8 subtitle, 0x10 total
            // count, 0x20 full rebind. Every mask in executeBindings pairs one source bit with
            // 0x20, so setting 0x20 alone refreshes every view.
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setQuestionText(String questionText) {
        this.questionText = questionText;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setMode(Integer mode) {
        this.mode = mode;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setCurrentIndex(Integer currentIndex) {
        this.currentIndex = currentIndex;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String title = this.questionText;
        Integer mode = this.mode;
        Integer currentIndex = this.currentIndex;
        String subtitle = this.subtitle;
        Integer totalCount = this.totalCount;

        String actualModeLabel = null;
        String actualType = null;

        if ((flags & 0x22) != 0) {
            // safeUnbox turns a null mode into 0, so an unset mode shows the difficulty-level
            // label and the topic label. Any nonzero mode shows the selected-format and chapter
            // labels.
            int questionMode = ViewDataBinding.safeUnbox(mode);
            boolean intLevelMode = questionMode == 0;
            if ((flags & 0x22) != 0) {
                if (intLevelMode) {
                    flags |= 0x80;
                    flags |= 0x200;
                } else {
                    flags |= 0x40;
                    flags |= 0x100;
                }
            }
            // The strings are resolved from each view's own resources, so they follow the
            // configuration current at bind time.
            actualModeLabel = this.modeLabel.getResources().getString(intLevelMode ? R.string.difficulty_level : R.string.selected_format);
            actualType = intLevelMode ? this.topicLabel.getResources().getString(R.string.topic)
                    : this.topicLabel.getResources().getString(R.string.chapter);
        }

        String actualIndex = null;
        if ((flags & 0x24) != 0) {
            // A null index also becomes 0 and is shown as "0".
            actualIndex = String.valueOf(ViewDataBinding.safeUnbox(currentIndex));
        }

        String actualTotal = null;
        if ((flags & 0x30) != 0) {
            // String concatenation turns a null count into the text "null", so an unset count
            // shows "/ null"; a count of 20 shows "/ 20".
            actualTotal = "/ " + totalCount;
        }

        if ((flags & 0x22) != 0) {
            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // its current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeLabel, actualModeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicLabel, actualType);
        }

        if ((flags & 0x28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }

        if ((flags & 0x24) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentIndexView, actualIndex);
        }

        if ((flags & 0x30) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, actualTotal);
        }

        if ((flags & 0x21) != 0) {
            // The question text is passed as it is; a null value empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTextView, title);
        }
    }

    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.topLeftGuideline, 7);

        viewsWithIds.put(R.id.topRightGuideline, 8);

        viewsWithIds.put(R.id.questionsTitleTxt, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each cast must match its setter's type, and a wrong type throws ClassCastException,
        // while null is accepted for all five. Unknown ids return false.
        if (115 == variableId) {
            setQuestionText((String) variable);
        } else if (32 == variableId) {
            setMode((Integer) variable);
        } else if (101 == variableId) {
            setCurrentIndex((Integer) variable);
        } else if (141 == variableId) {
            setSubtitle((String) variable);
        } else if (118 == variableId) {
            setTotalCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
