/*
 * Holds the five views of an instruction screen as public final fields, so callers can reach them
 * after inflation, and binds no observable data.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class InstructionBinding extends ViewDataBinding {
    public final TextView defaultLanguageText;
    public final Guideline horizontalGuideline;
    public final CheckBox instructionCheckBox;
    public final TextView instructionText;
    public final Button proceedButton;

    protected InstructionBinding(Object bindingComponent, View root, TextView defaultLanguageText, Guideline horizontalGuideline,
                                 CheckBox instructionCheckBox, TextView instructionText, Button proceedButton) {
        // The zero is the number of observed local fields, so this layout has no slot for a
        // LiveData or observable registration.
        super(bindingComponent, root, 0);
        this.defaultLanguageText = defaultLanguageText;
        this.horizontalGuideline = horizontalGuideline;
        this.instructionCheckBox = instructionCheckBox;
        this.instructionText = instructionText;
        this.proceedButton = proceedButton;
    }

}
