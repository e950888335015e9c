/*
 * Base type for the analysis view binding: it holds three text views taken from an inflated layout
 * and passes the root view to ViewDataBinding with no observable local fields.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AnalysisBaseBinding extends ViewDataBinding {
    public final TextView analysisText;
    public final TextView circleBackground;
    public final TextView overAllAnalysisNumber;

    /**
     * Callers pass circle background, number, then text, an order that differs from the field
     * declarations; the subclass casts its array slots in exactly this order.
     */
    protected AnalysisBaseBinding(Object bindingComponent,
                                  View root_, TextView circleBackground,
                                  TextView overAllAnalysisNumber,
                                  TextView analysisText) {
        super(bindingComponent, root_, 0);

        this.circleBackground = circleBackground;
        this.overAllAnalysisNumber = overAllAnalysisNumber;
        this.analysisText = analysisText;
    }
}
