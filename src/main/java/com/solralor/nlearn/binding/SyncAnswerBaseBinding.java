/*
 * Abstract binding for a sync answer layout. It exposes the layout's container, image, text, root
 * layout and progress bar, plus a syncing flag whose setter subclasses implement.
 */
package com.solralor.nlearn.binding;

import android.view.View;

public abstract class SyncAnswerBaseBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.RelativeLayout answerContainer;
    public final android.widget.ImageView answerImage;
    public final android.widget.TextView syncText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ProgressBar progressBar;
    /**
     * Subclasses read it while binding to choose what the views show.
     */
    protected boolean syncing;

    protected SyncAnswerBaseBinding(Object _bindingComponent, View _root
        , android.widget.RelativeLayout answerContainer
        , android.widget.ImageView answerImage
        , android.widget.TextView syncText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ProgressBar progressBar
    ) {
        // No observable fields.
        super(_bindingComponent, _root, 0);
        this.answerContainer = answerContainer;
        this.answerImage = answerImage;
        this.syncText = syncText;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }
    public abstract void setSyncing(boolean Syncing);

}
