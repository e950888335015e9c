/*
 * Abstract binding for a titled section holding a RecyclerView. It keeps the list, the title text
 * and the CuratedCategory a subclass shows, and leaves setItem to that subclass.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.datamanager.model2.CuratedCategory;

public abstract class CuratedTestsBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final TextView titleText;
    protected CuratedCategory item;

    public abstract void setItem(CuratedCategory Item);

    protected CuratedTestsBinding(Object bindingComponent, View root, RecyclerView list, TextView titleText) {
        super(bindingComponent, root, 0);
        this.list = list;
        this.titleText = titleText;
    }
}
