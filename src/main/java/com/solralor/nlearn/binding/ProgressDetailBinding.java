package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a progress panel with title, bar, percent, message and hint views. Its
 * variables are plain fields, and none is observed.
 */
public abstract class ProgressDetailBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ProgressBar progressBar;
    public final TextView percentView;
    public final RelativeLayout container;
    public final TextView messageView;
    public final TextView hintView;

    protected String mMessage;
    protected String mSubtitle;
    protected int mProgress;
    /**
     * mCompleted is a boxed Boolean and can be null. mProgress is a primitive int that defaults to
     * 0.
     */
    protected Boolean mCompleted;

    protected ProgressDetailBinding(Object _bindingComponent, View _root, TextView titleView, ProgressBar progressBar, TextView percentView, RelativeLayout container, TextView messageView, TextView hintView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.percentView = percentView;
        this.container = container;
        this.messageView = messageView;
        this.hintView = hintView;
    }

    public abstract void setMessage(String message);

    public abstract void setProgress(int progress);

    public abstract void setCompleted(Boolean completed);

    public abstract void setSubtitle(String subtitle);
}
