/*
 * Binds one answer row: a radio button that is checked and fully opaque when the answer's subject
 * id equals the shared selected value, and a label that shows the subject name. setAnswer and
 * setSelectedValue store a variable, set a dirty bit and request a rebind. A later set() on the
 * observed selected value comes back through onFieldChange and sets the same bit. executeBindings
 * takes and clears the bits under the lock, then rewrites only the views whose inputs changed.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.solralor.datamanager.exam.model.Subject;

public final class AnswerItemBindingImpl extends AnswerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 selectedValue, 0x2 answer, 0x4 full rebind. -1L keeps everything pending until the
     * first executeBindings().
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final RadioButton mRadioButton;
    private final TextView mLabel;

    public AnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's three bound views into the array the private
        // constructor reads: 0 is the root, 1 the radio button and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mRootLayout = (LinearLayout) bindings[0];
        // mapBindings has already located these views, so their binding tags are cleared.
        this.mRootLayout.setTag(null);
        this.mRadioButton = (RadioButton) bindings[1];
        this.mRadioButton.setTag(null);
        this.mLabel = (TextView) bindings[2];
        this.mLabel.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind already covers both variable
                // bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelectedValue(ObservableField<String> SelectedValue) {
        // Registers the field as local observable 0, so a later set() on it reaches onFieldChange;
        // this uses the single slot the base constructor reserved.
        updateRegistration(0, (androidx.databinding.Observable) SelectedValue);
        this.mSelectedValue = SelectedValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 133 is the id that setVariable routes to this setter, so listeners on that id learn that
        // the variable was replaced.
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAnswer(Subject Answer) {
        // The answer is not observed, so edits to its fields show only after setAnswer or
        // invalidateAll runs again.
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the selected value registered in setSelectedValue; any other id is
                // not tracked and yields false.
                return onChangeSelectedValue(fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedValue(int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change that ObservableField.set() sends; returning
            // true lets the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    @SuppressWarnings("Duplicates")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> selectedValue = this.mSelectedValue;
        Subject answer = this.mAnswer;
        java.lang.String selectedValueGet = null;
        float AnswerSubjectIdEqualsSelectedValueGetFloat10Float020 = 0;
        String answerSubjectId = null;
        boolean answerSubjectIdEqualsSelectedValueGet = false;
        String answerSubjectName = null;

        // The checked state depends on both variables, so bit 0x1, 0x2 or 0x4 each recomputes it.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (selectedValue != null) {
                        // read selectedValue.get()
                        selectedValueGet = selectedValue.get();
                    }
                    if (answer != null) {
                        // read answer.subjectId
                        answerSubjectId = answer.getSubjectId();
                    }

                    // Compares from the answer side, so a null selection is just unequal. Example:
                    // subject id "A" with selection "A" gives true; selection "B", or a null
                    // answer or id, leaves false.
                    if (answerSubjectId != null) {
                        // read answer.subjectId.equals(selectedValue.get())
                        answerSubjectIdEqualsSelectedValueGet = answerSubjectId.equals(selectedValueGet);
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(answerSubjectIdEqualsSelectedValueGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Maps the match to opacity: 1.0 for the chosen row and 0.2 for every other row,
                // so unselected answers look dimmed.
                if(answerSubjectIdEqualsSelectedValueGet) {
                    AnswerSubjectIdEqualsSelectedValueGetFloat10Float020 = 1.0f;
                }
                else {
                    AnswerSubjectIdEqualsSelectedValueGetFloat10Float020 = 0.2f;
                }
        }
        // The name depends only on the answer, so only 0x2 or a full rebind (0x4) rereads it; a
        // change to the selection alone leaves the label untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (answer != null) {
                    // read answer.subjectName
                    answerSubjectName = answer.getSubjectName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mRadioButton, answerSubjectIdEqualsSelectedValueGet);
            // View.setAlpha exists from API level 11, so older platforms still get the checked
            // state but skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.mRadioButton.setAlpha(AnswerSubjectIdEqualsSelectedValueGetFloat10Float020);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, answerSubjectName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id. An unknown id returns false so the caller can tell
        // nothing was set, and a value of the wrong type for a known id fails the cast.
        if (133 == variableId) {
            setSelectedValue((ObservableField<String>) variable);
        } else if (77 == variableId) {
            setAnswer((Subject) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
