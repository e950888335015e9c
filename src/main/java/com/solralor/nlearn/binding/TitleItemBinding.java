/*
 * Declares the title row binding, which exposes the title TextView as a public field and takes a
 * section item through an abstract setter.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.models.section.Section;

public abstract class TitleItemBinding extends ViewDataBinding {

    public final TextView mTitleView;

    protected Section mItem;

    protected TitleItemBinding(Object _bindingComponent, View _root,
            TextView titleView
                ) {
        // The count of 0 reserves no observable slots, so the section is never watched for
        // changes.
        super(_bindingComponent, _root, 0);
        this.mTitleView = titleView;
    }

    public abstract void setItem(Section item);
}
