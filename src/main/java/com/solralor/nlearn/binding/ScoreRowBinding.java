/*
 * Exposes the seven views of a per-subject score row and the SubjectAnalysis field that a subclass
 * reads when binding. setScore is left abstract.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.analysis.SubjectAnalysis;

public abstract class ScoreRowBinding extends ViewDataBinding {

    public final TextView accuracyText;
    public final View divider;
    public final TextView levelText;
    public final TextView pointsText;
    public final TextView rankText;
    public final TextView scoreLabel;
    public final TextView timeText;
    protected SubjectAnalysis mScore;

    /**
     * The parameter order runs from scoreLabel to levelText and differs from the field order, so
     * subclasses must match it position by position. divider is a plain View, not a TextView.
     */
    protected ScoreRowBinding(Object _bindingComponent, View _root
        , TextView scoreLabel
        , View divider
        , TextView accuracyText
        , TextView timeText
        , TextView pointsText
        , TextView rankText
        , TextView levelText
    ) {
        super(_bindingComponent, _root, 0);
        this.accuracyText = accuracyText;
        this.divider = divider;
        this.levelText = levelText;
        this.pointsText = pointsText;
        this.rankText = rankText;
        this.scoreLabel = scoreLabel;
        this.timeText = timeText;
    }
    public abstract void setScore(SubjectAnalysis Score);
}
