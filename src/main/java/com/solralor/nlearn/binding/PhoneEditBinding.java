/*
 * Abstract binding for a phone-number edit form. It keeps the eight child views a subclass passes
 * in, including a CustomEditText input and a guideline. It also holds two flags, showEditButton
 * and showSaveButton, which a subclass turns into view visibility through the two abstract
 * setters.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.utils.view.CustomEditText;

public abstract class PhoneEditBinding extends ViewDataBinding {
    protected boolean showEditButton;
    protected boolean showSaveButton;
    public final TextView titleText;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Guideline horizontalGuideline;
    public final CustomEditText inputField;
    public final TextView emailLabel;
    public final Button editButton;
    public final TextView displayField;

    public abstract void setShowSaveButton(boolean showSaveButton);

    public abstract void setShowEditButton(boolean showEditButton);

    protected PhoneEditBinding(Object bindingComponent, View root, TextView titleText, Button primaryButton, Button secondaryButton, Guideline horizontalGuideline, CustomEditText inputField, TextView emailLabel, Button editButton, TextView displayField) {
        // Zero observable local fields: this binding watches no observable objects, so the views
        // change through the setters.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.horizontalGuideline = horizontalGuideline;
        this.inputField = inputField;
        this.emailLabel = emailLabel;
        this.editButton = editButton;
        this.displayField = displayField;
    }
}
