/*
 * Declares the card, subject, title, count and icon views of an exam model card, plus the
 * ExamModelDetails field that a subclass binds from. setItem is left abstract.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.solralor.datamanager.exam.ExamModelDetails;

public abstract class TestCardBinding extends ViewDataBinding {

    public final MaterialCardView card;
    public final TextView countText;
    public final ImageView iconImage;
    public final TextView subjectText;
    public final TextView titleText;
    protected ExamModelDetails mItem;

    /**
     * Subclasses pass the views in this order: card, subjectText, titleText, countText, iconImage.
     * The card is a MaterialCardView and is the root of the layout.
     */
    protected TestCardBinding(Object _bindingComponent, View _root
        , MaterialCardView card
        , TextView subjectText
        , TextView titleText
        , TextView countText
        , ImageView iconImage
    ) {
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.subjectText = subjectText;
        this.titleText = titleText;
        this.countText = countText;
        this.iconImage = iconImage;
    }
    public abstract void setItem(ExamModelDetails Item);
}
