/*
 * Holds the contact-us views as public final fields, plus the two values the subclass binds:
 * messageText and visible. The subclass supplies the setters and the pass that copies those values
 * into footerText.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.utils.view.CustomEditText;

public abstract class ContactUsBindingBase extends ViewDataBinding {
    public final TextView addScreenshotText;
    public final TextView addressText;
    public final LinearLayout contactDetailsContainer;
    /**
     * Read by the subclass in executeBindings(). A new value takes effect on the next binding pass, not at
     * assignment.
     */
    protected String messageText;
    public final TextView footerText;
    public final TextView contactUsTitleText;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final TextView haveYouReadFaqText;
    public final TextView mobileEmailText;
    public final CustomEditText problemEditText;
    public final RecyclerView screenshotRecyclerView;
    public final Button submitButton;
    /**
     * Starts false, so the first binding pass makes footerText invisible unless setVisible(true)
     * was called before it.
     */
    protected boolean visible;

    /**
     * The argument order is fixed and differs from the slot order in the subclass, which casts
     * each slot to the matching type before passing it.
     */
    protected ContactUsBindingBase(final Object o, final View view, final TextView addScreenshotText, final TextView addressText, final LinearLayout contactDetailsContainer, final TextView footerText, final TextView contactUsTitleText, final Guideline guidelineEnd, final Guideline guidelineStart, final TextView haveYouReadFaqText, final TextView mobileEmailText, final CustomEditText problemEditText, final RecyclerView screenshotRecyclerView, final Button submitButton) {
        // The 0 tells ViewDataBinding that this layout observes no fields, which matches the
        // subclass's onFieldChange() always returning false.
        super(o, view, 0);
        this.addScreenshotText = addScreenshotText;
        this.addressText = addressText;
        this.contactDetailsContainer = contactDetailsContainer;
        this.footerText = footerText;
        this.contactUsTitleText = contactUsTitleText;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.haveYouReadFaqText = haveYouReadFaqText;
        this.mobileEmailText = mobileEmailText;
        this.problemEditText = problemEditText;
        this.screenshotRecyclerView = screenshotRecyclerView;
        this.submitButton = submitButton;
    }
    
    /**
     * The implementation stores the text, sets dirty bit 0x1 and schedules a rebind, and
     * footerText shows the text only after executeBindings() runs. No null check is made here.
     */
    public abstract void setMessageText(final String messageText);
    
    /**
     * The implementation stores the flag and sets dirty bit 0x2. The view updates only on the next
     * executeBindings().
     */
    public abstract void setVisible(final boolean visible);
}
