/*
 * Declares the chapter-choice row binding, which holds a chapter and an observable map of
 * selections; an implementing subclass supplies the two abstract setters.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayMap;

import com.solralor.datamanager.exam.model.ChapterInfo;

public abstract class ChoiceItemBinding extends ViewDataBinding {

    protected ChapterInfo mChoice;
    protected ObservableArrayMap mSelections;

    protected ChoiceItemBinding(Object _bindingComponent, View _root) {
        // The count of 1 reserves one local observable slot, which the selections map uses.
        super(_bindingComponent, _root, 1);
    }

    public abstract void setSelections(ObservableArrayMap selections);

    public abstract void setChoice(ChapterInfo choice);
}
