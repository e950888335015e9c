/*
 * Binds one exam-format row: a radio button that is checked and fully opaque when the format's id
 * equals the shared selected value, and a label that shows the format's name. setChoice and
 * setSelectedValue store a variable, set a dirty bit and request a rebind. Because the selected
 * value is observed, a set() on it from anywhere returns through onFieldChange and marks that bit
 * again. executeBindings copies and clears the bits under the lock, then writes only the views
 * whose inputs are dirty.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.solralor.datamanager.exam.model.ExamFormat;

public final class RadioItemBindingImpl extends RadioItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 selectedValue, 0x2 choice, 0x4 full rebind. -1L keeps everything pending until the
     * first executeBindings().
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final RadioButton mRadioButton;
    private final TextView mLabel;

    public RadioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns three views for the private constructor: 0 is the root, 1 the radio
        // button and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RadioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mRootLayout = (LinearLayout) bindings[0];
        // The views are already captured, so their binding tags are cleared.
        this.mRootLayout.setTag(null);
        this.mRadioButton = (RadioButton) bindings[1];
        this.mRadioButton.setTag(null);
        this.mLabel = (TextView) bindings[2];
        this.mLabel.setTag(null);
        setRootTag(root);
        // A full rebind is queued so the first pass fills the row before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
    public void setChoice(ExamFormat Choice) {
        // The format object is not observed; edits to its id or name show only after setChoice or
        // invalidateAll runs again.
        this.mChoice = Choice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setSelectedValue(ObservableField<String> SelectedValue) {
        // Registers the field as local observable 0, so a later set() on it reaches onFieldChange
        // through the single slot the base class reserved.
        updateRegistration(0, (androidx.databinding.Observable) SelectedValue);
        this.mSelectedValue = SelectedValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 122 is the id that setVariable routes to this setter.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field; other ids return false and cause no
                // rebind.
                return onChangeSelectedValue(fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedValue(int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the whole value changed; marking 0x1 and returning true lets
            // a rebind be scheduled.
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
            // The copy and reset happen under one lock, so bits set by a setter during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamFormat choice = this.mChoice;
        ObservableField<java.lang.String> selectedValue = this.mSelectedValue;
        float ChoiceExamFormatIdEqualsSelectedValueGetFloat10Float020 = 0;
        java.lang.String choiceExamFormatId = null;
        java.lang.String selectedValueGet = null;
        String choiceExamFormatName = null;
        boolean choiceExamFormatIdEqualsSelectedValueGet = false;

        // The checked state needs both the format id and the selection, so bit 0x1, 0x2 or 0x4
        // each recomputes it.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (choice != null) {
                        // read choice.examFormatId
                        choiceExamFormatId = choice.getExamFormatId();
                    }
                    if (selectedValue != null) {
                        // read selectedValue.get()
                        selectedValueGet = selectedValue.get();
                    }

                    // Comparing from the format's id means a null selection is just unequal.
                    // Example: id "F1" with selection "F1" gives true, "F2" gives false, and a
                    // null choice or id stays false.
                    if (choiceExamFormatId != null) {
                        // read choice.examFormatId.equals(selectedValue.get())
                        choiceExamFormatIdEqualsSelectedValueGet = choiceExamFormatId.equals(selectedValueGet);
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(choiceExamFormatIdEqualsSelectedValueGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // A match gives opacity 1.0 and a miss 0.2, which dims every format except the
                // selected one.
                if(choiceExamFormatIdEqualsSelectedValueGet) {
                    ChoiceExamFormatIdEqualsSelectedValueGetFloat10Float020 = 1.0f;
                }
                else {
                    ChoiceExamFormatIdEqualsSelectedValueGetFloat10Float020 = 0.2f;
                }
        }
        // The name is reread only for a choice change (0x2) or a full rebind (0x4), not when the
        // selection alone moves.
        if ((dirtyFlags & 0x6L) != 0) {

                if (choice != null) {
                    // read choice.examFormatName
                    choiceExamFormatName = choice.getExamFormatName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // setAlpha is available from API level 11; below that only the checked state
                // changes.
                if(getBuildSdkInt() >= 11) {
                    this.mRadioButton.setAlpha(ChoiceExamFormatIdEqualsSelectedValueGetFloat10Float020);
                }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mRadioButton, choiceExamFormatIdEqualsSelectedValueGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, choiceExamFormatName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id: 69 goes to the format and 122 to the selected value, and
        // any other id returns false.
        if (69 == variableId) {
            setChoice((ExamFormat) variable);
        } else if (122 == variableId) {
            setSelectedValue((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
