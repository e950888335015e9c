/*
 * Declares the views of an attempted-test row. It holds fourteen public widgets, among them the
 * title, score, date, status and answer-count texts, two LinearLayout sections and a view button.
 * It also holds a TestSummary and a ViewAttemptedItemClickListener for a subclass to bind. The two
 * abstract setters are this class's public entry points for those values.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.summary.TestSummary;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.listener.ViewAttemptedItemClickListener;

public abstract class ViewAttemptedBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView scoreText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView percentText;

    public final LinearLayout detailsLayout;

    public final Button viewButton;

    public final TextView durationText;

    public final TextView correctText;

    public final TextView wrongText;

    public final TextView skippedText;

    public final LinearLayout summaryLayout;

    public final TextView timeText;

    public final TextView attemptsText;

    protected TestSummary attemptedData;

    /**
     * Holds a ViewAttemptedItemClickListener instance; this class wires no click handler itself.
     */
    protected ViewAttemptedItemClickListener attemptedListData;

    protected ViewAttemptedBinding(Object _bindingComponent, View _root, TextView titleText, TextView scoreText, TextView dateText, TextView statusText, TextView percentText, LinearLayout detailsLayout, Button viewButton, TextView durationText, TextView correctText, TextView wrongText, TextView skippedText, LinearLayout summaryLayout, TextView timeText, TextView attemptsText) {
        // The 0 tells ViewDataBinding that no observable local fields are registered for change
        // tracking.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.percentText = percentText;
        this.detailsLayout = detailsLayout;
        this.viewButton = viewButton;
        this.durationText = durationText;
        this.correctText = correctText;
        this.wrongText = wrongText;
        this.skippedText = skippedText;
        this.summaryLayout = summaryLayout;
        this.timeText = timeText;
        this.attemptsText = attemptsText;
    }

    /**
     * Abstract: storing the summary and refreshing the views is left to the subclass.
     */
    public abstract void setAttemptedData(TestSummary attemptedData);

    public abstract void setAttemptedListData(ViewAttemptedItemClickListener attemptedListData);
}
