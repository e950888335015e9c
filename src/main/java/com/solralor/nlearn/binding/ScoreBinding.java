/*
 * Declares seven text views of a score layout and the section data bound to them; a subclass
 * stores the data through setScore and fills the views from it.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.report.SectionData;

public abstract class ScoreBinding extends ViewDataBinding {

    protected SectionData mScore;

    public final TextView hintTv;

    public final TextView labelTv;

    public final TextView percentTv;

    public final TextView rankTv;

    public final TextView titleTv;

    public final TextView totalTv;

    public final TextView valueTv;

    /**
     * Passes 0 observed fields to the parent and keeps the views in the order hint, label,
     * percent, rank, title, total, value.
     */
    protected ScoreBinding(Object component, View root, TextView hintTxtView, TextView labelTxtView, TextView percentTxtView, TextView rankTxtView, TextView titleTxtView, TextView totalTxtView, TextView valueTxtView) {
        super(component, root, 0);
        hintTv = hintTxtView;
        labelTv = labelTxtView;
        percentTv = percentTxtView;
        rankTv = rankTxtView;
        titleTv = titleTxtView;
        totalTv = totalTxtView;
        valueTv = valueTxtView;
    }
    public abstract void setScore(SectionData score);
}
