/*
 * Abstract base for a score header. It stores the score, attempted and percentage texts, an icon
 * and an included calendar binding passed in by a subclass, and keeps the bound
 * AttemptedExamListResponse in mItem.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.exam.AttemptedExamListResponse;

public abstract class ScoreHeaderBinding extends ViewDataBinding {

    public final TextView scoreLabel;
    protected AttemptedExamListResponse mItem;

    public final DateBindingBase calendarLayout;
    public final ImageView iconImage;
    public final TextView attemptedText;
    public final TextView percentageText;
    public final TextView scoreText;


    protected ScoreHeaderBinding(Object _bindingComponent, View _root, TextView scoreLabel, DateBindingBase calendarLayout, ImageView iconImage, TextView attemptedText,  TextView percentageText, TextView scoreText
        ) {
        // The 1 reserves one observed-field slot in the base class, which ScoreHeaderLayoutBinding
        // handles as local field 0 in onFieldChange.
        super(_bindingComponent, _root, 1);
        this.scoreLabel = scoreLabel;

        this.calendarLayout = calendarLayout;
        // Registers the calendar as a child binding of this one.
        setContainedBinding(this.calendarLayout);

        this.iconImage = iconImage;
        this.attemptedText = attemptedText;
        this.percentageText = percentageText;
        this.scoreText = scoreText;
    }
    public abstract void setItem(AttemptedExamListResponse Item);
}
