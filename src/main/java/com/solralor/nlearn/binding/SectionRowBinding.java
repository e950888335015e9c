/*
 * Abstract base for a row bound to a TopicAnalysis. It holds final references to the row's text
 * views, which a subclass constructor passes in. It also holds a section field that the subclass's
 * setSection() fills. The base constructor is told that no observable fields are tracked.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.model.analysis.TopicAnalysis;

abstract public class SectionRowBinding extends ViewDataBinding {
    protected SectionRowBinding(
            Object bindingComponent, View root, TextView correctTitle, TextView correctTitleText, TextView dateText, TextView statusText, TextView scoreText, TextView countText, TextView extraText) {
        super(bindingComponent, root, 0);
        this.correctTitle = correctTitle;
        this.correctTitleText = correctTitleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.scoreText = scoreText;
        this.countText = countText;
        this.extraText = extraText;
    }

    public final TextView correctTitle;

    public final TextView correctTitleText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView scoreText;

    public final TextView countText;

    public final TextView extraText;

    public abstract void setSection(TopicAnalysis section);

    protected TopicAnalysis section;
}
