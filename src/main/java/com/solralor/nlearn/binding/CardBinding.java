/*
 * Declares the binding base for a card layout. It holds the AnalysisDetail to show and the title
 * TextView. Subclasses implement setCardItem to copy the detail's text into that view.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.analysis.AnalysisDetail;

public abstract class CardBinding extends ViewDataBinding {
    protected AnalysisDetail cardItem;
    public final TextView cardTitle;

    protected CardBinding(final Object bindingComponent, final View root, final TextView cardTitle) {
        super(bindingComponent, root, 0);
        this.cardTitle = cardTitle;
    }

    public abstract void setCardItem(final AnalysisDetail cardItem);
}
