/*
 * Abstract base holding one TextView and the Section field that TitleTextItemBinding's setTitle()
 * stores and its executeBindings() reads for the section name.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.models.section.Section;

abstract public class TitleTextBinding extends ViewDataBinding {
    protected TitleTextBinding(Object bindingComponent, View root, TextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    public final TextView titleText;

    public abstract void setTitle(Section title);

    protected Section title;
}
