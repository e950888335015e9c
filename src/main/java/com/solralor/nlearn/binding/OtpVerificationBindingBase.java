/*
 * Holds the OTP verification views and the binding of the included toolbar. The constructor
 * registers the toolbar as a contained binding, so it is rebound and lifecycle-managed under this
 * one. Subclasses supply the views in parameter order and observe the toolbar as local field 0.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.utils.view.CircularTimer;
import com.solralor.nlearn.utils.view.CustomEditText;

public abstract class OtpVerificationBindingBase extends ViewDataBinding {

    public final Button verifyButton;
    public final CircularTimer timer;
    public final ConstraintLayout container;
    public final CustomEditText otpEditText;
    public final TextView verifyText;
    public final TextView subtitleText;
    public final AbstractToolbarBinding toolbar;
    public final TextView resendText;


    protected OtpVerificationBindingBase(
            Object _bindingComponent, View _root, CircularTimer timer,
            ConstraintLayout forgotpassword_container,
            CustomEditText otpVerificationEditText,
            TextView resend_otp_txt, TextView subtitle,
            AbstractToolbarBinding toolbar, Button verifyBtn, TextView verifyTxt) {
        // The 1 reserves one observed local field slot, which the subclass's onFieldChange handles
        // as index 0, the toolbar.
        super(_bindingComponent, _root, 1);
        this.timer = timer;
        this.container = forgotpassword_container;
        this.otpEditText = otpVerificationEditText;
        // Parameters arrive in layout-ID order (resend_otp_txt before subtitle before verifyTxt),
        // while the fields are assigned in a different order. Match arguments by name and type,
        // not by field order.
        this.verifyText = verifyTxt;
        this.subtitleText = subtitle;
        this.toolbar = toolbar;
        // Registers the toolbar binding with this one as its container.
        setContainedBinding(this.toolbar);
        this.verifyButton = verifyBtn;
        this.resendText = resend_otp_txt;
    }

}
