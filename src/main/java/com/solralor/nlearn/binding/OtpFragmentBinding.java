/*
 * Holds the views of the OTP screen, with the included forgot-password toolbar attached as a child
 * binding whose rebinds and pending state the subclass forwards.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OtpFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView mobileOrEmailTextTv;
    @NonNull
    public final Button otpButton;
    @NonNull
    public final ImageView phoneEmailImage;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView subtitleTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final AbstractToolbarBinding toolbarForgotPassword;
    protected OtpFragmentBinding(Object _bindingComponent, View _root,
                                 TextView mobileOrEmailTextTv, Button otpButton,
                                 ImageView phoneEmailImage, Spinner spinner,TextView subtitleTv,
                                 TextView titleTv, AbstractToolbarBinding toolbarForgotPassword) {
        // The 1 reserves one observed-field slot. OtpFragmentBindingImpl.onFieldChange handles
        // that slot as local field 0, the included toolbar.
        super(_bindingComponent, _root, 1);
        this.mobileOrEmailTextTv = mobileOrEmailTextTv;
        this.otpButton = otpButton;
        this.phoneEmailImage = phoneEmailImage;
        this.spinner = spinner;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.toolbarForgotPassword = toolbarForgotPassword;
        // Registers the toolbar as a contained binding of this one, right after it is assigned, so
        // the toolbar is treated as this binding's child.
        setContainedBinding(this.toolbarForgotPassword);
    }
}
