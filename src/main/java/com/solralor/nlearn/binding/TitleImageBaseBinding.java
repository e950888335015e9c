package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A base view binding class that has a title as string.
 * It is extended by {@link TitleImageBinding} class
 */
public abstract class TitleImageBaseBinding extends ViewDataBinding {

    /**
     * The title text shown in {@link #titleView}.
     */
    protected String titleText;

    /**
     * Used for applying the title
     */
    public final TextView titleView;

    /**
     * The title image
     */
    public final ImageView titleImage;


    /**
     * No local observable fields are reserved; the title is held in a plain field and applied by
     * the subclass.
     */
    protected TitleImageBaseBinding(Object _bindingComponent, View _root, TextView titleView, ImageView titleImage) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.titleImage = titleImage;
    }

    /**
     * Sets the title text.
     * @param title String. the title text
     */
    public abstract void setTitle(String title);
}
