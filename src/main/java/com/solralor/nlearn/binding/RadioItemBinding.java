/*
 * Declares the exam-format row binding, which holds an exam format and an observable selected
 * value; an implementing subclass supplies the two abstract setters.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.solralor.datamanager.exam.model.ExamFormat;

public abstract class RadioItemBinding extends ViewDataBinding {

    protected ExamFormat mChoice;
    protected ObservableField<String> mSelectedValue;

    protected RadioItemBinding(Object _bindingComponent, View _root) {
        // The count of 1 reserves one local observable slot, which the selected value uses.
        super(_bindingComponent, _root, 1);
    }

    public abstract void setSelectedValue(ObservableField<String> selectedValue);

    public abstract void setChoice(ExamFormat choice);
}
