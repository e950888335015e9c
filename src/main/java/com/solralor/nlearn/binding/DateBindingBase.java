/*
 * Declares the date variable and the three TextView fields that DateBinding fills; subclasses
 * store the value in date through setDate and render it from there.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.Date;

public abstract class DateBindingBase extends ViewDataBinding {

    protected Date date;
    public final TextView startTv;
    public final TextView endTv;
    public final TextView dueTv;

    protected DateBindingBase(Object bindingComponent, View view, TextView startTv, TextView endTv, TextView dueTv) {
        super(bindingComponent, view, 0);
        this.startTv = startTv;
        this.endTv = endTv;
        this.dueTv = dueTv;
    }

    public abstract void setDate(Date date);
}
