/*
 * Abstract base holding the one TextView and the Answer field that ScoreTextBinding's setScore()
 * stores and its executeBindings() reads to show the question number.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.answer.Answer;

abstract public class SingleTextBinding extends ViewDataBinding {
    protected SingleTextBinding(Object bindingComponent, View root, TextView countText) {
        super(bindingComponent, root, 0);
        this.countText = countText;
    }

    public final TextView countText;

    public abstract void setScore(Answer score);

    protected Answer score;
}
