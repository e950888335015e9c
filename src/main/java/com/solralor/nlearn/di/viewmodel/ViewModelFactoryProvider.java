/*
 * Builds a ViewModelProvider.Factory on each get() call: it reads the current map from
 * providerMap, passes it to ViewModelFactories.createFactory, and throws with the given message if
 * that returns null. Each call creates a new factory from the map supplied at that moment, so no
 * factory is cached.
 */
package com.solralor.nlearn.di.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory {
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMap;

  private static ViewModelProvider.Factory createFactoryFrom(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMap) {
    return provideFactory(providerMap.get());
  }

  public static ViewModelProvider.Factory provideFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    return Preconditions.checkNotNull(ViewModelFactories.createFactory(viewModels), 
                "Cannot return null from a non-@Nullable @Provides method");
  }
  
  private ViewModelProvider.Factory createFactory() {
    return createFactoryFrom(providerMap);
  }

  @Override
  public final Object get() {
    return createFactory();
  }
}
