/*
 * Declares the score card's two bindable values, the nullable Boolean flag and the
 * SubjectWiseResult, along with public final references to the card's thirteen child views. The
 * subclass stores setter input in these protected fields and reads them back in executeBindings;
 * the view fields are fixed at construction.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.exam.SubjectWiseResult;

public abstract class ScoreItemBindingBase extends ViewDataBinding {

    /**
     * Boxed so it can be null; the subclass treats null as false.
     */
    protected Boolean visibleFlag;

    protected SubjectWiseResult scoreItem;
    public final TextView attemptedTv;
    public final TextView correctTv;
    public final Guideline guideline;
    public final TextView incorrectTv;
    public final TextView percentTv;
    public final ImageView statusIcon;
    public final TextView totalTv;
    public final TextView dateTv;
    public final ImageView iconView;
    public final TextView labelTv;
    public final TextView valueTv;
    public final TextView durationTv;
    /**
     * timeTv comes from the time_taken_tv slot but is not written by the subclass; durationTv is
     * the view that shows the time taken.
     */
    public final TextView timeTv;

    protected ScoreItemBindingBase(Object bindingComponent, View view, TextView attemptedTv, TextView correctTv, Guideline guideline, TextView incorrectTv, TextView percentTv, ImageView statusIcon, TextView totalTv, TextView dateTv, ImageView iconView, TextView labelTv, TextView valueTv, TextView durationTv, TextView timeTv) {
        super(bindingComponent, view, 0);
        this.attemptedTv = attemptedTv;
        this.correctTv = correctTv;
        this.guideline = guideline;
        this.incorrectTv = incorrectTv;
        this.percentTv = percentTv;
        this.statusIcon = statusIcon;
        this.totalTv = totalTv;
        this.dateTv = dateTv;
        this.iconView = iconView;
        this.labelTv = labelTv;
        this.valueTv = valueTv;
        this.durationTv = durationTv;
        this.timeTv = timeTv;
    }

    public abstract void setScoreItem(SubjectWiseResult subjectWiseResult);

    public abstract void setVisibleFlag(Boolean visibleFlag);
}
