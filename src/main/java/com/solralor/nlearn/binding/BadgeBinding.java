/*
 * Declares the binding base for a badge layout. It holds the AnalysisRecord to show and exposes
 * the badge TextView. Subclasses implement setBadgeItem to push the record into that view.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.analysis.AnalysisRecord;

public abstract class BadgeBinding extends ViewDataBinding {
    protected AnalysisRecord badgeItem;
    public final TextView badgeText;

    protected BadgeBinding(final Object bindingComponent, final View root, final TextView badgeText) {
        super(bindingComponent, root, 0);
        this.badgeText = badgeText;
    }

    public abstract void setBadgeItem(final AnalysisRecord badgeItem);
}
