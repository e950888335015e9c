/*
 * Base type for the answer comparison binding: it keeps the title and answer text views and the
 * two answer strings, and leaves the setters to the subclass so each setter can flag its own
 * change.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AnswerBaseBinding extends ViewDataBinding {
    public final TextView correctAnswerTitle;
    public final TextView correctAnswerText;
    public final TextView yourAnswerTitle;
    public final TextView yourAnswerText;
    protected String correctAnswer;
    protected String yourAnswer;

    /**
     * Argument order is your-title, correct-title, your-text, correct-text; the subclass passes
     * its array slots in exactly this order, so both sides must change together.
     */
    protected AnswerBaseBinding(Object bindingComponent,
                                View root_,
                                TextView yourAnswerTitle,
                                TextView correctAnswerTitle,
                                TextView yourAnswerText,

            TextView correctAnswerText
                                ) {
        super(bindingComponent, root_, 0);

        this.yourAnswerTitle = yourAnswerTitle;
        this.correctAnswerTitle = correctAnswerTitle;
        this.yourAnswerText = yourAnswerText;

        this.correctAnswerText = correctAnswerText;
    }

    public abstract void setYourAnswer(String yourAnswer);

    public abstract void setCorrectAnswer(String correctAnswer);
}
