/*
 * Holds the views of a post-test thank-you screen: a toolbar, title, description, logo and two
 * buttons. It also keeps the ThankYouViewModel whose LiveData a concrete subclass observes to set
 * the toolbar title and the label of startNextButton.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.home.testfrag.testengine.thankyou.viewmodel.ThankYouViewModel;

//-------------------- auto generated Binding class -----------------------//

public abstract class AbstractThankYouBinding extends ViewDataBinding {


    public final Guideline guideline;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final ImageView logoImage;
    public final TextView descriptionText;
    public final Toolbar toolbar;
    public final Button viewAnswersButton;
    public final Button startNextButton;

    /**
     * Stored by setViewModel and read at the start of each binding pass; when it is null the
     * subclass binds null and default values.
     */
    protected ThankYouViewModel viewModel;

    protected AbstractThankYouBinding(Object component, View root, Guideline guideline, ConstraintLayout container, TextView titleText, ImageView logoImage, TextView descriptionText, Toolbar toolbar, Button viewAnswersButton, Button startNextButton) {
        // The 2 reserves two observable slots for the view model's LiveData fields, which the
        // subclass uses as local ids 0 and 1.
        super(component, root, 2);
        this.guideline = guideline;
        this.container = container;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
        this.viewAnswersButton = viewAnswersButton;
        this.startNextButton = startNextButton;
    }
    public abstract void setViewModel(ThankYouViewModel viewModel);

}
