/*
 * Abstract binding base that exposes three custom edit texts and a submit button as public final
 * fields, which a concrete subclass supplies through this constructor once it has located the
 * views.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.utils.view.CustomEditText;

public abstract class EditFormBaseBinding extends ViewDataBinding {

    public final CustomEditText firstInput;

    public final CustomEditText secondInput;

    public final CustomEditText thirdInput;

    public final Button submitButton;


    protected EditFormBaseBinding(Object _bindingComponent, View _root, CustomEditText firstInput,
        CustomEditText secondInput, CustomEditText thirdInput, Button submitButton) {
        // Zero local fields means this base observes no objects, so no field change can trigger a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.submitButton = submitButton;
    }
}
