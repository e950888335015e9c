/*
 * Declares the login screen's views and the nested toolbar binding as public final fields, plus
 * the view model that subclasses fill through setViewModel. The 1 passed to ViewDataBinding
 * reserves one observable local field, which matches the single local field id 0 that
 * LoginBinding.onFieldChange handles.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solralor.nlearn.utils.view.CustomEditText;
import com.solralor.nlearn.view.registration.login.viewmodel.LoginViewModel;

public abstract class LoginBindingBase extends ViewDataBinding {
    public final CustomEditText activityRegistrationAdmissionEt;
    public final Button activityRegistrationLoginBtn;
    public final CustomEditText activityRegistrationPasswordEt;
    public final TextView forgotPasswordTv;
    public final Guideline guideline;
    public final LoginToolbarBindingBase loginToolbar;
    public final LinearLayout layoutDots;
    public final TextView loginInstructionTextTv;
    public final ConstraintLayout loginLayout;
    public final ConstraintLayout viewPagerLayout;
    public final ViewPager viewpager;
    public final TextView welcomeTextTv;
    /**
     * Written by the subclass's setViewModel. setVariable in LoginBinding accepts no id, so that
     * setter is the way this field gets a value.
     */
    protected LoginViewModel mViewModel;

    protected LoginBindingBase(Object _bindingComponent, View _root, CustomEditText activityRegistrationAdmissionEt
        , Button activityRegistrationLoginBtn
        , CustomEditText activityRegistrationPasswordEt
        , TextView forgotPasswordTv
        , Guideline guideline
        , LoginToolbarBindingBase loginToolbar
        , LinearLayout layoutDots
        , TextView loginInstructionTextTv
        , ConstraintLayout loginLayout
        , ConstraintLayout viewPagerLayout
        , ViewPager viewpager
        , TextView welcomeTextTv
        ) {
        super(_bindingComponent, _root, 1);
        this.activityRegistrationAdmissionEt = activityRegistrationAdmissionEt;
        this.activityRegistrationLoginBtn = activityRegistrationLoginBtn;
        this.activityRegistrationPasswordEt = activityRegistrationPasswordEt;
        this.forgotPasswordTv = forgotPasswordTv;
        this.guideline = guideline;
        this.loginToolbar = loginToolbar;
        // Registering the toolbar as a contained binding makes it a child of this binding within
        // the data-binding framework. The call reads the field, so it must come after the
        // assignment above.
        setContainedBinding(this.loginToolbar);
        this.layoutDots = layoutDots;
        this.loginInstructionTextTv = loginInstructionTextTv;
        this.loginLayout = loginLayout;
        this.viewPagerLayout = viewPagerLayout;
        this.viewpager = viewpager;
        this.welcomeTextTv = welcomeTextTv;
    }
    public abstract void setViewModel(LoginViewModel viewModel);

}
