/*
 * Abstract holder for an input dialog's views: title, error and counter texts, an edit field,
 * cancel, confirm and delete buttons, and a guideline. The constructor only stores the views it is
 * given and registers no observed fields. It declares the abstract setters setEditable and
 * setLoading next to the protected fields mEditable and mLoading.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.utils.view.CustomEditText;

public abstract class DialogInputBinding extends ViewDataBinding {

    public final TextView titleText;
    public final Button cancelButton;
    public final Button confirmButton;
    public final CustomEditText inputField;
    public final TextView errorText;
    public final Guideline guideline;
    public final TextView counterText;
    public final Button deleteButton;
    protected boolean mEditable;
    protected boolean mLoading;


    protected DialogInputBinding(Object _bindingComponent, View _root, TextView titleText, Button cancelButton, Button confirmButton, CustomEditText inputField, TextView errorText, Guideline guideline, TextView counterText, Button deleteButton
        ) {
        // The 0 passed on means this binding observes no fields through the base class.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.inputField = inputField;
        this.errorText = errorText;
        this.guideline = guideline;
        this.counterText = counterText;
        this.deleteButton = deleteButton;
    }
    public abstract void setEditable(boolean Editable);
    public abstract void setLoading(boolean Loading);
}
