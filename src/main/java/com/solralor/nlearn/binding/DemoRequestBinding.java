/*
 * Declares the views of the demo-request form: its text fields, labels, guidelines and submit
 * button. It also holds two variables, message and visible, that a subclass binds to the message
 * label through setMessage and setVisible.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.utils.view.CustomEditText;

public abstract class DemoRequestBinding extends ViewDataBinding {

    public final CustomEditText cityEt;
    public final CustomEditText emailEt;
    public final Guideline guidelineHorizontalMiddle;
    public final Guideline guidelineVerticalLeft;
    public final Guideline guidelineVerticalMiddle;
    public final Guideline guidelineVerticalRight;
    public final CustomEditText messageEt;
    public final CustomEditText mobileEt;
    public final CustomEditText nameEt;
    public final TextView messageText;
    public final TextView requestDemoText;
    public final CustomEditText schoolNameEt;
    public final Button submitButton;
    /**
     * Text for the message label; it stays null until setMessage runs.
     */
    @Nullable
    protected String message;
    /**
     * Starts false, so unless setVisible(true) is called before the first bind, that bind hides
     * the message label.
     */
    protected boolean visible;

    protected DemoRequestBinding(final Object _bindingComponent, final View _root, final CustomEditText cityEt
            , final CustomEditText emailEt , final Guideline guidelineHorizontalMiddle, final Guideline guidelineVerticalLeft
            , final Guideline guidelineVerticalMiddle, final Guideline guidelineVerticalRight, final CustomEditText messageEt
            , final CustomEditText mobileEt, final CustomEditText nameEt , final TextView messageText
            , final TextView requestDemoText, final CustomEditText schoolNameEt
            , final Button submitButton) {
        // The 0 means no observable slots: both variables are plain values, so changes reach the
        // views only through the setters.
        super(_bindingComponent, _root, 0);
        this.cityEt = cityEt;
        this.emailEt = emailEt;
        this.guidelineHorizontalMiddle = guidelineHorizontalMiddle;
        this.guidelineVerticalLeft = guidelineVerticalLeft;
        this.guidelineVerticalMiddle = guidelineVerticalMiddle;
        this.guidelineVerticalRight = guidelineVerticalRight;
        this.messageEt = messageEt;
        this.mobileEt = mobileEt;
        this.nameEt = nameEt;
        this.messageText = messageText;
        this.requestDemoText = requestDemoText;
        this.schoolNameEt = schoolNameEt;
        this.submitButton = submitButton;
    }

    /**
     * Writing the protected fields directly does not mark the binding dirty, so values must go
     * through these setters to reach the views.
     */
    public abstract void setMessage(@Nullable String Message);
    public abstract void setVisible(boolean Visible);

}
