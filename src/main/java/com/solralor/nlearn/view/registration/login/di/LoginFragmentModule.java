/*
 * Declares the LoginFragment subcomponent type and its builder, which together inject the members
 * of one LoginFragment instance.
 */
package com.solralor.nlearn.view.registration.login.di;

import com.solralor.nlearn.view.registration.login.LoginFragment;

import dagger.android.AndroidInjector;

public abstract class LoginFragmentModule {

  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    abstract class LoginFragmentSubcomponentBuilder extends AndroidInjector.Builder<LoginFragment> {}
  }

 }
