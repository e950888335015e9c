/*
 * A Dagger Factory with no dependencies whose get returns the ProfileItemAdapter made by
 * ProfileModule.INSTANCE.provideProfileHomeFragment, reached through two private static hops to
 * provideSettings.
 */
package com.solralor.nlearn.view.home.profile.di;

import com.solralor.nlearn.view.home.profile.ProfileItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideSettingsFactory implements Factory {
  @Override
  public final Object get() {
    return provideInstance();
  }

  private static ProfileItemAdapter provideInstance() {
    return createSettings();
  }

  private static ProfileItemAdapter createSettings() {
    return provideSettings();
  }

  public static ProfileItemAdapter provideSettings() {
    // A null from the module becomes a NullPointerException, never a null result.
    return Preconditions.checkNotNull(ProfileModule.INSTANCE.provideProfileHomeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
