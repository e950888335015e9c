/*
 * Holds the views of an error-list row and the two values bound into them: a response whose fields
 * fill the texts and a listener for row taps. A concrete subclass receives the located views
 * through the constructor, stores the values through the two abstract setters and writes them to
 * the views when it rebinds.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.errorlist.ErrorListResponse;
import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorItemListener;

public abstract class ErrorListBinding extends ViewDataBinding {

    protected ErrorListResponse mDataSource;

    protected ErrorItemListener mErrorItem;

    public final View bottomBorder;

    public final TextView levelText;

    public final TextView percentText;

    public final TextView testNameText;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView scoreText;

    public final Guideline verticalGuideline;

    /**
     * Passes 0 as the count of observed fields, so nothing inside the bound values is watched for
     * changes, and keeps each view exactly as given.
     */
    protected ErrorListBinding(Object component, View root, View borderView, TextView levelTxtView, TextView percentTxtView, TextView nameTxtView, TextView dateTxtView, TextView timeTxtView, TextView scoreTxtView, Guideline guideline) {
        super(component, root, 0);
        bottomBorder = borderView;
        levelText = levelTxtView;
        percentText = percentTxtView;
        testNameText = nameTxtView;
        dateText = dateTxtView;
        timeText = timeTxtView;
        scoreText = scoreTxtView;
        verticalGuideline = guideline;
    }

    public abstract void setDataSource(ErrorListResponse dataSource);

    public abstract void setErrorItem(ErrorItemListener errorItem);
}
