/*
 * Abstract binding for a practice card row. It keeps seven child views, among them a progress bar,
 * an action text and a RelativeLayout container. It also holds the SubjectProgress a subclass
 * renders into them through setItem.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.performance.SubjectProgress;

public abstract class PracticeItemBinding extends ViewDataBinding {
    protected SubjectProgress item;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final TextView pausedText;
    public final RelativeLayout container;
    public final TextView action;
    public final TextView subjectText;

    public abstract void setItem(SubjectProgress SubjectProgress);

    protected PracticeItemBinding(Object bindingComponent, View root, TextView titleText, ProgressBar progressBar, TextView statusText, TextView pausedText, RelativeLayout container, TextView action, TextView subjectText) {
        // The 0 means no observable local fields, so view updates follow setItem rather than
        // observation of the item.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.pausedText = pausedText;
        this.container = container;
        this.action = action;
        this.subjectText = subjectText;
    }
}
