/*
 * Sets the fragment dispatching injector on a RegistrationActivity by direct field assignment,
 * replacing any earlier value.
 */
package com.solralor.nlearn.view.registration.login;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class RegistrationActivityMembersInjector {
  public static void injectFragmentInjector(RegistrationActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.dispatchingAndroidInjector = fragmentInjector;
  }
}
