/*
 * Base type for a paper list row binding: it holds the row's dropdown image, text views and root
 * layout as public fields and the bound paper response, whose setter the subclass implements to
 * flag the change.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.exam.PaperListResponse;

public abstract class PaperItemBaseBinding extends ViewDataBinding {
    public final ImageView dropdown;
    public final TextView marksText;
    public final TextView questionsText;
    public final ConstraintLayout rootLayout;
    public final TextView timeText;
    public final TextView titleText;
    protected PaperListResponse item;

    /**
     * Argument order (dropdown, time, title, marks, questions, root) must match the slot casts in
     * the subclass constructor.
     */
    protected PaperItemBaseBinding(Object bindingComponent, View root_,
                                   ImageView dropdown,
                                   TextView timeText,
                                   TextView titleText,
                                   TextView marksText,
                                   TextView questionsText,
                                   ConstraintLayout rootLayout) {
        super(bindingComponent, root_, 0);
        this.dropdown = dropdown;
        this.timeText = timeText;
        this.titleText = titleText;
        this.marksText = marksText;
        this.questionsText = questionsText;
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(PaperListResponse item);
}
