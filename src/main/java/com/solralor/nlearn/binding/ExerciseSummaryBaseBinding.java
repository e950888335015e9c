/*
 * Abstract binding base for a summary card that embeds an included result binding along with exit
 * and resume buttons, a shading view and a title bar.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExerciseSummaryBaseBinding extends ViewDataBinding {

    public final ExerciseResultBaseBinding summaryCommon;

    public final Button exitButton;

    public final Button resumeButton;

    public final View shadingView;

    public final TextView titleBar;


    protected ExerciseSummaryBaseBinding(Object _bindingComponent, View _root, ExerciseResultBaseBinding summaryCommon,
        Button exitButton, Button resumeButton, View shadingView, TextView titleBar) {
        // Declares one local field slot, which the subclass uses to observe the included binding.
        // setContainedBinding makes the child route its rebind requests through this binding.
        super(_bindingComponent, _root, 1);
        this.summaryCommon = summaryCommon;
        setContainedBinding(this.summaryCommon);
        this.exitButton = exitButton;
        this.resumeButton = resumeButton;
        this.shadingView = shadingView;
        this.titleBar = titleBar;
    }
}
