/*
 * Declares the abstract binding for a scheduled-test card. Public fields expose its progress bar,
 * labels, root layout and button, and the subclass implements setSummary to store the TestTypeData
 * it renders.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.attempted.dao.TestTypeData;

public abstract class ScheduledTestBaseBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView scheduledTestTaken;
    public final TextView scheduledTestTitle;
    public final ConstraintLayout rootLayout;
    public final Button takeScheduledTestBtn;
    /**
     * This is set only through setSummary and may be null.
     */
    protected TestTypeData summary;

    protected ScheduledTestBaseBinding(Object bindingComponent, View root, ProgressBar progressBar, TextView progressText, TextView scheduledTestTaken, TextView scheduledTestTitle, ConstraintLayout rootLayout, Button takeScheduledTestBtn) {
        // No observable local fields are reserved, because the summary is pushed in through
        // setSummary rather than observed.
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.scheduledTestTaken = scheduledTestTaken;
        this.scheduledTestTitle = scheduledTestTitle;
        this.rootLayout = rootLayout;
        this.takeScheduledTestBtn = takeScheduledTestBtn;
    }

    public abstract void setSummary(TestTypeData summary);
}
