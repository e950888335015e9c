/*
 * Declares the option row binding, which holds a name/value option and an observable selected
 * value; an implementing subclass supplies the two abstract setters.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.solralor.datamanager.exam.model.NameValuePair;

public abstract class OptionItemBinding extends ViewDataBinding {

    protected ObservableField<String> mSelectedValue;
    protected NameValuePair mOption;

    protected OptionItemBinding(Object _bindingComponent, View _root) {
        // The count of 1 reserves one local observable slot, which the selected value uses.
        super(_bindingComponent, _root, 1);
    }

    public abstract void setSelectedValue(ObservableField<String> selectedValue);

    public abstract void setOption(NameValuePair option);
}
