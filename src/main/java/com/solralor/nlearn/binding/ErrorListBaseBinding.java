/*
 * Holds the error list layout's container, icon, message text and root layout as typed fields,
 * plus a presenter slot of type ErrorListViewModel. Subclasses fill that slot through the abstract
 * setPresenter. The constructor only stores the views it is given and registers zero observable
 * fields.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.home.testfrag.errorlist.viewmodel2.ErrorListViewModel;

public abstract class ErrorListBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout errorListContainer;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Protected and not final so a subclass's setPresenter can replace it; it may be null, as the
     * setter's annotation allows.
     */
    protected ErrorListViewModel presenter;
    @NonNull
    public final TextView errorMessage;

    protected ErrorListBaseBinding(Object bindingComponent, View root, FrameLayout errorListContainer, ImageView errorIcon,
                                   ConstraintLayout rootLayout, TextView errorMessage) {
        super(bindingComponent, root, 0);
        this.errorListContainer = errorListContainer;
        this.errorIcon = errorIcon;
        this.rootLayout = rootLayout;
        this.errorMessage = errorMessage;
    }

    /**
     * Implementations store the presenter and mark the binding dirty so views pick it up on the
     * next pass.
     */
    public abstract void setPresenter(@Nullable ErrorListViewModel presenter);
}
