/*
 * Declares the three views of an exam-result share layout and the click listener bound to them; a
 * subclass stores the listener through setExamResult and wires the two buttons.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.home.testfrag.testengine.examResult.ExamResultClickListener;

public abstract class ExamResultBinding3 extends ViewDataBinding {

    protected ExamResultClickListener mExamResult;

    public final Button reviewButton;

    public final Button shareButton;

    public final TextView shareFeedbackText;

    /**
     * The views are stored in the order review button, share button, feedback text.
     */
    protected ExamResultBinding3(Object component, View root, Button reviewBtn, Button shareBtn, TextView textView) {
        super(component, root, 0);
        reviewButton = reviewBtn;
        shareButton = shareBtn;
        shareFeedbackText = textView;
    }

    public abstract void setExamResult(ExamResultClickListener examResult);
}
