/*
 * Declares the views of a result screen (a list, root layout, action button, header and result
 * text) plus the title and showResult values that a subclass turns into visibility and text. The
 * setters are abstract. ResultBinding implements each one by storing the value and scheduling a
 * rebind instead of touching views.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final Button actionButton;
    public final TextView headerText;
    public final TextView resultText;
    protected String title;
    /**
     * Chooses between the list with its header and the action views. It starts as false until
     * setShowResult is called.
     */
    protected boolean showResult;

    protected ResultBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, ConstraintLayout rootLayout, Button actionButton, TextView headerText, TextView resultText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.headerText = headerText;
        this.resultText = resultText;
    }

    public abstract void setTitle(String title);

    public abstract void setShowResult(boolean showResult);

}
