package com.solralor.nlearn.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory whose get() hands out the String from DataModule.providePreferenceName(), checked so null
 * is never returned.
 */
public final class NonNullStringProvider implements Factory {
  private final DataModule module;
  
  public static NonNullStringProvider create(DataModule module)  {
    return new NonNullStringProvider(module);
  }
  
  /**
   * Throws with the given message if DataModule.providePreferenceName() returns null.
   */
  private static String provideChecked() {
    return Preconditions.checkNotNull(DataModule.providePreferenceName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private NonNullStringProvider(DataModule module)  {
    this.module = module;
  }
  
  private static String provideDelegate() {
    return provideChecked();
  }
  
  private static String provideValue() {
    return provideDelegate();
  }

  @Override
  public final Object get() {
    return provideValue();
  }
}
