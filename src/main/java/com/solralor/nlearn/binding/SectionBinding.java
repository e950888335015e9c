/*
 * Declares the binding base for a two-line section row. It holds a NameValuePair and exposes the
 * title and subtitle TextViews. Subclasses implement setSectionItem to fill both lines from the
 * pair.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.response.report.NameValuePair;

public abstract class SectionBinding extends ViewDataBinding {
    protected NameValuePair sectionItem;
    public final TextView subtitleView;
    public final TextView titleView;

    protected SectionBinding(final Object bindingComponent, final View root, final TextView titleView, final TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setSectionItem(final NameValuePair sectionItem);
}
